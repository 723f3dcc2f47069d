// Stand-in for Minecraft 1.16.5's ItemRenderer: "drawing" an item keeps the stack drawn last; transforms, light, matrix and buffers are left out. Not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public ItemStack drawn = ItemStack.field_190927_a;

	public void func_229110_a_(ItemStack stack) {
		drawn = stack;
	}
}
