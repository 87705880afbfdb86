/*
 * Mod entry point for the kot_weaponrymod id: its constructor registers the item entries on the
 * mod event bus from the loading context, then the effect entries. The shared Proxy only hands out
 * Forge's default client item extensions.
 */
package net.syvidor.kot_weaponrymod;

import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.syvidor.kot_weaponrymod.effect.effect;
import net.syvidor.kot_weaponrymod.item.Moditems;

@Mod("kot_weaponrymod")
public class Kot_weaponrymod {
    public static final Proxy PROXY = new Proxy();

    public Kot_weaponrymod() {
        Moditems.register(FMLJavaModLoadingContext.get().getModEventBus());
        effect.register();
    }

    public static class Proxy {
        // The swords need no custom renderer, so the game's default extensions serve.
        public Object getISTERProperties() {
            return IClientItemExtensions.DEFAULT;
        }
    }
}
