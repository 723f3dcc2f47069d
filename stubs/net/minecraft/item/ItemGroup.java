// Stand-in for Minecraft 1.16.5's ItemGroup: a creative tab and its icon; the console shows no tabs, so the label is not kept. Not the game's code.
package net.minecraft.item;

public abstract class ItemGroup {
	public ItemGroup(String label) {
	}

	public abstract ItemStack func_78016_d();
}
