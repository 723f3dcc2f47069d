// Stand-in for Minecraft 1.16.5's IRendersAsItem: an entity drawn as an item sprite. Not the game's code.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
