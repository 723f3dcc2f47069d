/*
 * Checks each player at the end of every tick and swaps flintlock guns held in either hand for wet
 * empty versions. This happens when the player is caught in rain, or when water or one other
 * listed block is at head height. onPlayerTick packs the player's position, world and entity into
 * a map and passes it to executeProcedure. That method reads them back, runs the weather and block
 * test once, then checks the main hand and the off hand separately. Each hand is matched against
 * four item tags in a fixed order, so at most one swap happens per hand. The replacement is a
 * fresh single item, so the held stack's count and data are not kept.
 */
package net.mcreator.ancient_guns.procedures;

import net.mcreator.ancient_guns.AncientGunsMod;
import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.item.WetEmptyFlintlockMusketItem;
import net.mcreator.ancient_guns.item.WetEmptyFppItem;
import net.mcreator.ancient_guns.item.WetemptyflintlockblunderbussItem;
import net.mcreator.ancient_guns.item.WetemptyflintlockpistolItem;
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

@AncientGunsModElements.ModElement.Tag
public class WETINGProcedure extends AncientGunsModElements.ModElement {
	public WETINGProcedure(AncientGunsModElements instance) {
		super(instance, 67);
		// Without this registration onPlayerTick is never called, and nothing in this file runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Needs entity, x, y, z and world. An absent key logs a warning and returns, while a key
	 * present with a null value returns silently. The event entry added by onPlayerTick is never
	 * read here.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency entity for procedure WETING!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency x for procedure WETING!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency y for procedure WETING!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency z for procedure WETING!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientGunsMod.LOGGER.warn("Failed to load dependency world for procedure WETING!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is unboxed and widened, and any
		// other type fails the Double cast with a ClassCastException. onPlayerTick always passes
		// Double values.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// In the check below, && binds tighter than ||. The 0.005 roll, open sky at head height,
		// biome temperature and rain or thunder must all hold together. Each block test at head
		// height stands alone. Temperature is scaled by 100 and must be 15 to 95: 0.8 gives 80 and
		// passes, while 0.05 gives 5 and 2.0 gives 200, and both fail. BlockPos floors the
		// coordinates to the block that holds them.
		IWorld world = (IWorld) dependencies.get("world");
		// Rain under open sky wets guns only on a random tick; water above the player always does
		if (Math.random() <= 0.005 && world.func_175710_j(new BlockPos(x, y + 1, z))
				&& world
						.func_226691_t_(new BlockPos(x, y, z))
						.func_225486_c(new BlockPos(x, y, z))
						* 100 >= 15
				&& world
						.func_226691_t_(new BlockPos(x, y, z))
						.func_225486_c(new BlockPos(x, y, z))
						* 100 <= 95
				&& (world.func_72912_H().func_76059_o() || world.func_72912_H().func_76061_m())
				|| (world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()
				|| (world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() == Blocks.field_150355_j.func_176223_P().func_177230_c()
				|| (world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() == Blocks.field_203203_C.func_176223_P()
						.func_177230_c()) {
			// Reached either on the rare rain roll or on any tick where a listed block sits at
			// head height. Tags are looked up by name each time. A non-living entity is tested
			// with the empty stack, and every swap also requires LivingEntity.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:flintlock_pistols").toLowerCase(java.util.Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a)
							.func_77973_b())) {
				if (entity instanceof LivingEntity) {
					// The held stack is replaced outright, so a held count of 16 becomes a single
					// wet item with none of the old stack's data.
					ItemStack _setstack = new ItemStack(WetemptyflintlockpistolItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					// Only server players get the extra inventory call after the swap; other
					// living entities just have the hand set.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				// Reached only when the main-hand item is not in the pistol tag, so an item in
				// both tags is treated as a pistol.
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:flintlock_muskets").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_(((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a)
								.func_77973_b())) {
					if (entity instanceof LivingEntity) {
						ItemStack _setstack = new ItemStack(WetEmptyFlintlockMusketItem.item, 1);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				} else {
					// Pepperboxes are checked only after pistols and muskets fail to match.
					if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:flintlock_pepperboxes").toLowerCase(java.util.Locale.ENGLISH)))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a)
									.func_77973_b())) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(WetEmptyFppItem.item, 1);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else {
						// If none of the four tags match, the main hand is left as it was.
						if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:flintlock_blunderbusses").toLowerCase(java.util.Locale.ENGLISH)))
								.func_230235_a_(((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a)
										.func_77973_b())) {
							if (entity instanceof LivingEntity) {
								ItemStack _setstack = new ItemStack(WetemptyflintlockblunderbussItem.item, 1);
								_setstack.func_190920_e(1);
								((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
				}
			}
			// The off hand is checked on its own after the main hand, so one wet tick can swap
			// both hands. The main-hand swap does not affect this test, because it reads the
			// off-hand stack.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:flintlock_pistols").toLowerCase(java.util.Locale.ENGLISH)))
					.func_230235_a_(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184592_cb()
							: ItemStack.field_190927_a)
							.func_77973_b())) {
				if (entity instanceof LivingEntity) {
					// Same replacement as the main-hand pistol case, placed in OFF_HAND instead.
					ItemStack _setstack = new ItemStack(WetemptyflintlockpistolItem.item, 1);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else {
				if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:flintlock_muskets").toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_(((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184592_cb()
								: ItemStack.field_190927_a)
								.func_77973_b())) {
					if (entity instanceof LivingEntity) {
						ItemStack _setstack = new ItemStack(WetEmptyFlintlockMusketItem.item, 1);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				} else {
					if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:flintlock_pepperboxes").toLowerCase(java.util.Locale.ENGLISH)))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184592_cb()
									: ItemStack.field_190927_a)
									.func_77973_b())) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(WetEmptyFppItem.item, 1);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else {
						// No match here leaves the off hand unchanged.
						if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("ancient_guns:flintlock_blunderbusses").toLowerCase(java.util.Locale.ENGLISH)))
								.func_230235_a_(((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184592_cb()
										: ItemStack.field_190927_a)
										.func_77973_b())) {
							if (entity instanceof LivingEntity) {
								ItemStack _setstack = new ItemStack(WetemptyflintlockblunderbussItem.item, 1);
								_setstack.func_190920_e(1);
								((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Forge posts this event in a START and an END phase each tick. Filtering on END runs the
	 * procedure once per player per tick.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			// The exact position is passed on. executeProcedure floors it to block positions when
			// it builds BlockPos values.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			java.util.Map<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			// Stored alongside the other values, but executeProcedure never reads it.
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
