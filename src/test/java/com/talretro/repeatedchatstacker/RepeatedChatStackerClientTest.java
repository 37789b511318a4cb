/*
 * Feeds prefixed lines through Main and checks the chat HUD's lines. The mod starts once for the
 * class, while JUnit's new instance per test gives each test a fresh HUD.
 */
package com.talretro.repeatedchatstacker;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.client.main.Main;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class RepeatedChatStackerClientTest {
	private final class_329 hud = new class_329();

	@BeforeClass
	public static void startMod() throws Exception {
		Main.start();
	}

	@Before
	public void giveClientItsOwnHud() {
		class_310.method_1551().field_1705 = hud;
	}

	private List<String> receive(String... lines) {
		for (String line : lines) {
			Main.receive(line);
		}
		// Newest first, since the HUD inserts each line at index 0.
		return hud.method_1743().field_2061.stream().map(line -> line.comp_893().getString()).toList();
	}

	@Test
	public void repeatedChatReplacesOnlyTheLatestEqualLine() {
		// The three repeats collapse into one newest line, while the a before b stays apart.
		assertEquals(List.of("a x3", "b", "a"), receive("chat a", "game b", "chat a", "chat a", "chat a"));
	}

	@Test
	public void repeatedGameMessagesStackAcrossAnOverlayUntilAnotherMessage() {
		assertEquals(List.of("g", "h", "g x2"), receive("game g", "overlay o", "game g", "game h", "game g"));
	}

	@Test
	public void repeatWithoutHudIsCountedAndSuppressed() {
		receive("game n");
		// The repeat made without a HUD still counts, so the next n gives n x3.
		class_310.method_1551().field_1705 = null;
		Main.receive("game n");
		class_310.method_1551().field_1705 = hud;
		assertEquals(List.of("n x3"), receive("game n"));
	}
}
