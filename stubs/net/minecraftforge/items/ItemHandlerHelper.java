// Stand-in for Forge's ItemHandlerHelper: giving a player a stack merges it into a matching main slot, else puts it in the first empty one. Not Forge's code.
package net.minecraftforge.items;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		List<ItemStack> slots = player.field_71071_by.field_70462_a;
		for (ItemStack slot : slots) {
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_190916_E() + stack.func_190916_E() <= slot.func_77973_b().func_77639_j()) {
				slot.func_190917_f(stack.func_190916_E());
				return;
			}
		}
		for (int i = 0; i < slots.size(); i++) {
			if (slots.get(i).func_190926_b()) {
				slots.set(i, stack);
				return;
			}
		}
	}
}
