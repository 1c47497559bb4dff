// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A stack of one item or block id. */
public class ItemStack
{
    public int itemID;
    public int stackSize;
    public int itemDamage;

    public ItemStack(int id, int size, int damage)
    {
        itemID = id;
        stackSize = size;
        itemDamage = damage;
    }

    public ItemStack(Block block) { this(block.blockID, 1, 0); }

    public ItemStack(Block block, int size) { this(block.blockID, size, 0); }

    public ItemStack(Item item) { this(item.itemID, 1, 0); }

    public ItemStack(Item item, int size) { this(item.itemID, size, 0); }

    public Item getItem() { return Item.itemsList[itemID]; }

    public ItemStack copy() { return new ItemStack(itemID, stackSize, itemDamage); }

    public ItemStack splitStack(int amount)
    {
        stackSize -= amount;
        return new ItemStack(itemID, amount, itemDamage);
    }

    /**
     * Only id, count and damage are written here, unlike Minecraft, where a stack's own NBT
     * compound is also saved under "tag"; this stub stacks carry none.
     */
    public NBTTagCompound writeToNBT(NBTTagCompound tag)
    {
        tag.setShort("id", (short)itemID);
        tag.setByte("Count", (byte)stackSize);
        tag.setShort("Damage", (short)itemDamage);
        return tag;
    }

    public static ItemStack loadItemStackFromNBT(NBTTagCompound tag)
    {
        return new ItemStack(tag.getShort("id"), tag.getByte("Count"), tag.getShort("Damage"));
    }

    @Override
    public String toString()
    {
        return stackSize + "x" + itemID;
    }
}
