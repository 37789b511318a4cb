// Stand-in for the game's signed message.
package net.minecraft;

public class class_7471 {
}
