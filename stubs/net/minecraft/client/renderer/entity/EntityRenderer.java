// Stand-in for Minecraft 1.16.5's EntityRenderer; render() leaves out the matrix, buffer and light arguments. Not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererManager renderManager) {
	}

	public void func_225623_a_(T entity, float entityYaw, float partialTicks) {
	}
}
