// Stand-in for Minecraft 1.16.5's ActionResult: the outcome of using an item, with the stack. Not the game's code.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}
}
