/*
 * Registers the ancient_guns:cdb_0g_1b_0c item, the stack Cdb0g1b1cRangedItemUsedProcedure gives,
 * with null in place of an item group.
 */
package net.mcreator.ancient_guns.item;

import net.mcreator.ancient_guns.AncientGunsModElements;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@AncientGunsModElements.ModElement.Tag
public class Cdb0g1b0cItem extends AncientGunsModElements.ModElement {
	/**
	 * Forge fills this holder once the item is registered; until then it is null.
	 */
	@ObjectHolder("ancient_guns:cdb_0g_1b_0c")
	public static final Item item = null;

	public Cdb0g1b0cItem(AncientGunsModElements instance) {
		super(instance, 377);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("cdb_0g_1b_0c");
		}
	}
}
