// Stand-in for Minecraft 1.16.5's PlayerInventory: 36 main slots, the selected hotbar slot (0) and one off-hand slot. Not the game's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;

	/** Nothing here syncs an inventory to a client, so there is nothing to mark. */
	public void func_70296_d() {
	}
}
