// Stand-in for the game's chat text.
package net.minecraft;

public interface class_2561 {
	String getString();

	static class_5250 method_43473() {
		return new class_5250("");
	}

	static class_5250 method_43470(String text) {
		return new class_5250(text);
	}

	/**
	 * Unlike the game's copy, this keeps no style or separate siblings.
	 */
	default class_5250 method_27661() {
		return new class_5250(getString());
	}
}
