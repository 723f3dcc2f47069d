// Stand-in for Minecraft 1.16.5's SoundCategory. Not the game's code.
package net.minecraft.util;

public enum SoundCategory {
	PLAYERS
}
