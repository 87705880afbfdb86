// Stand-in for Minecraft's items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42000_ = new Item(new Item.Properties());
    public static final Item f_42778_ = new Item(new Item.Properties());
}
