// Stand-in for Minecraft 1.16.5's UseAction. Not the game's code.
package net.minecraft.item;

public enum UseAction {
	BOW
}
