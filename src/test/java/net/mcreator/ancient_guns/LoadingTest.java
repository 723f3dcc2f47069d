/*
 * Checks that loading the mod through the console registers each item and pellet entity type under
 * the ancient_guns namespace. It also checks that it writes the registered objects into the static
 * item and arrow holder fields, gives each pellet a sprite renderer, and sets the flintlock tab's
 * icon. The holder lists and id lists are paired by index, so each must keep the same order.
 */
package net.mcreator.ancient_guns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Console;
import net.mcreator.ancient_guns.item.*;
import net.mcreator.ancient_guns.itemgroup.FlintlockGunstabItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@Test
	void loadingRegistersEveryItemAndPelletAndFillsTheHolders() {
		// Creating the console loads the mod, so this must come before the holder fields are read
		// on the next line, or they would still be null.
		Console console = new Console();
		List<Item> holders = List.of(Cdb0g0b2cItem.item, Cdb0g0b1cItem.item, Cdb0g0b0cItem.item, Cdb0g1b1cItem.item, Cdb0g1b0cItem.item,
				Cdb1g0b1cItem.item, Cdb1g0b0cItem.item, LoadedFlintlockBlunderbussItem.item, EmptyFlintlockBlunderbussItem.item,
				MatchlockBlunderbussItem.item, EmptyMatchlockBlunderbussItem.item, WetemptyflintlockpistolItem.item, WetEmptyFlintlockMusketItem.item,
				WetEmptyFppItem.item, WetemptyflintlockblunderbussItem.item, Wet_Empty_arquebusItem.item, Wet_Empty_TanzutsuItem.item,
				WetHandCannonItem.item, WetemptymatchlockblunderbussItem.item);
		// Id i names the object at holders index i; only ids.size() entries are checked, so a
		// holder without an id would go untested.
		List<String> ids = List.of("cdb_0g_0b_2c", "cdb_0g_0b_1c", "cdb_0g_0b_0c", "cdb_0g_1b_1c", "cdb_0g_1b_0c", "cdb_1g_0b_1c", "cdb_1g_0b_0c",
				"loaded_flintlock_blunderbuss", "empty_flintlock_blunderbuss", "matchlock_blunderbuss", "empty_matchlock_blunderbuss",
				"wetemptyflintlockpistol", "wet_empty_flintlock_musket", "wet_empty_fpp", "wetemptyflintlockblunderbuss", "wet_empty_arquebus",
				"wet_empty_tanzutsu", "wet_hand_cannon", "wetemptymatchlockblunderbuss");
		for (int i = 0; i < ids.size(); i++) {
			assertNotNull(holders.get(i), ids.get(i));
			// The id is the assertion message, so a failure names the item whose registry entry
			// differs from its holder.
			assertEquals(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ancient_guns", ids.get(i))), holders.get(i), ids.get(i));
		}
		List<EntityType<?>> pellets = List.of(Cdb0g0b2cItem.arrow, Cdb0g0b1cItem.arrow, Cdb0g1b1cItem.arrow, Cdb1g0b1cItem.arrow,
				LoadedFlintlockBlunderbussItem.arrow, MatchlockBlunderbussItem.arrow);
		// Only the six loaded guns have pellets, so this list is shorter than the item ids and
		// matches pellets by index.
		List<String> guns = List.of("cdb_0g_0b_2c", "cdb_0g_0b_1c", "cdb_0g_1b_1c", "cdb_1g_0b_1c", "loaded_flintlock_blunderbuss", "matchlock_blunderbuss");
		for (int i = 0; i < pellets.size(); i++) {
			// For example "cdb_0g_0b_2c" gives the entity id "entitybulletcdb_0g_0b_2c".
			String id = "entitybullet" + guns.get(i);
			assertEquals(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ancient_guns", id)), pellets.get(i), id);
			// Spawns one pellet of the type in the console's world and asks the client's renderer
			// manager which renderer draws that entity.
			assertInstanceOf(SpriteRenderer.class, Minecraft.func_71410_x().func_175598_ae().func_78713_a(pellets.get(i).func_200721_a(console.world)), id);
		}
		// The tab's icon stack must hold the loaded flintlock blunderbuss item itself.
		assertEquals(LoadedFlintlockBlunderbussItem.item, FlintlockGunstabItemGroup.tab.func_78016_d().func_77973_b());
	}
}
