/*
 * Stacks identical consecutive messages into one chat line ending in a repeat count. Fabric
 * receive events route each message to allowChatMessage or allowGameMessage, which compare its
 * plain string with the last remembered one. A match raises repeatedCount, swaps the previous chat
 * line for lastBaseMessage plus " x" and the count, and suppresses the new message. Otherwise the
 * message is remembered, chat messages through the CHAT event and game messages in
 * allowStackableMessage.
 */
package com.talretro.repeatedchatstacker;

import com.talretro.repeatedchatstacker.mixin.ChatHudAccessor;
import com.mojang.authlib.GameProfile;

import java.time.Instant;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_124;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_5250;
import net.minecraft.class_7471;

import org.jetbrains.annotations.Nullable;

public final class RepeatedChatStackerClient implements ClientModInitializer {
	private String lastMessageKey = "";
	/**
	 * Plain text of the line now shown in chat, either the original message or its latest stacked
	 * form, used to find the line to remove.
	 */
	private String lastDisplayedMessageKey = "";
	private class_2561 lastBaseMessage = class_2561.method_43473();
	private int repeatedCount = 1;
	// Set while the stacked line is being added, so our own message is not processed again
	private boolean addingStackedMessage;

	@Override
	public void onInitializeClient() {
		ClientReceiveMessageEvents.ALLOW_CHAT.register(this::allowChatMessage);
		ClientReceiveMessageEvents.ALLOW_GAME.register(this::allowGameMessage);
		ClientReceiveMessageEvents.CHAT.register(this::rememberDisplayedMessage);
	}

	private boolean allowChatMessage(
			class_2561 message,
			@Nullable class_7471 signedMessage,
			@Nullable GameProfile sender,
			class_2556.class_7602 params,
			Instant receptionTimestamp
	) {
		if (addingStackedMessage) {
			return true;
		}

		String messageKey = message.getString();
		if (!messageKey.equals(lastMessageKey)) {
			return true;
		}

		repeatedCount++;
		// Built from lastBaseMessage rather than the shown line, so suffixes do not pile up: three
		// "hi" in a row end as "hi x3", not "hi x2 x3".
		replacePreviousLine(lastBaseMessage.method_27661().method_10852(class_2561.method_43470(" x" + repeatedCount).method_27692(class_124.field_1080)));
		return false;
	}

	private boolean allowGameMessage(class_2561 message, boolean overlay) {
		// Overlay messages pass through untouched and are not recorded, so they neither stack nor
		// break a run.
		if (addingStackedMessage || overlay) {
			return true;
		}

		return allowStackableMessage(message);
	}

	private void rememberDisplayedMessage(
			class_2561 message,
			@Nullable class_7471 signedMessage,
			@Nullable GameProfile sender,
			class_2556.class_7602 params,
			Instant receptionTimestamp
	) {
		if (addingStackedMessage) {
			return;
		}

		rememberMessage(message);
	}

	private boolean allowStackableMessage(class_2561 message) {
		String messageKey = message.getString();
		if (!messageKey.equals(lastMessageKey)) {
			rememberMessage(message);
			return true;
		}

		repeatedCount++;
		replacePreviousLine(lastBaseMessage.method_27661().method_10852(class_2561.method_43470(" x" + repeatedCount).method_27692(class_124.field_1080)));
		return false;
	}

	private void rememberMessage(class_2561 message) {
		lastBaseMessage = message.method_27661();
		lastMessageKey = message.getString();
		lastDisplayedMessageKey = lastMessageKey;
		repeatedCount = 1;
	}

	private void replacePreviousLine(class_5250 replacement) {
		class_310 client = class_310.method_1551();
		// With no chat HUD nothing is replaced, though the caller has already raised the count and
		// still suppresses the message.
		if (client.field_1705 == null) {
			return;
		}

		class_338 chatHud = client.field_1705.method_1743();
		ChatHudAccessor chatHudAccessor = (ChatHudAccessor) chatHud;
		removeLatestMatchingLine(chatHudAccessor);

		// Set before adding, so the next repeat removes this stacked line, e.g. "hi x2" rather
		// than "hi".
		lastDisplayedMessageKey = replacement.getString();
		addingStackedMessage = true;
		// The finally block clears the flag even if adding throws, or later messages would skip
		// stacking.
		try {
			chatHud.method_1812(replacement);
		} finally {
			addingStackedMessage = false;
		}
	}

	private void removeLatestMatchingLine(ChatHudAccessor chatHudAccessor) {
		List<class_303> messages = chatHudAccessor.repeatedChatStacker$getMessages();
		// Scans from index 0 and removes only the first line whose text matches; if none matches,
		// nothing is removed.
		for (int i = 0; i < messages.size(); i++) {
			class_303 line = messages.get(i);
			if (line.comp_893().getString().equals(lastDisplayedMessageKey)) {
				messages.remove(i);
				chatHudAccessor.repeatedChatStacker$refresh();
				return;
			}
		}
	}
}
