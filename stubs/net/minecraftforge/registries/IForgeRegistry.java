// Stand-in for Forge's registry: here only the key that a DeferredRegister is made for.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
}
