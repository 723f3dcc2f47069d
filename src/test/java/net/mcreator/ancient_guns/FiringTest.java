/*
 * Tests firing through the Console helper: each gun's nine-pellet volley and the item it leaves
 * behind, pellet damage and removal, the aimed shot's damage, the client rebuilding a pellet from
 * its spawn packet, and releases that must fire nothing.
 */
package net.mcreator.ancient_guns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import host.Console;
import net.mcreator.ancient_guns.item.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.util.ResourceLocation;

class FiringTest {
	@Test
	void eachGunFiresNineUnpickablePelletsBreaksAndLeavesItsNextState() {
		// Maps each fired gun to the item that must be in hand afterwards; for example,
		// cdb_0g_0b_2c maps to cdb_0g_0b_1c, the stack Cdb0g0b2cRangedItemUsedProcedure gives.
		Map<String, String> next = Map.of("cdb_0g_0b_2c", "cdb_0g_0b_1c", "cdb_0g_0b_1c", "cdb_0g_0b_0c", "cdb_0g_1b_1c", "cdb_0g_1b_0c", "cdb_1g_0b_1c",
				"cdb_1g_0b_0c", "loaded_flintlock_blunderbuss", "empty_flintlock_blunderbuss", "matchlock_blunderbuss", "empty_matchlock_blunderbuss");
		next.forEach((gun, state) -> {
			Console console = new Console();
			// At 0 per mille no shot falls within the break chance, so the matchlock case gives
			// the same result on every run.
			AncientGunsModVariables.MapVariables.get(console.world).Matchlocks_break_chance = 0;
			console.execute("give ancient_guns:" + gun);
			ItemStack fired = console.player.func_184614_ca();
			console.execute("fire");
			// Nine pellets per shot, each with one explosion sound; the gun name is passed as the
			// failure message.
			assertEquals(9, console.world.entities.size(), gun);
			console.world.entities.forEach(pellet -> assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, ((AbstractArrowEntity) pellet).field_70251_a, gun));
			assertEquals(9, console.world.sounds.stream().filter(sound -> sound.func_187503_a().toString().equals("minecraft:entity.generic.explode")).count(), gun);
			// The stack held before firing is checked afterwards.
			assertTrue(fired.func_190926_b(), gun);
			assertEquals(new ResourceLocation("ancient_guns", state), console.player.func_184614_ca().func_77973_b().getRegistryName(), gun);
		});
	}

	@Test
	void everyPelletOfAVolleyHurtsTheTargetAndLandedPelletsAreRemoved() {
		Console console = new Console();
		console.execute("mob 0 0 3");
		LivingEntity mob = (LivingEntity) console.world.entities.get(0);
		console.execute("give ancient_guns:cdb_0g_0b_2c");
		console.execute("fire");
		console.execute("tick 2");
		// Two ticks later every pellet is gone and only the mob remains; both values read from the
		// mob must be 0.
		assertEquals(List.of(mob), console.world.entities);
		assertEquals(0, mob.func_110143_aJ());
		assertEquals(0, mob.func_85035_bI());
		// Clearing the list removes the mob, so the second volley, fired with whatever the first
		// left in hand, has no target, and its pellets must vanish within 100 ticks.
		console.world.entities.clear();
		console.execute("fire");
		console.execute("tick 100");
		assertEquals(List.of(), console.world.entities);
	}

	@Test
	void theAimedShotFiresOnePelletAtTheTargetWithTheGunsDamage() {
		// Damage per shoot method: 1.15 for the four cdb guns, 1.5 for the loaded flintlock and
		// 2.5 for the matchlock.
		Map<BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity>, Double> guns = Map.of(Cdb0g0b2cItem::shoot, 1.15, Cdb0g0b1cItem::shoot, 1.15,
				Cdb0g1b1cItem::shoot, 1.15, Cdb1g0b1cItem::shoot, 1.15, LoadedFlintlockBlunderbussItem::shoot, 1.5, MatchlockBlunderbussItem::shoot, 2.5);
		guns.forEach((shoot, damage) -> {
			Console console = new Console();
			console.execute("mob 0 0 10");
			AbstractArrowEntity pellet = shoot.apply(console.player, (LivingEntity) console.world.entities.get(0));
			// The pellet is added after the mob and makes exactly one sound.
			assertEquals(List.of(console.world.entities.get(0), pellet), console.world.entities);
			assertEquals(1, console.world.sounds.size());
			assertEquals(damage, pellet.func_70242_d(), 1e-9);
			assertTrue(pellet.func_213322_ci().field_72449_c > 0.5);
		});
	}

	@Test
	void theClientBuildsAPelletFromItsSpawnPacketAndDrawsAStoneButton() {
		Console console = new Console();
		console.execute("give ancient_guns:matchlock_blunderbuss");
		console.execute("fire");
		Entity pellet = console.world.entities.get(0);
		// The spawn packet is handled against the client world, which must rebuild the pellet with
		// the same class and type.
		Entity seen = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) pellet.func_213297_N(), Minecraft.func_71410_x().field_71441_e);
		assertEquals(pellet.getClass(), seen.getClass());
		assertEquals(pellet.func_200600_R(), seen.func_200600_R());
		assertEquals("minecraft:stone_button x1", Console.drawnByClient(pellet));
	}

	@Test
	void releasingOnTheClientOrByAMobFiresNothing() {
		Console console = new Console();
		console.execute("mob 0 0 3");
		for (String gun : List.of("cdb_0g_0b_2c", "cdb_0g_0b_1c", "cdb_0g_1b_1c", "cdb_1g_0b_1c", "loaded_flintlock_blunderbuss", "matchlock_blunderbuss")) {
			ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ancient_guns", gun)), 1);
			// Each stack is released twice, by the player on the client world and by the mob on
			// console.world; neither release may fire or use up the stack.
			stack.func_77974_b(Minecraft.func_71410_x().field_71441_e, console.player, 0);
			stack.func_77974_b(console.world, (LivingEntity) console.world.entities.get(0), 0);
			assertEquals(1, stack.func_190916_E(), gun);
		}
		// Only the mob is left, neither world recorded a sound, and the player received no item.
		assertEquals(1, console.world.entities.size());
		assertTrue(console.world.sounds.isEmpty() && Minecraft.func_71410_x().field_71441_e.sounds.isEmpty());
		assertTrue(console.player.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));
	}
}
