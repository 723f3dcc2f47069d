// Stand-in for Minecraft 1.16.5's Biome: one temperature, which can be set (plains: 0.8). Not the game's code.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class Biome {
	public float temperature;

	public Biome(float temperature) {
		this.temperature = temperature;
	}

	public float func_225486_c(BlockPos pos) {
		return temperature;
	}
}
