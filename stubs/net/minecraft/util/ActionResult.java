// Stand-in for Minecraft 1.16.5's ActionResult: the outcome of using an item; nothing in the console reads it. Not the game's code.
package net.minecraft.util;

public class ActionResult<T> {
	public ActionResult(ActionResultType type, T result) {
	}
}
