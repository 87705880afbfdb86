package net.syvidor.kot_weaponrymod.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The suppliers run at registration, so the items exist only after register is called with the mod
 * bus. ModEvents matches swords by class, so each tier needs its own class.
 */
public class Moditems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "kot_weaponrymod");
    public static final RegistryObject<Item> IRON_DUELIST_SWORD = ITEMS.register("iron_duelist_sword",
            () -> new itemIronDuelistSword(new Item.Properties().m_41487_(1).m_41503_(350)));

    public static final RegistryObject<Item> DIAMOND_DUELIST_SWORD = ITEMS.register("diamond_duelist_sword",
            () -> new itemDiamondDuelistSword(new Item.Properties().m_41487_(1).m_41503_(1000)));

    public static final RegistryObject<Item> NETHERITE_DUELIST_SWORD = ITEMS.register("netherite_duelist_sword",
            () -> new itemNetheriteDuelistSword(new Item.Properties().m_41487_(1).m_41503_(1561)));

    public static final RegistryObject<Item> IRON_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("iron_upgrade_smithing_template",
            () -> new Item(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
