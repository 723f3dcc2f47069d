// Stand-in for Minecraft 1.16.5's Blocks: the vanilla blocks that the mod and the console name, registered under minecraft:. Not the game's code.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_150348_b = register("stone");
	public static final Block field_150355_j = register("water");
	public static final Block field_203203_C = register("bubble_column");
	public static final Block field_150430_aB = register("stone_button");

	private static Block register(String name) {
		Block block = new Block().setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
