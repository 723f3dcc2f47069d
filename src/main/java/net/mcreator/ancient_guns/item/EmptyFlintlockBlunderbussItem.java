/*
 * Registers ancient_guns:empty_flintlock_blunderbuss, the stack
 * LoadedFlintlockBlunderbussRangedItemUsedProcedure gives after a shot, under
 * FlintlockGunstabItemGroup.tab.
 */
package net.mcreator.ancient_guns.item;

import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.itemgroup.FlintlockGunstabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AncientGunsModElements.ModElement.Tag
public class EmptyFlintlockBlunderbussItem extends AncientGunsModElements.ModElement {
	@ObjectHolder("ancient_guns:empty_flintlock_blunderbuss")
	public static final Item item = null;

	public EmptyFlintlockBlunderbussItem(AncientGunsModElements instance) {
		super(instance, 332);
	}

	@Override
	public void initElements() {
		// AncientGunsMod calls this supplier during item registration, after every initElements
		// has run, so tab is already set.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FlintlockGunstabItemGroup.tab).func_200917_a(1));
			setRegistryName("empty_flintlock_blunderbuss");
		}
	}
}
