/*
 * Keeps the mod's status effects in a deferred registry under the kot_weaponrymod namespace and
 * adds the counterattack effect to it. register() attaches the registry to the mod event bus and
 * must run during mod setup before COUNTERATTACK.get() can return the effect.
 */
package net.syvidor.kot_weaponrymod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class effect {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "kot_weaponrymod");

    public static final RegistryObject<MobEffect> COUNTERATTACK =
            EFFECTS.register("counterattack", CounterattackEffect::new);

    public static void register() {
        EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
