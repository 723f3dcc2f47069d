// Stand-in for Minecraft 1.16.5's BlockState: here only the block it is a state of. Not the game's code.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}
}
