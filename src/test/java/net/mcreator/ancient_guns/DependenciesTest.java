/*
 * Checks that each procedure given an incomplete dependency map logs exactly its warning and
 * changes nothing. Each required key is first removed and then set to null, and the player's
 * hands, inventory and progress map are compared afterwards to show that no call got past its
 * checks.
 */
package net.mcreator.ancient_guns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import host.Console;
import net.mcreator.ancient_guns.item.LoadedFlintlockBlunderbussItem;
import net.mcreator.ancient_guns.item.MatchlockBlunderbussItem;
import net.mcreator.ancient_guns.procedures.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

class DependenciesTest {
	@Test
	void aMissingDependencyLogsTheProceduresWarningAndDoesNothing() {
		Console console = new Console();
		console.execute("give ancient_guns:matchlock_blunderbuss");
		console.execute("give ancient_guns:loaded_flintlock_blunderbuss off");
		console.execute("block 1 minecraft:water");
		Map<String, Object> all = new HashMap<>(Map.of("entity", console.player, "itemstack", new ItemStack(MatchlockBlunderbussItem.item, 1), "world",
				console.world, "x", 0.5, "y", 1.0, "z", 0.5));
		Map<String, Consumer<Map<String, Object>>> procedures = Map.of("MatchlockBlunderbussRangedItemUsed",
				MatchlockBlunderbussRangedItemUsedProcedure::executeProcedure, "LoadedFlintlockBlunderbussRangedItemUsed",
				LoadedFlintlockBlunderbussRangedItemUsedProcedure::executeProcedure, "Cdb0g0b2cRangedItemUsed", Cdb0g0b2cRangedItemUsedProcedure::executeProcedure,
				"Cdb0g0b1cRangedItemUsed", Cdb0g0b1cRangedItemUsedProcedure::executeProcedure, "Cdb0g1b1cRangedItemUsed",
				Cdb0g1b1cRangedItemUsedProcedure::executeProcedure, "Cdb1g0b1cRangedItemUsed", Cdb1g0b1cRangedItemUsedProcedure::executeProcedure, "WETING",
				WETINGProcedure::executeProcedure, "WETING_matchlocks", WETING_matchlocksProcedure::executeProcedure);
		try (Warnings warnings = new Warnings()) {
			procedures.forEach((name, procedure) -> {
				// WETING procedures are checked against entity, x, y, z and world; the others are
				// checked against entity, itemstack and world.
				for (String key : name.startsWith("WETING") ? List.of("entity", "x", "y", "z", "world") : List.of("entity", "itemstack", "world")) {
					// A fresh copy for each key keeps removals out of later runs and lets a null
					// be stored, which Map.of forbids.
					Map<String, Object> dependencies = new HashMap<>(all);
					dependencies.remove(key);
					procedure.accept(dependencies);
					// For example, removing world for Cdb0g0b2cRangedItemUsed must log "Failed to
					// load dependency world for procedure Cdb0g0b2cRangedItemUsed!" first.
					assertEquals("Failed to load dependency " + key + " for procedure " + name + "!", warnings.messages.remove(0));
					dependencies.put(key, null);
					procedure.accept(dependencies);
					// A key that is present but null must log nothing, and the empty list also
					// shows that the missing-key run logged only one line.
					assertEquals(List.of(), warnings.messages);
				}
			});
		}
		// Both hands still hold the guns given at the start, so no call swapped or gave an item.
		assertEquals(MatchlockBlunderbussItem.item, console.player.func_184586_b(Hand.MAIN_HAND).func_77973_b());
		assertEquals(LoadedFlintlockBlunderbussItem.item, console.player.func_184586_b(Hand.OFF_HAND).func_77973_b());
		// Every slot after the first must be empty, so no procedure gave the player a stack.
		assertTrue(console.player.field_71071_by.field_70462_a.stream().skip(1).allMatch(ItemStack::func_190926_b));
		assertTrue(console.player.func_192039_O().progress.isEmpty());
	}
}
