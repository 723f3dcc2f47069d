/*
 * Turns a gun held in either hand into its wet, empty counterpart when the player is out in rain
 * within a set temperature band, or when the block at head height is one of the listed blocks.
 * onPlayerTick packs the player's position, world, entity and event into a map, and
 * executeProcedure checks that map and then tests the weather and block conditions. The main hand
 * and the off-hand are then checked separately against four item tags. Each hand is replaced at
 * most once per call, by the first tag that matches.
 */
package net.mcreator.ancient_guns.procedures;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.mcreator.ancient_guns.AncientGunsMod;
import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.item.WetHandCannonItem;
import net.mcreator.ancient_guns.item.Wet_Empty_TanzutsuItem;
import net.mcreator.ancient_guns.item.Wet_Empty_arquebusItem;
import net.mcreator.ancient_guns.item.WetemptymatchlockblunderbussItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Built once with the mod's element instance, after which it reacts only to player tick events.
 */
@AncientGunsModElements.ModElement.Tag
public class WETING_matchlocksProcedure extends AncientGunsModElements.ModElement {
	public WETING_matchlocksProcedure(AncientGunsModElements instance) {
		super(instance, 137);
		// Registering this object on the Forge event bus is what lets onPlayerTick receive player
		// tick events; without it the procedure never runs from ticks.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks arrive in a start phase and an end phase, so filtering to END runs the
		// check once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			// The exact, unrounded coordinates are passed on; executeProcedure floors them to
			// whole blocks when it builds each BlockPos.
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Any caller can supply this map, not only onPlayerTick. The required keys are checked in a
	 * fixed order, and the first null value ends the call. A warning is logged only when the key
	 * is absent, so a key mapped to null returns silently. The event key is never required.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency entity for procedure WETING_matchlocks!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency x for procedure WETING_matchlocks!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency y for procedure WETING_matchlocks!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency z for procedure WETING_matchlocks!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency world for procedure WETING_matchlocks!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive boxed as Integer or Double. An Integer is unboxed and widened,
		// so 5 becomes 5.0, while any other boxed type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// In the condition below, the sky check at y + 1 must hold together with rain or thunder,
		// and the biome temperature at the feet, times 100, must lie between 15 and 95 inclusive.
		// For example, 0.8 gives 80 and passes, while 0.05 gives 5 and 2.0 gives 200, and both
		// fail. Each block comparison at y + 1 is enough on its own, with no weather or
		// temperature test.
		IWorld world = (IWorld) dependencies.get("world");
		// Guns get wet when exposed to rain in a temperate biome, or when the block above is water
		if ((world.func_175710_j(new BlockPos(x, y + 1, z))
				&& (world.func_226691_t_(new BlockPos(x, y, z)).func_225486_c(new BlockPos(x, y, z)) * 100) >= 15
				&& (world.func_226691_t_(new BlockPos(x, y, z)).func_225486_c(new BlockPos(x, y, z)) * 100) <= 95
				&& (world.func_72912_H().func_76059_o() || world.func_72912_H().func_76061_m()))
				|| (world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()
				|| (world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()
				|| (world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() == Blocks.field_203203_C.func_176223_P().func_177230_c()) {
			// For the main hand, the held item's type is tested against the tags in order, and
			// only the first match is replaced. An item in several of these tags therefore becomes
			// the wet arquebus. A non-living entity is tested with the empty stack instead.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:arquebuses").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof LivingEntity) {
					// The new stack replaces the held one outright, so the old stack's count and
					// data are not carried over, and the result always holds exactly one item.
					ItemStack _setstack = new ItemStack(Wet_Empty_arquebusItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					// Only a ServerPlayerEntity has its inventory marked as changed; any other
					// living entity just has its held item set.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:tanzutsus").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof LivingEntity) {
					// Same swap as above, here to the wet tanzutsu.
					ItemStack _setstack = new ItemStack(Wet_Empty_TanzutsuItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:hand_cannons").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof LivingEntity) {
					// Same swap, here to the wet hand cannon.
					ItemStack _setstack = new ItemStack(WetHandCannonItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:matchlock_blunders").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
					&& (entity instanceof LivingEntity)) {
				// This branch puts the LivingEntity check into its condition instead of nesting
				// it, which gives the same outcome as the three branches above.
				ItemStack _setstack = new ItemStack(WetemptymatchlockblunderbussItem.item, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// The off-hand is checked on its own, not as an else to the main hand. A player
			// holding matching guns in both hands therefore has both replaced in the same call.
			// The tags are tried in the same order as for the main hand.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:arquebuses").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof LivingEntity) {
					// Same replacement as the main hand, written to the off-hand slot, so it also
					// drops the old stack's count and data.
					ItemStack _setstack = new ItemStack(Wet_Empty_arquebusItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:tanzutsus").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof LivingEntity) {
					// Off-hand swap to the wet tanzutsu.
					ItemStack _setstack = new ItemStack(Wet_Empty_TanzutsuItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:hand_cannons").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())) {
				if (entity instanceof LivingEntity) {
					// Off-hand swap to the wet hand cannon.
					ItemStack _setstack = new ItemStack(WetHandCannonItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:matchlock_blunders").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())
					&& (entity instanceof LivingEntity)) {
				// Off-hand swap to the wet blunderbuss. Its living-entity check sits in the
				// condition, as in the main-hand branch.
				ItemStack _setstack = new ItemStack(WetemptymatchlockblunderbussItem.item, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
