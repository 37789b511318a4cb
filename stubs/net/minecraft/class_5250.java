// Stand-in for the game's mutable text.
package net.minecraft;

public class class_5250 implements class_2561 {
	private String text;

	class_5250(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}

	public class_5250 method_10852(class_2561 sibling) {
		text += sibling.getString();
		return this;
	}

	/**
	 * Ignores the formatting, unlike the game, which applies it to the style.
	 */
	public class_5250 method_27692(class_124 formatting) {
		return this;
	}
}
