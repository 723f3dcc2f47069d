/*
 * Creates the item group the gun items join: initElements builds it and stores it in the static
 * tab field, which each item's constructor reads at registration.
 */
package net.mcreator.ancient_guns.itemgroup;

import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.item.LoadedFlintlockBlunderbussItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@AncientGunsModElements.ModElement.Tag
public class FlintlockGunstabItemGroup extends AncientGunsModElements.ModElement {
	public static ItemGroup tab;

	public FlintlockGunstabItemGroup(AncientGunsModElements instance) {
		// Sort id 1 is the lowest shown, so this element's initElements runs before the item
		// elements'.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabflintlock_gunstab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Reads the holder each time it is called, so LoadedFlintlockBlunderbussItem must
				// already be registered, or the stack is built from null.
				return new ItemStack(LoadedFlintlockBlunderbussItem.item, 1);
			}
		};
	}
}
