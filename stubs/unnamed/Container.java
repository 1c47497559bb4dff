// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The slots a player works with while a GUI is open. */
public abstract class Container
{
    public final List inventorySlots = new ArrayList();

    protected ul addSlotToContainer(ul slot)
    {
        slot.slotNumber = inventorySlots.size();
        inventorySlots.add(slot);
        return slot;
    }

    public abstract boolean canInteractWith(EntityPlayer player);
}
