// Stand-in for Minecraft 1.16.5's EntityClassification. Not the game's code.
package net.minecraft.entity;

public enum EntityClassification {
	MISC
}
