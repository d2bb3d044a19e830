/*
 * Defines the BOSSES entity-type tag in this mod's namespace. It checks an entity against the tag
 * by wrapping the entity's type as a registry holder, since tag membership is queried on holders.
 */
package net.cyleno.easymobs.tag;

import net.cyleno.easymobs.EasyMobs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class ModEntityTypeTags {
    public static final TagKey<EntityType<?>> BOSSES =
            TagKey.create(Registries.ENTITY_TYPE, EasyMobs.id("bosses"));

    public static boolean isBoss(Entity entity) {
        return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(entity.getType()).is(BOSSES);
    }

    private ModEntityTypeTags() {
    }
}
