// Stand-in for the game's chat HUD, with the accessor that the mixin gives it in the game.
package net.minecraft;

import com.talretro.repeatedchatstacker.mixin.ChatHudAccessor;

import java.util.ArrayList;
import java.util.List;

public class class_338 implements ChatHudAccessor {
	public final List<class_303> field_2061 = new ArrayList<>();

	public void method_1812(class_2561 message) {
		field_2061.add(0, new class_303(message));
	}

	public void method_44813() {
	}

	@Override
	public List<class_303> repeatedChatStacker$getMessages() {
		return field_2061;
	}

	@Override
	public void repeatedChatStacker$refresh() {
		method_44813();
	}
}
