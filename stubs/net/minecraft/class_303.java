// Stand-in for the game's chat line.
package net.minecraft;

public record class_303(class_2561 comp_893) {
}
