/*
 * Turns a twelve-slot inventory into a timed bomb. Each tick updateEntity reads the slots: slot 0
 * for the fuse item, slots 1 to 10 for nuclear element charges and the flag2 block, and slot 11
 * for the timedbomb block. While both the fuse and the explosive are present, Countdown falls by
 * one per tick; otherwise it is reset. On the server, all players get a warning at 200 ticks left,
 * and at zero the bomb spawns an EntityNuclearBlast sized by the charge count, or a plain
 * explosion if there are no charges. Block metadata is saved with the items and picks which two
 * neighbours are cleared each tick.
 */
package SelroNo.common;

import java.util.Iterator;

import unnamed.AxisAlignedBB;
import unnamed.Entity;
import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.NBTTagCompound;
import unnamed.NBTTagList;
import unnamed.EntityPlayer;
import unnamed.TileEntity;

public class TileEntityNuclearBomb extends TileEntity implements IInventory
{
    /**
     * Only slots 0 to 11 are exposed through getSizeInventory, and readFromNBT replaces this array
     * with one of that length.
     */
    private ItemStack[] chestContents = new ItemStack[36];

    public int numUsingPlayers;
    private int ticksSinceSync;
    
    /**
     * Measured in ticks at 20 per second, so a setting of 30 gives 600 ticks. It is not saved to
     * NBT, so a reload starts again from this value.
     */
    public int Countdown = SelroNo.nuclearBombCountdown * 20;
    /**
     * These four fields are rebuilt from the slots at the start of every updateEntity, so they
     * never need saving.
     */
    public int AmountOfCharges = 0;
    public boolean hasTrollface = false;
    public boolean hasExplosive = false,hasFuse = false;

    /**
     * Returns the number of slots in the inventory.
     */
    public int getSizeInventory()
    {
        // Slot roles come from updateEntity: 0 holds the fuse, 1 to 10 hold charges or the flag,
        // and 11 holds the explosive.
        return 12;
    }

    /**
     * Returns the stack in the given slot
     */
    public ItemStack getStackInSlot(int slot)
    {
        return this.chestContents[slot];
    }

    /**
     * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
     * new stack.
     */
    public ItemStack decrStackSize(int slot, int amnt)
    {
        if (this.chestContents[slot] != null)
        {
            // If the request covers the whole stack, the stored object itself is handed back and
            // the slot is emptied. Otherwise splitStack takes amnt off the stored stack. Once
            // stacks are clamped to the limit of 1, any request of at least 1 takes the whole
            // stack.
            if (this.chestContents[slot].stackSize <= amnt)
            {
                ItemStack r = this.chestContents[slot];
                this.chestContents[slot] = null;
                this.onInventoryChanged();
                return r;
            }
            else
            {
                ItemStack r = this.chestContents[slot].splitStack(amnt);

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
        // Empties the slot without calling onInventoryChanged, unlike decrStackSize.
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

        // The size is clamped on the caller's own stack object after it is stored, so the stored
        // stack is changed too.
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
        return "Nuclear Bomb";
    }

    /**
     * Reads a tile entity from NBT.
     */
    public void readFromNBT(NBTTagCompound t)
    {
        super.readFromNBT(t);
        // Metadata is restored from its own key because updateEntity and the renderer both read it
        // as the bomb's facing.
        blockMetadata = t.getInteger("NuclearBombMetadata");
        NBTTagList list = t.getTagList("Items");
        this.chestContents = new ItemStack[getSizeInventory()];

        for (int i = 0; i < list.tagCount(); ++i)
        {
            NBTTagCompound tag = (NBTTagCompound)list.tagAt(i);
            // The mask turns the signed byte into 0 to 255 so the bounds check works. Entries at
            // 12 or above are dropped.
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
        // Pairs with the key read in readFromNBT.
        t.setInteger("NuclearBombMetadata", blockMetadata);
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
        // With one item per slot, AmountOfCharges equals the number of slots that hold a nuclear
        // element.
        return 1;
    }

    public boolean isUseableByPlayer(EntityPlayer play)
    {
        // The player must still be facing this same tile entity and be within 8 blocks of its
        // centre (squared distance 64).
        return this.worldObj.getBlockTileEntity(this.xCoord, this.yCoord, this.zCoord) != this ? false : play.getDistanceSq((double)this.xCoord + 0.5D, (double)this.yCoord + 0.5D, (double)this.zCoord + 0.5D) <= 64.0D;
    }
    
    public void updateContainingBlockInfo()
    {
        super.updateContainingBlockInfo();
    }

    public void updateEntity()
    {
    	// Resetting before the scan means a removed item is reflected on the very next tick.
    	AmountOfCharges = 0;
        hasTrollface = false;
        // Example: element items in slots 2, 5 and 9 and flag2 in slot 4 give AmountOfCharges 3
        // and hasTrollface true.
        for(int v = 1; v<=10; v++)
        {
        	if(this.getStackInSlot(v)!=null && this.getStackInSlot(v).getItem()==SelroNo.nuclearelement) AmountOfCharges++;
        	if(this.getStackInSlot(v)!=null && this.getStackInSlot(v).itemID==SelroNo.flag2.blockID) hasTrollface = true;
        }
        if(this.getStackInSlot(0)!=null) hasFuse = this.getStackInSlot(0).getItem() == SelroNo.fuse;
        else hasFuse = false;
        if(this.getStackInSlot(11)!=null) hasExplosive = this.getStackInSlot(11).itemID==SelroNo.timedbomb.blockID;
        else hasExplosive = false;
        
        // Removing either the fuse or the explosive puts the countdown back to its full value.
        if(hasFuse&&hasExplosive) --Countdown;
        else Countdown = SelroNo.nuclearBombCountdown * 20;
        
        // 200 ticks is the 10 seconds the message states. Countdown passes 200 once per arming, so
        // the warning is sent once.
        if(Countdown == 200 && !worldObj.isRemote)
        {
        	Iterator iter = worldObj.playerEntities.iterator();
        	while(iter.hasNext())
        	{
        		EntityPlayer player = (EntityPlayer)iter.next();
        		player.addChatMessage("\u00A74[\u00A7cWARNING\u00A74] \u00A7cRadiological Alarm.");
        		player.addChatMessage("\u00A74[\u00A7cWARNING\u00A74] \u00A7cNuclear weapon armed.");
        		player.addChatMessage("\u00A74[\u00A7cWARNING\u00A74] \u00A7c10 seconds left.");
        	}
        }
        // After zero the count goes on to -1, -2 and so on, so the blast is spawned only on the
        // tick it equals 0.
        if(Countdown == 0 && AmountOfCharges!=0 && !worldObj.isRemote)
		{
			worldObj.lastLightningBolt = 2;
		    // The blast is centred on the block and placed 5 blocks above it, and it takes the
		    // charge count and flag state.
		    worldObj.spawnEntityInWorld(new EntityNuclearBlast(worldObj, xCoord+0.5, yCoord+5, zCoord+0.5, AmountOfCharges, hasTrollface));
		}
        if(Countdown == 0 && AmountOfCharges==0 && !worldObj.isRemote)
        {
        	// A charge-free bomb falls back to a vanilla explosion of strength 4 at the block
        	// corner.
        	worldObj.createExplosion((Entity)null, xCoord, yCoord, zCoord, 4, true);
        }        	
        // Metadata pairs name an axis: 0/1 vertical, 2/3 along z, 4/5 along x. The two neighbours
        // on that axis are set to air (id 0) every tick. There is no isRemote check, so this runs
        // on both sides.
        if((blockMetadata==0)||(blockMetadata==1))
        {
        	worldObj.setBlock(xCoord, yCoord+1, zCoord, 0);
        	worldObj.setBlock(xCoord, yCoord-1, zCoord, 0);
        }
        if((blockMetadata==2)||(blockMetadata==3))
        {
        	worldObj.setBlock(xCoord, yCoord, zCoord+1, 0);
        	worldObj.setBlock(xCoord, yCoord, zCoord-1, 0);
        }
        if((blockMetadata==4)||(blockMetadata==5))
        {
        	worldObj.setBlock(xCoord+1, yCoord, zCoord, 0);
        	worldObj.setBlock(xCoord-1, yCoord, zCoord, 0);
        }
    	super.updateEntity();
    }

    /**
     * Called when a client event is received with the event number and argument, see World.addBlockEvent
     */
    public boolean receiveClientEvent(int event, int datas)
    {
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
        // Sends event 1 with the new count. Each side's receiveClientEvent then stores it in
        // numUsingPlayers.
        this.worldObj.addBlockEvent(this.xCoord, this.yCoord, this.zCoord, SelroNo.nuclearBombID, 1, this.numUsingPlayers);
    }

    public void closeChest()
    {
        --this.numUsingPlayers;
        this.worldObj.addBlockEvent(this.xCoord, this.yCoord, this.zCoord, SelroNo.nuclearBombID, 1, this.numUsingPlayers);
    }
    
    public void invalidate()
    {
        this.updateContainingBlockInfo();
        super.invalidate();
    }
    
    public AxisAlignedBB getRenderBoundingBox()
    {
        // A 3x3x3 box around the block, so the model is not culled when it reaches past its own
        // cell.
        return AxisAlignedBB.getBoundingBox((double)(xCoord - 1), (double)(yCoord - 1), (double)(zCoord - 1), (double)(xCoord + 2), (double)(yCoord + 2), (double)(zCoord + 2));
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
        // Any item is accepted in any slot, so the slot roles are only honoured by updateEntity
        // reading them.
        return true;
    }
}
