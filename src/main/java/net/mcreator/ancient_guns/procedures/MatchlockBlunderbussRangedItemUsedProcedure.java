/*
 * Runs after a matchlock blunderbuss is fired: it wears down the fired stack, usually gives the
 * player an empty blunderbuss, and unlocks the ancient_guns:chargeaimfire advancement. The break
 * chance comes from the world's shared map variables, so every shot in that world uses the same
 * setting.
 */
package net.mcreator.ancient_guns.procedures;

import java.util.Random;

import net.mcreator.ancient_guns.AncientGunsMod;
import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.AncientGunsModVariables;
import net.mcreator.ancient_guns.item.EmptyMatchlockBlunderbussItem;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;

@AncientGunsModElements.ModElement.Tag
public class MatchlockBlunderbussRangedItemUsedProcedure extends AncientGunsModElements.ModElement {
	public MatchlockBlunderbussRangedItemUsedProcedure(AncientGunsModElements instance) {
		super(instance, 179);
	}

	/**
	 * Needs entity, itemstack and world. A key that is absent logs a warning and returns, while a
	 * key present with a null value returns silently. Nothing changes until all three checks pass.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency entity for procedure MatchlockBlunderbussRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency itemstack for procedure MatchlockBlunderbussRangedItemUsed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency world for procedure MatchlockBlunderbussRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// Matchlocks_break_chance is per thousand: a stored 50 gives 0.05, so rolls of 0.05 or
		// more (about 95 shots in 100) take this branch. Lower rolls only wear the stack and give
		// nothing back. A value of 0 or less always takes this branch; 1000 or more never does.
		if (Math.random() >= ((AncientGunsModVariables.MapVariables.get(world).Matchlocks_break_chance) / 1000.0)) {
			ItemStack _ist = (itemstack);
			if (_ist.func_96631_a(2, new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
			// Non-player entities still wear the stack but get no empty gun.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(EmptyMatchlockBlunderbussItem.item, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else {
			ItemStack _ist = (itemstack);
			if (_ist.func_96631_a(2, new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
		}
		// This test is true for any entity that is not a server player in a server world. The
		// inner type check then keeps non-players out.
		if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O()
				.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ancient_guns:chargeaimfire"))).func_192105_a() : false) == false) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_guns:chargeaimfire"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					// Awarding every remaining criterion completes the advancement, so later shots
					// find it done and skip this block.
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}
}
