package SelroNo.common;

import java.util.Iterator;
import java.util.List;

import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.EntityPlayer;
import unnamed.TileEntity;
import unnamed.AxisAlignedBB;

/**
 * A 64-slot storage tile that also animates a slide value, opening while any player stands within
 * 3 blocks and closing otherwise.
 */
public class TileEntityLoader extends TileEntity implements IInventory
{
    private ItemStack[] chestContents = new ItemStack[64];

    double slide = 0;
    /**
     * Phase fed to cos in updateEntity; starting at PI gives (cos(PI)+1)/32*14 = 0, so slide
     * starts fully closed.
     */
    double test = Math.PI;
    
    public int numUsingPlayers;
    private int ticksSinceSync;

    public TileEntityLoader()
    {
    }

    /**
     * Returns the number of slots in the inventory.
     */
    public int getSizeInventory()
    {
        return 64;
    }
    
    public AxisAlignedBB getRenderBoundingBox()
    {
        // The render box reaches one block past the tile on every side, a 3x3x3 region, so the
        // animated parts are not culled early.
        return AxisAlignedBB.getBoundingBox((double)(xCoord - 1), (double)(yCoord - 1), (double)(zCoord - 1), (double)(xCoord + 2), (double)(yCoord + 2), (double)(zCoord + 2));
    }

    /**
     * Returns the stack in the given slot
     */
    public ItemStack getStackInSlot(int slot)
    {
        return chestContents[slot];
    }

    /**
     * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
     * new stack.
     */
    public ItemStack decrStackSize(int slot, int amnt)
    {
        if (this.chestContents[slot] != null)
        {
            if (this.chestContents[slot].stackSize <= amnt)
            {
                ItemStack r = this.chestContents[slot];
                this.chestContents[slot] = null;
                // Whole stack taken, so the slot is emptied and the same object is returned.
                this.onInventoryChanged();
                return r;
            }
            else
            {
                ItemStack r = this.chestContents[slot].splitStack(amnt);

                // Clears a stack that splitStack has left at zero so no empty stack stays in the
                // slot.
                if (this.chestContents[slot].stackSize == 0)
                {
                    this.chestContents[slot] = null;
                }

                this.onInventoryChanged();
                return r;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
     * like when you close a workbench GUI.
     */
    public ItemStack getStackInSlotOnClosing(int slot)
    {
        if (this.chestContents[slot] != null)
        {
            ItemStack stack = this.chestContents[slot];
            this.chestContents[slot] = null;
            return stack;
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets the given item stack to the specified slot in the inventory.
     */
    public void setInventorySlotContents(int slot, ItemStack stack)
    {
        this.chestContents[slot] = stack;

        // The stored object is clamped in place after assignment, so the slot never holds more
        // than getInventoryStackLimit().
        if (stack != null && stack.stackSize > this.getInventoryStackLimit())
        {
            stack.stackSize = this.getInventoryStackLimit();
        }

        this.onInventoryChanged();
    }

    /**
     * Returns the name of the inventory.
     */
    public String getInvName()
    {
        return "Trunk";
    }

    /**
     * Reads a tile entity from NBT.
     */
    public void readFromNBT(NBTTagCompound t)
    {
        super.readFromNBT(t);
        NBTTagList list = t.getTagList("Items");
        // The array is rebuilt at getSizeInventory() length, so entries whose slot index falls
        // outside it are dropped on load.
        this.chestContents = new ItemStack[getSizeInventory()];

        for (int i = 0; i < list.tagCount(); ++i)
        {
            NBTTagCompound tag = (NBTTagCompound)list.tagAt(i);
            // Masking with 255 reads the slot byte as unsigned (0 to 255), matching the (byte)
            // cast in writeToNBT for indexes up to 63.
            int slot = tag.getByte("Slot") & 255;

            if (slot >= 0 && slot < this.chestContents.length)
            {
                this.chestContents[slot] = ItemStack.loadItemStackFromNBT(tag);
            }
        }
    }

    /**
     * Writes a tile entity to NBT.
     */
    public void writeToNBT(NBTTagCompound t)
    {
        super.writeToNBT(t);
        NBTTagList list = new NBTTagList();

        for (int i = 0; i < this.chestContents.length; ++i)
        {
            if (this.chestContents[i] != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.setByte("Slot", (byte)i);
                this.chestContents[i].writeToNBT(tag);
                list.appendTag(tag);
            }
        }

        t.setTag("Items", list);
    }

    /**
     * Returns the maximum stack size for a inventory slot.
     */
    public int getInventoryStackLimit()
    {
        return 64;
    }

    public boolean isUseableByPlayer(EntityPlayer play)
    {
        // Usable only while this object is still the tile at its own position and the player is
        // within 8 blocks of its center (64 is 8 squared).
        return this.worldObj.getBlockTileEntity(this.xCoord, this.yCoord, this.zCoord) != this ? false : play.getDistanceSq((double)this.xCoord + 0.5D, (double)this.yCoord + 0.5D, (double)this.zCoord + 0.5D) <= 64.0D;
    }

    public void updateEntity()
    {
        super.updateEntity();

        ++this.ticksSinceSync;
        // slide = (cos(test)+1)*14/32, which ranges from 0 to 0.875; for example test = 0 gives
        // 2*14/32 = 0.875.
        slide = (Math.cos(test)+1)/32*14;
        
        super.updateEntity();
        
		List player = this.worldObj.playerEntities;
		Iterator play = player.iterator();
		boolean playing = false;
		
		EntityPlayer p;
		while(play.hasNext())
		{
			p = (EntityPlayer)play.next();
			// Compares squared distance, so 9.0 means within 3 blocks of the tile's center.
			if(p.getDistanceSq(this.xCoord + 0.5F, this.yCoord + 0.5F, this.zCoord + 0.5F) <= 9.0F) playing = true;
		}
		
		if(playing)
		{
			// Steps of 0.05 stop just short of the ends, 0.871 against a maximum of 0.875 and
			// 0.004 against a minimum of 0, so test stays near the extremes instead of cycling
			// past them.
			if(slide<0.871) test += 0.05;
		}
		else
		{
			if(slide>0.004) test -= 0.05;
		}
    }

    /**
     * Called when a client event is received with the event number and argument, see World.addBlockEvent
     */
    public boolean receiveClientEvent(int event, int datas)
    {
        // Only event 1 carries the user count; any other event is reported as unhandled.
        if (event == 1)
        {
            this.numUsingPlayers = datas;
            return true;
        }
        else
        {
            return false;
        }
    }

    public void openChest()
    {
        ++this.numUsingPlayers;
        // Broadcasts the new count as event 1, which receiveClientEvent stores on each side.
        this.worldObj.addBlockEvent(this.xCoord, this.yCoord, this.zCoord, this.worldObj.getBlockId(this.xCoord, this.yCoord, this.zCoord), 1, this.numUsingPlayers);
    }

    public void closeChest()
    {
        --this.numUsingPlayers;
        this.worldObj.addBlockEvent(this.xCoord, this.yCoord, this.zCoord, this.worldObj.getBlockId(this.xCoord, this.yCoord, this.zCoord), 1, this.numUsingPlayers);
    }
    
    /**
     * invalidates a tile entity
     */
    public void invalidate()
    {
        super.invalidate();
        this.updateContainingBlockInfo();
    }

    public boolean isInvNameLocalized()
    {
        return false;
    }
    /**
     * Returns true if automation can insert the given item in the given slot.
     */
    public boolean isStackValidForSlot(int id, ItemStack stack)
    {
        return true;
    }
}
