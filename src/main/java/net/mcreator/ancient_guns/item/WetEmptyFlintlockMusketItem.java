/*
 * Registers ancient_guns:wet_empty_flintlock_musket under FlintlockGunstabItemGroup.tab.
 */
package net.mcreator.ancient_guns.item;

import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.itemgroup.FlintlockGunstabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AncientGunsModElements.ModElement.Tag
public class WetEmptyFlintlockMusketItem extends AncientGunsModElements.ModElement {
	@ObjectHolder("ancient_guns:wet_empty_flintlock_musket")
	public static final Item item = null;

	public WetEmptyFlintlockMusketItem(AncientGunsModElements instance) {
		// Sort id 69 places this item right after wetemptyflintlockpistol, at 68, in registration
		// order.
		super(instance, 69);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The tab is read when the supplier runs at registration, after
			// FlintlockGunstabItemGroup has set it.
			super(new Item.Properties().func_200916_a(FlintlockGunstabItemGroup.tab).func_200917_a(1));
			setRegistryName("wet_empty_flintlock_musket");
		}
	}
}
