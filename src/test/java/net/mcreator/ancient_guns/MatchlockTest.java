/*
 * Tests the matchlock blunderbuss shot procedure. At a break chance of 1000 the empty gun never
 * comes back, and at the default chance it comes back in most of 2000 shots. The first shot grants
 * the chargeaimfire advancement once, and a later shot adds no further progress entry. The chance
 * lives in the world's map variables, so each console sets or reads it on its own world.
 */
package net.mcreator.ancient_guns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Console;
import net.mcreator.ancient_guns.item.EmptyMatchlockBlunderbussItem;
import net.mcreator.ancient_guns.item.MatchlockBlunderbussItem;
import net.mcreator.ancient_guns.procedures.MatchlockBlunderbussRangedItemUsedProcedure;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

class MatchlockTest {
	@Test
	void theBreakChanceDecidesWhetherTheEmptyGunComesBack() {
		Console always = new Console();
		// Sets the break chance on this world's variables before the gun is given, so the first
		// shot already uses it.
		AncientGunsModVariables.MapVariables.get(always.world).Matchlocks_break_chance = 1000;
		always.execute("give ancient_guns:matchlock_blunderbuss");
		always.execute("fire");
		// Every main-inventory slot being empty means no empty matchlock was handed back after the
		// shot.
		assertTrue(always.player.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));

		Console console = new Console();
		assertEquals(50, AncientGunsModVariables.MapVariables.get(console.world).Matchlocks_break_chance);
		int broken = 0;
		// The bounds of 50 and 150 around 100 fit 2000 × 50 / 1000, a 50 in 1000 break chance.
		for (int shot = 0; shot < 2000; shot++) {
			MatchlockBlunderbussRangedItemUsedProcedure.executeProcedure(
					Map.of("entity", console.player, "itemstack", new ItemStack(MatchlockBlunderbussItem.item, 1), "world", console.world));
			if (console.player.func_184614_ca().func_77973_b() != EmptyMatchlockBlunderbussItem.item)
				broken++;
			// Clears slot 0 so an empty gun left by one shot is not seen as the result of the
			// next.
			console.player.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
		}
		assertTrue(broken > 50 && broken < 150, broken + " of 2000 broke");
	}

	@Test
	void theFirstShotGrantsChargeaimfireOnce() {
		Console console = new Console();
		console.execute("give ancient_guns:matchlock_blunderbuss");
		console.execute("fire");
		// Copies the map so the later comparison holds its entries as they were after the first
		// shot.
		Map<?, AdvancementProgress> progress = Map.copyOf(console.player.func_192039_O().progress);
		assertEquals(1, progress.size());
		assertTrue(progress.values().iterator().next().func_192105_a());
		assertTrue(console.execute("show").endsWith("advancements: ancient_guns:chargeaimfire"));
		console.execute("give ancient_guns:matchlock_blunderbuss");
		console.execute("fire");
		// A second shot must not add another advancement entry to the player's progress.
		assertEquals(progress, console.player.func_192039_O().progress);
		assertEquals(new ResourceLocation("ancient_guns:chargeaimfire"), console.player.func_192039_O().progress.keySet().iterator().next().func_192067_g());
	}
}
