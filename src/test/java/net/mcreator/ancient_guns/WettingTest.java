/*
 * Tests when the wetting logic turns held guns into their wet empty forms. It covers water or a
 * bubble column at head height, and rain or thunder under an open sky, where matchlocks wet on the
 * next tick and flintlocks only by chance over time. It also covers a roof, a temperature outside
 * the wetting range, and cdb guns, which stay dry. Each case starts from a fresh console with one
 * gun in each hand, and assertHands compares only the first two lines of the show output.
 */
package net.mcreator.ancient_guns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Console;
import net.mcreator.ancient_guns.item.LoadedFlintlockBlunderbussItem;
import net.mcreator.ancient_guns.procedures.WETINGProcedure;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.storage.ServerWorldInfo;

class WettingTest {
	private static Console armed(String main, String off) {
		Console console = new Console();
		console.execute("give ancient_guns:" + main);
		// The trailing "off" puts the second gun in the off hand; the first stays in the main
		// hand.
		console.execute("give ancient_guns:" + off + " off");
		return console;
	}

	private static void assertHands(Console console, String main, String off) {
		String show = console.execute("show");
		// The first two lines of show are the main hand, then the off hand, each with a count of
		// 1.
		assertEquals(List.of("main hand: ancient_guns:" + main + " x1", "off hand: ancient_guns:" + off + " x1"), List.of(show.split("\n")).subList(0, 2));
	}

	@Test
	void waterOrABubbleColumnAtHeadWetsBothHandsOnTheNextTick() {
		// The position -0.5 covers negative coordinates, where the block position rounds down to
		// -1 rather than to 0.
		for (double at : new double[] { 0.5, -0.5 })
			for (String block : List.of("minecraft:water", "minecraft:bubble_column")) {
				Console console = armed("loaded_flintlock_blunderbuss", "matchlock_blunderbuss");
				console.player.func_70107_b(at, 1, at);
				// Places the block one above the feet, the block the player's head is in.
				console.execute("block 1 " + block);
				console.execute("tick 1");
				assertHands(console, "wetemptyflintlockblunderbuss", "wetemptymatchlockblunderbuss");
			}
	}

	@Test
	void rainOrThunderUnderOpenSkyWetsMatchlocksAtOnceAndFlintlocksInTime() {
		Console console = armed("matchlock_blunderbuss", "empty_flintlock_blunderbuss");
		console.execute("weather rain");
		console.execute("tick 1");
		// After one tick only the matchlock in the main hand is asserted wet; the flintlock may
		// still be dry.
		assertEquals("main hand: ancient_guns:wetemptymatchlockblunderbuss x1", console.execute("show").split("\n")[0]);
		console.execute("tick 3000");
		assertHands(console, "wetemptymatchlockblunderbuss", "wetemptyflintlockblunderbuss");
		// Calls the wetting procedure directly 10000 times with a fresh loaded flintlock in the
		// off hand, counting how often it was replaced; the bounds 20 and 100 allow for the roll's
		// chance.
		int wetted = 0;
		for (int roll = 0; roll < 10000; roll++) {
			console.player.func_184611_a(Hand.OFF_HAND, new ItemStack(LoadedFlintlockBlunderbussItem.item, 1));
			// The coordinates match the player's spot on the floor, 0.5 1 0.5.
			WETINGProcedure.executeProcedure(Map.of("entity", console.player, "x", 0.5, "y", 1.0, "z", 0.5, "world", console.world));
			if (console.player.func_184592_cb().func_77973_b() != LoadedFlintlockBlunderbussItem.item)
				wetted++;
		}
		assertTrue(wetted > 20 && wetted < 100, wetted + " of 10000 rolls wetted");

		Console thunder = armed("empty_matchlock_blunderbuss", "cdb_0g_0b_2c");
		((ServerWorldInfo) thunder.world.func_72912_H()).func_76069_a(true);
		thunder.execute("tick 1");
		assertHands(thunder, "wetemptymatchlockblunderbuss", "cdb_0g_0b_2c");
	}

	@Test
	void aRoofATemperatureOutOfRangeOrAGunOfNoTagStaysDry() {
		// A stone block three above the feet roofs the player; 0.14 and 0.96 are temperatures on
		// either side just outside the range in which this test expects wetting.
		for (String setting : List.of("block 3 minecraft:stone", "temperature 0.14", "temperature 0.96")) {
			Console console = armed("loaded_flintlock_blunderbuss", "matchlock_blunderbuss");
			console.execute("weather thunder");
			console.execute(setting);
			// 2000 ticks under thunder give many chances to wet, so staying dry is not just a
			// lucky miss.
			console.execute("tick 2000");
			assertHands(console, "loaded_flintlock_blunderbuss", "matchlock_blunderbuss");
		}
		Console console = armed("cdb_0g_0b_2c", "cdb_1g_0b_0c");
		console.execute("block 1 minecraft:water");
		console.execute("tick 1");
		assertHands(console, "cdb_0g_0b_2c", "cdb_1g_0b_0c");
	}
}
