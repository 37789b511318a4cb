// Stand-in for the game with the Fabric loader: starts the mod from fabric.mod.json and takes each line of standard input as a received message.
package net.minecraft.client.main;

import static net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents.*;

import java.time.Instant;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_338;

public class Main {
	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			receive(in.nextLine());
			for (class_303 line : chatHud().field_2061) {
				System.out.println(line.comp_893().getString());
			}
			System.out.println("--");
		}
	}

	public static void start() throws Exception {
		String modJson = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		Matcher entrypoint = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
		entrypoint.find();
		((ClientModInitializer) Class.forName(entrypoint.group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();
	}

	public static void receive(String line) {
		String[] parts = line.split(" ", 2);
		class_2561 message = class_2561.method_43470(parts.length > 1 ? parts[1] : "");
		class_2556.class_7602 params = new class_2556.class_7602();
		Instant now = Instant.now();
		boolean overlay = parts[0].equals("overlay");
		if (parts[0].equals("chat")) {
			// The signed message and sender are always null here; in the game they can be set.
			if (ALLOW_CHAT.listeners.stream().allMatch(listener -> listener.allowReceiveChatMessage(message, null, null, params, now))) {
				chatHud().method_1812(message);
				CHAT.listeners.forEach(listener -> listener.onReceiveChatMessage(message, null, null, params, now));
			}
		} else if (ALLOW_GAME.listeners.stream().allMatch(listener -> listener.allowReceiveGameMessage(message, overlay)) && !overlay) {
			chatHud().method_1812(message);
		}
	}

	private static class_338 chatHud() {
		return class_310.method_1551().field_1705.method_1743();
	}
}
