// Stand-in for Minecraft 1.16.5's IWorldInfo: the weather. Not the game's code.
package net.minecraft.world.storage;

public interface IWorldInfo {
	boolean func_76059_o();

	boolean func_76061_m();
}
