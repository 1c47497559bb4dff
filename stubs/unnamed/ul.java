// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** One slot of a container, showing one slot of an inventory. */
public class ul
{
    public final IInventory inventory;
    public final int slotIndex;
    public final int xDisplayPosition, yDisplayPosition;
    public int slotNumber;

    public ul(IInventory inventory, int index, int x, int y)
    {
        this.inventory = inventory;
        slotIndex = index;
        xDisplayPosition = x;
        yDisplayPosition = y;
    }

    /** The most items the slot takes. */
    public int a() { return inventory.getInventoryStackLimit(); }
}
