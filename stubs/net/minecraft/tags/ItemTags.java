// Stand-in for Minecraft 1.16.5's ItemTags: item tag ns:path is the "values" list of data/ns/tags/items/path.json in the mod's resources. Not the game's code.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemTags {
	private static final Map<ResourceLocation, Set<ResourceLocation>> TAGS = new HashMap<>();
	private static final ITagCollection<Item> COLLECTION = id -> {
		Set<ResourceLocation> values = TAGS.computeIfAbsent(id, ItemTags::read);
		return item -> values.contains(item.getRegistryName());
	};

	public static ITagCollection<Item> func_199903_a() {
		return COLLECTION;
	}

	private static Set<ResourceLocation> read(ResourceLocation id) {
		Set<ResourceLocation> values = new HashSet<>();
		InputStream in = ItemTags.class.getClassLoader().getResourceAsStream("data/" + id.func_110624_b() + "/tags/items/" + id.func_110623_a() + ".json");
		if (in == null)
			return values;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			// A #-prefixed entry stays a plain id and only one resource is read, unlike the game,
			// which expands nested tags and merges every data pack.
			for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
				values.add(new ResourceLocation(value.getAsString()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values;
	}
}
