/*
 * Registers ancient_guns:wet_hand_cannon under FlintlockGunstabItemGroup.tab.
 */
package net.mcreator.ancient_guns.item;

import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.itemgroup.FlintlockGunstabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AncientGunsModElements.ModElement.Tag
public class WetHandCannonItem extends AncientGunsModElements.ModElement {
	/**
	 * Forge injects the registered item here; code that reads it earlier sees null.
	 */
	@ObjectHolder("ancient_guns:wet_hand_cannon")
	public static final Item item = null;

	public WetHandCannonItem(AncientGunsModElements instance) {
		super(instance, 140);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The tab is read when registration runs this constructor, after initElements has
			// assigned it.
			super(new Item.Properties().func_200916_a(FlintlockGunstabItemGroup.tab).func_200917_a(1));
			setRegistryName("wet_hand_cannon");
		}
	}
}
