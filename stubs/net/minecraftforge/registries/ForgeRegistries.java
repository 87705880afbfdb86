// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

/**
 * These keys store nothing, unlike Forge's registries.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>() {
    };
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>() {
    };
}
