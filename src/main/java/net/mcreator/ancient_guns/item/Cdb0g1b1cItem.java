/*
 * Provides a held-then-released ranged item that fires nine spread pellets, and registers the
 * pellet entity it fires. initElements queues suppliers for the item and the entity type. The
 * injected static fields item and arrow are read by the client renderer and by every
 * ArrowCustomEntity construction, so the registry must fill them before init runs or any shot is
 * made. On release, ItemRanged calls the world-aware shoot nine times and then hands the entity,
 * stack and world once to Cdb0g1b1cRangedItemUsedProcedure. ArrowCustomEntity removes itself once
 * it is stuck in a block.
 */
package net.mcreator.ancient_guns.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.procedures.Cdb0g1b1cRangedItemUsedProcedure;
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
public class Cdb0g1b1cItem extends AncientGunsModElements.ModElement {
	/**
	 * Forge fills this from the registry after registration, so despite final it reads null until
	 * injection has happened.
	 */
	@ObjectHolder("ancient_guns:cdb_0g_1b_1c")
	public static final Item item = null;
	@ObjectHolder("ancient_guns:entitybulletcdb_0g_1b_1c")
	public static final EntityType arrow = null;

	public Cdb0g1b1cItem(AncientGunsModElements instance) {
		super(instance, 375);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The entity box is 0.5 by 0.5, tracked within 64 blocks and updated every tick with
		// velocity sync. The client factory routes spawn packets to the packet constructor of
		// ArrowCustomEntity.
		elements.entities.add(() -> EntityType.Builder
				.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F)
				.func_206830_a("entitybulletcdb_0g_1b_1c").setRegistryName("entitybulletcdb_0g_1b_1c"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Each pellet is drawn as a flat sprite of the stack that ArrowCustomEntity returns for
		// rendering. This needs arrow already injected.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(1));
			setRegistryName("cdb_0g_1b_1c");
		}

		/**
		 * Right-click does not fire. It only starts holding the item in use and reports success,
		 * so the shot waits for the release handler below.
		 */
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Firing happens on release however long the item was held, because timeLeft is not read.
		 */
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// The body runs only on the server and only for players, so pellets are spawned once
			// and reach clients through the spawn packet.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double ranpitch = 0;
				double ranyaw = 0;
				// nine pellets, each with a random spread in whole degrees
				for (int index0 = 0; index0 < 9; index0++) {
					int disp = 100;
					// Math.round yields a long in -100..100, and the division by 10 truncates
					// toward zero. A random of 0.73 gives 46, then 4, and 0.2 gives -60, then -6.
					// Every result from -9 to 9 becomes 0, so no offset is the likeliest outcome,
					// and ±10 appears only for exactly ±100.
					ranpitch = Math.round(Math.random() * 2 * disp - disp) / 10;
					ranyaw = Math.round(Math.random() * 2 * disp - disp) / 10;
					// The pellet gets speed factor 1.2, damage 1 and no knockback. Each call also
					// plays the explosion sound, so one release plays it nine times.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.2f, 1, 0, ranpitch, ranyaw);
					// The stack loses one point of durability per pellet, nine per release. If it
					// breaks, the callback plays the break effect for the hand in use.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Set after spawning, so no pellet can be picked up.
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				}
				{
					// The procedure reads its inputs from this map by key, once per release, after
					// all nine pellets exist.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					Cdb0g1b1cRangedItemUsedProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Clients build pellets through this constructor. It takes the type from the injected
		 * arrow field and does not read the packet.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// Forge's spawning packet makes the client build the pellet through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// This is the stack the sprite renderer draws for the pellet.
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the normal hit, the target's stuck-arrow count drops by one and its hurt
			// cooldown is cleared, so later pellets of the same volley that hit the same body
			// still deal damage.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			entity.field_70172_ad = 0;
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			{
				// The shooter lookup's result is discarded. Only the in-ground check acts,
				// removing the pellet once it sticks in a block.
				this.func_234616_v_();
				if (this.field_70254_i) {
					this.func_70106_y();
				}
			}
		}
	}
	/**
	 * The shoot call scales the summed direction to speed power * 2, which is 2.4 for the item's
	 * 1.2, with zero inaccuracy. The spread therefore comes only from ranpitch and ranyaw.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback,
			double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// look vector plus a unit direction offset by the spread angles
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a
						+ (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
								* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))) * 0.79,
				entity.func_70040_Z().field_72448_b + Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))) * 0.79,
				entity.func_70040_Z().field_72449_c
						+ (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
								* Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))) * 0.79,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0,1). For power 1.2 it lies between
		// about 1.27, as r nears 1, and 1.6, at r = 0.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.PLAYERS, 1,
				1F / (random.nextFloat() * 0.5F + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * aimY sits 1.1 below the target's eye height. The vertical term adds 0.2 per block of
	 * horizontal distance, so a target 10 blocks away is aimed 2 blocks higher.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// dx and dz are passed unscaled because only the direction matters. The shoot call applies
		// speed 2.25 and inaccuracy 12.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f,
				dz, 2.25f, 12.0f);
		entityarrow.func_174810_b(true);
		// This overload uses a fixed damage of 1.15 rather than a damage argument.
		entityarrow.func_70239_b(1.1500000000000001);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// There is no power term here, so the pitch stays between about 0.67 and 1.
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.PLAYERS, 1,
				1F / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}

}
