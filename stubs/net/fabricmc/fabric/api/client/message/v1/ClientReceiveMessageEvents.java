// Stand-in for the Fabric API's events of received messages.
package net.fabricmc.fabric.api.client.message.v1;

import com.mojang.authlib.GameProfile;

import java.time.Instant;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_7471;

public final class ClientReceiveMessageEvents {
	/**
	 * Fabric makes these events with EventFactory and an invoker; here each only lists its
	 * listeners.
	 */
	public static final Event<AllowChat> ALLOW_CHAT = new Event<>();
	public static final Event<AllowGame> ALLOW_GAME = new Event<>();
	public static final Event<Chat> CHAT = new Event<>();

	public interface AllowChat {
		boolean allowReceiveChatMessage(class_2561 message, class_7471 signedMessage, GameProfile sender, class_2556.class_7602 params, Instant receptionTimestamp);
	}

	public interface AllowGame {
		boolean allowReceiveGameMessage(class_2561 message, boolean overlay);
	}

	public interface Chat {
		void onReceiveChatMessage(class_2561 message, class_7471 signedMessage, GameProfile sender, class_2556.class_7602 params, Instant receptionTimestamp);
	}
}
