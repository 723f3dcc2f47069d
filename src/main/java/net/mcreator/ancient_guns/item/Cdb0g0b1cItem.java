/*
 * Registers a ranged item and its projectile entity type, and fires a nine-projectile volley when
 * the item's use is released on the server. initElements queues suppliers for both, and the
 * @ObjectHolder fields item and arrow are filled from the registries afterwards. init and both
 * shoot overloads read arrow, so they must run after registration. ItemRanged begins a held use on
 * right click; on release it calls the eight-argument shoot once per projectile with random angle
 * offsets, then passes the shooter, stack and world to Cdb0g0b1cRangedItemUsedProcedure. The
 * two-argument shoot aims a single projectile at a target entity instead of using the shooter's
 * angles.
 */
package net.mcreator.ancient_guns.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.procedures.Cdb0g0b1cRangedItemUsedProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@AncientGunsModElements.ModElement.Tag
public class Cdb0g0b1cItem extends AncientGunsModElements.ModElement {
	/**
	 * Starts as null and is injected by Forge once an item named ancient_guns:cdb_0g_0b_1c is
	 * registered; ItemRanged sets that registry name.
	 */
	@ObjectHolder("ancient_guns:cdb_0g_0b_1c")
	public static final Item item = null;
	/**
	 * Filled from the entity type built in initElements, whose registry name must stay equal to
	 * this annotation's path; it stays null if read before registration.
	 */
	@ObjectHolder("ancient_guns:entitybulletcdb_0g_0b_1c")
	public static final EntityType arrow = null;
	public Cdb0g0b1cItem(AncientGunsModElements instance) {
		super(instance, 358);
	}

	@Override
	public void initElements() {
		// Suppliers are stored rather than instances, so nothing is constructed until each
		// supplier is called.
		elements.items.add(() -> new ItemRanged());
		// The client factory is the (SpawnEntity, World) constructor, which pairs with
		// func_213297_N sending a Forge spawn packet.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletcdb_0g_0b_1c").setRegistryName("entitybulletcdb_0g_0b_1c"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client only; SpriteRenderer draws the stack that ArrowCustomEntity.func_184543_l
		// returns, and arrow must already be injected when this runs.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(1));
			setRegistryName("cdb_0g_0b_1c");
		}

		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Always succeeds with the stack held in the given hand and only calls
			// entity.func_184598_c(hand); firing happens in func_77615_a.
			ActionResult<ItemStack> ar = new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
			{
				entity.func_184598_c(hand);
				return ar;
			}
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only when world.field_72995_K is false and the user is a ServerPlayerEntity;
			// for anything else, no projectiles are fired and the procedure is not run.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double ranpitch = 0;
				double ranyaw = 0;
				int disp = 100;
				for (int index0 = 0; index0 < 9; index0++) {
					// Math.round returns a long, so dividing by 10 truncates toward zero: a random
					// 0.9 gives 180 - 100 = 80, so 8, while 0.53 gives 6, so 0. Offsets are
					// therefore whole numbers from -10 to 10, and every rounded value from -9 to 9
					// becomes 0.
					ranpitch = Math.round(Math.random() * 2 * disp - disp) / 10;
					ranyaw = Math.round(Math.random() * 2 * disp - disp) / 10;
					// Each shot uses power 1.2f, damage 1, knockback 0 and the item's inherited
					// Random field_77697_d, and shoot plays its own sound, so one release plays
					// nine sounds.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.2f, 1, 0, ranpitch, ranyaw);
					// Called once per projectile, so a single release applies func_222118_a nine
					// times with amount 1.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Set on the returned instance after shoot has already added it to the world.
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				}
				{
					// Runs once per release, after all nine projectiles exist; the procedure
					// receives its inputs under these three string keys.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					Cdb0g0b1cRangedItemUsedProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read, and the type comes from the static arrow field, so arrow
			// must be set before any spawn packet is handled.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet lets the client build this class through the custom client
			// factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// This is the stack that the SpriteRenderer registered in init draws for the entity.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			entity.field_70172_ad = 0;
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_234616_v_();
			// Once field_70254_i is true, func_70106_y is called in the same tick, after the
			// superclass update.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	/**
	 * Launches along func_70040_Z() plus 0.79 times a direction built from field_70177_z and
	 * field_70125_A, with the offsets added in degrees. With all angles and offsets at 0: x =
	 * 0.79*cos(90°) = 0, y = 0.79*sin(0) = 0 and z = 0.79*sin(90°) = 0.79, so the base vector
	 * gains (0, 0, 0.79). Math.abs makes pitch sums of -10 and 10 give the same horizontal factor,
	 * cos(10°).
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + (0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
				* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72448_b + (0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72449_c + (0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Played at the shooter's position; the last value is 1/(r*0.5+1) + power/2 with r in
		// [0,1), so for power 1.2 it is 1.6 at r = 0 and near 1.27 as r approaches 1.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims at target: x and z are the horizontal gaps, and y is aimY (the target's y plus
	 * func_70047_e() minus 1.1) minus the projectile's own y, plus 0.2 times the horizontal
	 * distance. For dx = 3 and dz = 4 the distance is 5, which adds 1.0 to y. Damage is fixed at
	 * 1.15 and knockback at 0, and the sound value lies in (0.67, 1] with no power term.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		{
			double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - entity.func_226277_ct_();
			double dz = target.func_226281_cx_() - entity.func_226281_cx_();
			entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2.25F, 12.0F);
		}
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.15);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
