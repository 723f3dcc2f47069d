/*
 * Collects the mod's parts. Every class carrying ModElement.Tag is built by reflection, sorted by
 * sort id, and then asked to add suppliers to the shared items and entities lists, which
 * AncientGunsMod reads during registration. Setup forwarding follows the same sorted order.
 */
package net.mcreator.ancient_guns;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class AncientGunsModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	final List<ModElement> elements = new ArrayList<>();

	/**
	 * Constructs every class tagged @ModElement.Tag in this mod's scan data, in sort-id order, and
	 * lets each add its items and entity types.
	 */
	public AncientGunsModElements() {
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("ancient_guns").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// The tagged class needs a public constructor taking this object, and it must
					// extend ModElement; a missing constructor ends in the IllegalStateException
					// below.
					elements.add((ModElement) clazz.getConstructor(AncientGunsModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Collections.sort is stable, so equal sort ids keep their scan order;
		// FlintlockGunstabItemGroup, at 1, comes before the items at 68 and up.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AncientGunsModElements elements;
		protected final int sortid;

		public ModElement(AncientGunsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// For example, 362 against 355 gives 7, so the 355 element sorts first.
			return this.sortid - other.sortid;
		}
	}
}
