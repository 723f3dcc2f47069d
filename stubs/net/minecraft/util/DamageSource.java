// Stand-in for Minecraft 1.16.5's DamageSource: names what dealt the damage; nothing here tells sources apart. Not the game's code.
package net.minecraft.util;

public class DamageSource {
	public DamageSource(String damageType) {
	}
}
