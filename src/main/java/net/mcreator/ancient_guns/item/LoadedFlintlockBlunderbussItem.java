/*
 * Registers a ranged item and a pellet entity type, and fires nine-pellet spreads from the item.
 * initElements queues a supplier for each, and Forge fills the two static holders with the
 * registered objects by name. The client-only init attaches a sprite renderer to the pellet type.
 * When func_77615_a runs with field_72995_K false and a ServerPlayerEntity user, ItemRanged calls
 * the eight-argument shoot once per pellet with random angle offsets, then passes entity, stack
 * and world in a map to the procedure class. The two-argument shoot aims a single pellet at a
 * target entity and uses the same holder-based entity type.
 */
package net.mcreator.ancient_guns.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.ancient_guns.AncientGunsModElements;
import net.mcreator.ancient_guns.itemgroup.FlintlockGunstabItemGroup;
import net.mcreator.ancient_guns.procedures.LoadedFlintlockBlunderbussRangedItemUsedProcedure;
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
public class LoadedFlintlockBlunderbussItem extends AncientGunsModElements.ModElement {
    /**
     * Forge injects the registered item here by the annotation's name; the field reads null until
     * registration has run.
     */
    @ObjectHolder("ancient_guns:loaded_flintlock_blunderbuss")
    public static final Item item = null;
    /**
     * Receives the pellet type registered in initElements; the annotation path must equal that
     * registry name, or the holder stays null and every pellet constructor that reads it gets a
     * null type.
     */
    @ObjectHolder("ancient_guns:entitybulletloaded_flintlock_blunderbuss")
    public static final EntityType arrow = null;

    public LoadedFlintlockBlunderbussItem(AncientGunsModElements instance) {
        super(instance, 330);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemRanged());
        // Velocity updates, tracking range 64 and update interval 1 send each pellet's motion
        // every tick; the custom client factory routes spawn packets to the packet constructor
        // below.
        elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F)
                .func_206830_a("entitybulletloaded_flintlock_blunderbuss").setRegistryName("entitybulletloaded_flintlock_blunderbuss"));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void init(FMLCommonSetupEvent event) {
        // Draws each pellet as a flat sprite of the stack that func_184543_l returns.
        RenderingRegistry.registerEntityRenderingHandler(arrow,
                renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }

    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(FlintlockGunstabItemGroup.tab).func_200918_c(1));
            // Must match the path in the item holder annotation, or that holder stays null.
            setRegistryName("loaded_flintlock_blunderbuss");
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            // Only calls func_184598_c for the hand and reports SUCCESS with the held stack; no
            // pellet is fired here, since firing happens in func_77615_a.
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.BOW;
        }

        public int func_77626_a(ItemStack itemstack) {
            return 72000;
        }

        public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
            // Any other user or world state does nothing at all, not even the procedure call.
            if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                double ranpitch = 0;
                double ranyaw = 0;
                int disp = 160;
                // nine pellets, each with a random pitch and yaw offset
                for (int index0 = 0; index0 < 9; index0++) {
                    // Worked example: Math.random() of 0.8 gives 0.8*320-160 = 96, round keeps 96,
                    // and long division by 10 truncates it to 9; -95 becomes -9. Each offset is
                    // therefore a whole number from -16 to 16, stored as a double.
                    ranpitch = Math.round((Math.random() * (2.0 * disp) - disp)) / 10L;
                    ranyaw = Math.round((Math.random() * (2.0 * disp) - disp)) / 10L;
                    // Every pellet gets power 1, damage 1.25 and knockback 0; the item's
                    // field_77697_d Random only varies the sound pitch.
                    ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 1.25, 0, ranpitch, ranyaw);
                    // Runs once per pellet, so one release calls it nine times with 1.
                    itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
                    // Set here after shoot returns, so pellets spawned by other callers of shoot
                    // keep their default pickup status.
                    entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
                }
                {
                    // Built fresh for each release and run once, after all nine pellets are
                    // already in the world.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("itemstack", itemstack);
                    $_dependencies.put("world", world);
                    LoadedFlintlockBlunderbussRangedItemUsedProcedure.executeProcedure($_dependencies);
                }
            }
        }
    }

    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The client factory calls this; it ignores the packet and takes the type from the
            // static holder, so it depends on registration having filled that holder.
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

        public IPacket<?> func_213297_N() {
            // Forge's spawning packet lets the client build the pellet through the custom client
            // factory set in initElements.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        public ItemStack func_184543_l() {
            // The sprite renderer shows this one-item stack of Blocks.field_150430_aB as the
            // pellet.
            return new ItemStack(Blocks.field_150430_aB, 1);
        }

        protected ItemStack func_184550_j() {
            return null;
        }

        @Override
        protected void func_184548_a(LivingEntity entity) {
            super.func_184548_a(entity);
            // the pellet should not stay stuck in the target
            entity.func_85034_r(entity.func_85035_bI() - 1);
            // Zeroed after every hit, so the next of the nine pellets meets the target with
            // field_70172_ad already cleared.
            entity.field_70172_ad = 0;
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            func_234616_v_();
            // remove the pellet once it hits the ground
            if (field_70254_i) {
                this.func_70106_y();
            }
        }
    }

    /**
     * Spawns one pellet at the shooter, launched along the func_70040_Z() vector plus a
     * 0.79-weighted direction built from the shooter's angles and the offsets, then plays the
     * explosion sound at the shooter's position.
     */
    public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
        // Worked example: field_70177_z, field_70125_A and both offsets at 0 give cos(90°)=0 for
        // x, sin(0)=0 for y and sin(90°)·cos(0)=1 for z, so (0, 0, 0.79) is added to the look
        // vector. The speed argument is power*2, which is 2 for the item, and the last argument is
        // 0.
        entityarrow.func_70186_c(
                entity.func_70040_Z().field_72450_a + (0.79) * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
                entity.func_70040_Z().field_72448_b + (0.79) * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))),
                entity.func_70040_Z().field_72449_c + (0.79) * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
                power * 2, 0);
        entityarrow.func_174810_b(true);
        entityarrow.func_70243_d(false);
        entityarrow.func_70239_b(damage);
        entityarrow.func_70240_a(knockback);
        world.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        // Pitch is 1/(nextFloat*0.5+1) + power/2. Since nextFloat lies in [0,1), the first term
        // lies in (0.667, 1], so power 1 gives a pitch in (1.167, 1.5]. The sound plays on every
        // call, so nine times per volley.
        world.func_184148_a(null, x, y, z,
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.PLAYERS, 1,
                1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
        return entityarrow;
    }

    /**
     * Aims one pellet from entity toward target instead of along a look direction, with damage
     * 1.5, knockback 0, speed 2 and 12.0 as the last argument.
     */
    public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
        double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
        double dx = target.func_226277_ct_() - entity.func_226277_ct_();
        double dz = target.func_226281_cx_() - entity.func_226281_cx_();
        // The vertical part adds 0.2 of the horizontal distance to lift the shot: dx 3 and dz 4
        // give a distance of 5, adding 1.0 to aimY minus the pellet's own height.
        entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2, 12.0F);
        entityarrow.func_174810_b(true);
        entityarrow.func_70239_b(1.5);
        entityarrow.func_70240_a(0);
        entityarrow.func_70243_d(false);
        entity.field_70170_p.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        entity.field_70170_p.func_184148_a(null, x, y, z,
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.PLAYERS, 1,
                1f / (new Random().nextFloat() * 0.5f + 1));
        return entityarrow;
    }
}
