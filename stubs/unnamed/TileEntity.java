// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** The data a block keeps at one position. */
public class TileEntity
{
    public World worldObj;
    public int xCoord, yCoord, zCoord;
    /** The block's metadata, or -1 until it is read from the world. */
    public int blockMetadata = -1;
    protected boolean tileEntityInvalid;

    public void readFromNBT(NBTTagCompound tag)
    {
        xCoord = tag.getInteger("x");
        yCoord = tag.getInteger("y");
        zCoord = tag.getInteger("z");
    }

    public void writeToNBT(NBTTagCompound tag)
    {
        tag.setInteger("x", xCoord);
        tag.setInteger("y", yCoord);
        tag.setInteger("z", zCoord);
    }

    public void updateEntity() { }

    public int getBlockMetadata()
    {
        if (blockMetadata == -1)
        {
            blockMetadata = worldObj.getBlockMetadata(xCoord, yCoord, zCoord);
        }
        return blockMetadata;
    }

    public void onInventoryChanged() { }

    public boolean isInvalid() { return tileEntityInvalid; }

    public void invalidate() { tileEntityInvalid = true; }

    public void validate() { tileEntityInvalid = false; }

    public void updateContainingBlockInfo() { blockMetadata = -1; }

    public boolean receiveClientEvent(int event, int param) { return false; }

    public AxisAlignedBB getRenderBoundingBox()
    {
        return AxisAlignedBB.getBoundingBox(xCoord, yCoord, zCoord, xCoord + 1, yCoord + 1, zCoord + 1);
    }
}
