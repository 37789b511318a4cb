/*
 * Exposes class_338's message list field and method_44813 to the stacker, which removes a line
 * from the list and then invokes that method.
 */
package com.talretro.repeatedchatstacker.mixin;

import java.util.List;

import net.minecraft.class_303;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_338.class)
public interface ChatHudAccessor {
	@Accessor("field_2061")
	List<class_303> repeatedChatStacker$getMessages();

	@Invoker("method_44813")
	void repeatedChatStacker$refresh();
}
