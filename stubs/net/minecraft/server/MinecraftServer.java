// Stand-in for Minecraft 1.16.5's MinecraftServer: the overworld and the advancement manager. Not the game's code.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final ServerWorld overworld = new ServerWorld(this);
	private final AdvancementManager advancementManager = new AdvancementManager();

	public ServerWorld func_241755_D_() {
		return overworld;
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}
}
