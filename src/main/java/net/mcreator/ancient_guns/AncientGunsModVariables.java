package net.mcreator.ancient_guns;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class AncientGunsModVariables {
	/**
	 * Variables kept once per game, in the overworld's saved data.
	 */
	public static class MapVariables extends WorldSavedData {
		// Per mille chance that a fired matchlock breaks: 50 breaks one shot in twenty.
		public double Matchlocks_break_chance = 50;

		public MapVariables() {
			super("ancient_guns_mapvars");
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			Matchlocks_break_chance = nbt.func_74769_h("Matchlocks_break_chance");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("Matchlocks_break_chance", Matchlocks_break_chance);
			return nbt;
		}

		/**
		 * A client world holds no saved data, so it sees the starting values.
		 */
		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, "ancient_guns_mapvars");
			return new MapVariables();
		}
	}
}
