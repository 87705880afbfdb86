// Stand-in for Minecraft's item stack: an item (none when empty) and its wear.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    public int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null;
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }
}
