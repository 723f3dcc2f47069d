// Stand-in for Minecraft 1.16.5's IWorld: the world reads that the mod makes. Not the game's code.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.IWorldInfo;

public interface IWorld {
	boolean func_175710_j(BlockPos pos);

	Biome func_226691_t_(BlockPos pos);

	IWorldInfo func_72912_H();

	BlockState func_180495_p(BlockPos pos);
}
