// Stand-in for Minecraft 1.16.5's ServerWorldInfo: raining and thundering, which can be set. Not the game's code.
package net.minecraft.world.storage;

public class ServerWorldInfo implements IWorldInfo {
	private boolean raining;
	private boolean thundering;

	@Override
	public boolean func_76059_o() {
		return raining;
	}

	@Override
	public boolean func_76061_m() {
		return thundering;
	}

	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}

	public void func_76069_a(boolean thundering) {
		this.thundering = thundering;
	}
}
