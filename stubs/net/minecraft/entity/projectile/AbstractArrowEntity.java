// Stand-in for Minecraft 1.16.5's AbstractArrowEntity: flight, landing in a block and hitting a living entity. Not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	public boolean field_70254_i;
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	private double damage = 2;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eye height less 0.1; a player's arrow can be picked up unless told otherwise. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	/** The stand-in moves no one by a hit, and adds no critical damage: both settings change nothing. */
	public void func_70240_a(int knockbackStrength) {
	}

	public void func_70243_d(boolean critical) {
	}

	protected void func_184548_a(LivingEntity living) {
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vector3d motion = func_213322_ci();
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
		for (Entity entity : field_70170_p.entities) {
			if (entity instanceof LivingEntity && entity != func_234616_v_() && !entity.field_70128_L && crosses((LivingEntity) entity, x, y, z, motion)) {
				LivingEntity target = (LivingEntity) entity;
				target.func_70097_a(new DamageSource("arrow"), (float) Math.ceil(motion.func_72433_c() * damage));
				// The arrow count grows, the hook runs and the arrow is removed even when the hurt
				// time made the hit fail, unlike the game, where such an arrow bounces back.
				target.func_85034_r(target.func_85035_bI() + 1);
				func_184548_a(target);
				func_70106_y();
				return;
			}
		}
		func_70107_b(x + motion.field_72450_a, y + motion.field_72448_b, z + motion.field_72449_c);
		// Here the arrow stops on entering any block other than air, unlike the game, which tests
		// the block's collision shape.
		if (field_70170_p.func_180495_p(new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_())).func_177230_c() != Blocks.field_150350_a) {
			field_70254_i = true;
			func_213317_d(new Vector3d(0, 0, 0));
		} else {
			func_213317_d(motion.func_186678_a(0.99).func_72441_c(0, -0.05, 0));
		}
	}

	/** Whether the step from (x, y, z) by the motion passes through the target's box grown by 0.3. */
	private static boolean crosses(LivingEntity target, double x, double y, double z, Vector3d motion) {
		double half = target.func_213311_cf() / 2 + 0.3;
		double[] from = {x, y, z};
		double[] step = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		double[] min = {target.func_226277_ct_() - half, target.func_226278_cu_() - 0.3, target.func_226281_cx_() - half};
		double[] max = {target.func_226277_ct_() + half, target.func_226278_cu_() + target.func_213302_cg() + 0.3, target.func_226281_cx_() + half};
		double enter = 0, leave = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (step[axis] == 0) {
				if (from[axis] < min[axis] || from[axis] > max[axis])
					return false;
				continue;
			}
			double t1 = (min[axis] - from[axis]) / step[axis], t2 = (max[axis] - from[axis]) / step[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		return enter <= leave;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED
	}
}
