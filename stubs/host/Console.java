// The stand-in's own console (not the game's code), the program's start here: it loads the mod into a world with one
// server player standing on a stone floor, then reads commands from standard input, one a line.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	private static final EntityType<LivingEntity> TARGET = EntityType.Builder
			.<LivingEntity>func_220322_a((type, world) -> new LivingEntity(type, world) {
			}, EntityClassification.MISC).func_206830_a("target");
	public final ServerWorld world;
	public final ServerPlayerEntity player;

	public Console() {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		world = server.func_241755_D_();
		for (int x = -64; x <= 64; x++)
			for (int z = -64; z <= 64; z++)
				world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
		player = new ServerPlayerEntity(server, world);
		player.func_70107_b(0.5, 1, 0.5);
		world.func_217369_A().add(player);
	}

	public static void main(String[] args) throws IOException {
		Console console = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			try {
				System.out.println(console.execute(line.trim()));
			} catch (RuntimeException e) {
				System.out.println("cannot " + line.trim() + ": " + e);
			}
		}
	}

	public String execute(String line) {
		String[] words = line.split("\\s+");
		switch (words[0]) {
		case "give":
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
			if (item == null)
				return "unknown item: " + words[1];
			Hand hand = words.length > 2 && words[2].equals("off") ? Hand.OFF_HAND : Hand.MAIN_HAND;
			player.func_184611_a(hand, new ItemStack(item, 1));
			return "gave " + words[1] + " to the " + (hand == Hand.MAIN_HAND ? "main" : "off") + " hand";
		case "fire":
			// Firing releases the item at once, with no tick between use and release. In the game,
			// the release comes only after the player has held use for some ticks. So an item
			// whose use began here is told that its whole use duration remained.
			player.func_184614_ca().func_77957_a(world, player, Hand.MAIN_HAND);
			player.func_184597_cx();
			return "fired";
		case "weather":
			if (!List.of("clear", "rain", "thunder").contains(words[1]))
				return "unknown weather: " + words[1];
			((ServerWorldInfo) world.func_72912_H()).func_76084_b(!words[1].equals("clear"));
			((ServerWorldInfo) world.func_72912_H()).func_76069_a(words[1].equals("thunder"));
			return "weather " + words[1];
		case "temperature":
			world.func_226691_t_(feet(0)).temperature = Float.parseFloat(words[1]);
			return "temperature " + words[1];
		case "block":
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[2]));
			if (block == null)
				return "unknown block: " + words[2];
			world.func_175656_a(feet(Integer.parseInt(words[1])), block.func_176223_P());
			return "set " + words[2] + " " + words[1] + " above the feet";
		case "mob":
			LivingEntity mob = TARGET.func_200721_a(world);
			mob.func_70107_b(player.func_226277_ct_() + Double.parseDouble(words[1]), player.func_226278_cu_() + Double.parseDouble(words[2]),
					player.func_226281_cx_() + Double.parseDouble(words[3]));
			world.func_217376_c(mob);
			return "mob at " + position(mob);
		case "tick":
			for (int tick = Integer.parseInt(words[1]); tick > 0; tick--)
				world.func_72835_b(() -> true);
			return "ticked " + words[1];
		case "show":
			return show();
		default:
			return "unknown command: " + words[0];
		}
	}

	private BlockPos feet(int dy) {
		return new BlockPos(player.func_226277_ct_(), player.func_226278_cu_() + dy, player.func_226281_cx_());
	}

	private String show() {
		List<String> lines = new ArrayList<>();
		lines.add("main hand: " + describe(player.func_184614_ca()));
		lines.add("off hand: " + describe(player.func_184592_cb()));
		List<String> slots = new ArrayList<>();
		for (int slot = 0; slot < player.field_71071_by.field_70462_a.size(); slot++)
			if (!player.field_71071_by.field_70462_a.get(slot).func_190926_b())
				slots.add(slot + " " + describe(player.field_71071_by.field_70462_a.get(slot)));
		lines.add("inventory: " + (slots.isEmpty() ? "empty" : String.join(", ", slots)));
		for (Entity entity : world.entities) {
			if (entity instanceof LivingEntity)
				lines.add("mob at " + position(entity) + " health " + ((LivingEntity) entity).func_110143_aJ());
			else
				lines.add("pellet " + entity.func_200600_R().getRegistryName() + " at " + position(entity)
						+ (((AbstractArrowEntity) entity).field_70254_i ? " in ground" : " flying") + ", drawn as " + drawnByClient(entity));
		}
		Map<ResourceLocation, Integer> sounds = new LinkedHashMap<>();
		for (SoundEvent sound : world.sounds)
			sounds.merge(sound.func_187503_a(), 1, Integer::sum);
		world.sounds.clear();
		List<String> heard = new ArrayList<>();
		sounds.forEach((sound, count) -> heard.add(sound + " x" + count));
		lines.add("sounds: " + (heard.isEmpty() ? "none" : String.join(", ", heard)));
		List<String> done = new ArrayList<>();
		player.func_192039_O().progress.forEach((advancement, progress) -> {
			if (progress.func_192105_a())
				done.add(advancement.func_192067_g().toString());
		});
		lines.add("advancements: " + (done.isEmpty() ? "none" : String.join(", ", done)));
		return String.join("\n", lines);
	}

	/** What the client draws for an entity: its spawn packet builds the client's copy, which its renderer draws. */
	public static String drawnByClient(Entity entity) {
		Minecraft client = Minecraft.func_71410_x();
		// The client's copy is built by calling the spawn packet's handler directly, with no
		// network between, while the game sends that packet from the server to the client.
		Entity seen = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) entity.func_213297_N(), client.field_71441_e);
		client.func_175598_ae().func_78713_a(seen).func_225623_a_(seen, 0, 1);
		return describe(client.func_175599_af().drawn);
	}

	private static String describe(ItemStack stack) {
		return stack.func_190926_b() ? "empty" : stack.func_77973_b().getRegistryName() + " x" + stack.func_190916_E();
	}

	private static String position(Entity entity) {
		return String.format("%.2f %.2f %.2f", entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	}
}
