/*
 * Gives the player a cdb_0g_0b_1c item after this gun fires; FiringTest expects that item in hand
 * after cdb_0g_0b_2c shoots. The map is checked for entity, itemstack and world in that order,
 * stopping at the first gap, so a call logs at most one warning.
 */
package net.mcreator.ancient_guns.procedures;

import net.mcreator.ancient_guns.AncientGunsMod;
import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.item.Cdb0g0b1cItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@AncientGunsModElements.ModElement.Tag
public class Cdb0g0b2cRangedItemUsedProcedure extends AncientGunsModElements.ModElement {
	public Cdb0g0b2cRangedItemUsedProcedure(AncientGunsModElements instance) {
		super(instance, 361);
	}

	/**
	 * Runs after the gun is fired, and gives the player the gun's next state. It needs "entity",
	 * "itemstack" and "world".
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// Present-but-null returns silently; only a missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency entity for procedure Cdb0g0b2cRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency itemstack for procedure Cdb0g0b2cRangedItemUsed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency world for procedure Cdb0g0b2cRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities get no stack and no message.
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(Cdb0g0b1cItem.item, 1);
			_setstack.func_190920_e(1);
			// The helper inserts the stack into the player's inventory, dropping it at the player
			// if it does not fit.
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
	}
}
