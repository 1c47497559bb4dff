// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A block that keeps a tile entity; the world makes it when the block is set. */
public class BlockContainer extends Block
{
    public BlockContainer(int id, Material material)
    {
        super(id, material);
    }

    public TileEntity createNewTileEntity(World world) { return null; }

    @Override
    public boolean hasTileEntity(int meta) { return true; }

    @Override
    public TileEntity createTileEntity(World world, int meta) { return createNewTileEntity(world); }
}
