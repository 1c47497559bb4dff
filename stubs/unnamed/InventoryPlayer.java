// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/**
 * A player's inventory: a holds the 36 main slots, b the 4 armor slots (boots, pants, chest,
 * helmet); as one inventory, slots 36 to 39 are the armor.
 */
public class InventoryPlayer implements IInventory
{
    public ItemStack[] a = new ItemStack[36];
    public ItemStack[] b = new ItemStack[4];
    public int currentItem;
    public final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player)
    {
        this.player = player;
    }

    public ItemStack getCurrentItem() { return a[currentItem]; }

    private int slotOf(int id)
    {
        for (int i = 0; i < a.length; i++)
        {
            if (a[i] != null && a[i].itemID == id)
            {
                return i;
            }
        }
        return -1;
    }

    public boolean hasItem(int id) { return slotOf(id) >= 0; }

    public boolean consumeInventoryItem(int id)
    {
        int slot = slotOf(id);
        if (slot < 0)
        {
            return false;
        }
        decrStackSize(slot, 1);
        return true;
    }

    /** Empties every slot holding the id (-1: any) and metadata (-1: any); returns how many items went. */
    public int b(int id, int meta)
    {
        int removed = 0;
        for (ItemStack[] part : new ItemStack[][] {a, b})
        {
            for (int i = 0; i < part.length; i++)
            {
                if (part[i] != null && (id < 0 || part[i].itemID == id) && (meta < 0 || part[i].itemDamage == meta))
                {
                    removed += part[i].stackSize;
                    part[i] = null;
                }
            }
        }
        return removed;
    }

    public int getSizeInventory() { return a.length + b.length; }

    public ItemStack getStackInSlot(int slot) { return slot < a.length ? a[slot] : b[slot - a.length]; }

    public void setInventorySlotContents(int slot, ItemStack stack)
    {
        if (slot < a.length)
        {
            a[slot] = stack;
        }
        else
        {
            b[slot - a.length] = stack;
        }
    }

    public ItemStack decrStackSize(int slot, int amount)
    {
        ItemStack stack = getStackInSlot(slot);
        if (stack == null)
        {
            return null;
        }
        if (stack.stackSize <= amount)
        {
            setInventorySlotContents(slot, null);
            return stack;
        }
        return stack.splitStack(amount);
    }

    public ItemStack getStackInSlotOnClosing(int slot) { return null; }

    public String getInvName() { return "container.inventory"; }

    public boolean isInvNameLocalized() { return false; }

    public int getInventoryStackLimit() { return 64; }

    public void onInventoryChanged() { }

    public boolean isUseableByPlayer(EntityPlayer user) { return !player.isDead && user == player; }

    public void openChest() { }

    public void closeChest() { }

    public boolean isStackValidForSlot(int slot, ItemStack stack) { return true; }
}
