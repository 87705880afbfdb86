// Stand-in for Forge's client item extensions.
package net.minecraftforge.client.extensions.common;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {
    };
}
