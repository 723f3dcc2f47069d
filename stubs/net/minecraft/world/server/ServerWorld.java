// Stand-in for Minecraft 1.16.5's ServerWorld: the server's world, its players, its saved data and its game tick. Not the game's code.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataStorage;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final DimensionSavedDataStorage savedData = new DimensionSavedDataStorage();

	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataStorage func_217481_x() {
		return savedData;
	}

	public List<ServerPlayerEntity> func_217369_A() {
		return players;
	}

	/** One game tick: every player, then every entity, then the removed ones are dropped. */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		new ArrayList<>(players).forEach(Entity::func_70071_h_);
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.field_70128_L);
	}
}
