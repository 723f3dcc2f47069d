// Stand-in for Minecraft 1.16.5's DamageSource: names what dealt the damage. Not the game's code.
package net.minecraft.util;

public class DamageSource {
	public final String field_76373_n;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}
}
