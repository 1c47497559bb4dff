// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.Random;

/** A block type, registered in r by its id. */
public class Block
{
    public static final Block[] r = new Block[4096];
    /** The light each block id gives, 0 to 15. */
    public static final int[] lightValue = new int[4096];

    public static final Block stone = new Block(1, Material.f);
    public static final Block grass = new Block(2, Material.d);
    public static final Block dirt = new Block(3, Material.d);
    public static final Block cobblestone = new Block(4, Material.f);
    public static final Block sand = new Block(12, Material.d);
    public static final Block gravel = new Block(13, Material.d);
    public static final Block chest = new Block(54, Material.wood);
    public static final Block tilledField = new Block(60, Material.d);
    public static final Block snow = new Block(78, Material.d);
    public static final Block blockSnow = new Block(80, Material.d);
    public static final Block clay = new Block(82, Material.d);
    public static final Block pumpkin = new Block(86, Material.d);
    public static final Block slowSand = new Block(88, Material.d);
    public static final Block mycelium = new Block(110, Material.d);
    public static final Block y = new Block(20, Material.d);
    public static final Block z = new Block(21, Material.d);
    public static final Block A = new Block(22, Material.d);
    public static final Block D = new Block(25, Material.d);
    public static final Block I = new Block(30, Material.d);
    public static final Block J = new Block(31, Material.d);
    public static final Block U = new Block(42, Material.d);
    public static final Block x = new Block(19, Material.d);
    public static final Block aB = new Block(57, Material.f);
    public static final Block aW = new Block(89, Material.d);
    public static final Block ce = new Block(138, Material.f);

    public final int blockID;
    public final Material blockMaterial;
    public ve tab;

    public Block(int id, Material material)
    {
        if (r[id] != null)
        {
            throw new IllegalArgumentException("Block id " + id + " is taken by " + r[id]);
        }
        blockID = id;
        blockMaterial = material;
        r[id] = this;
    }

    public Block a(ve tab)
    {
        this.tab = tab;
        return this;
    }

    /** The light it gives, from 0 to 1 of the brightest. */
    public Block setLightValue(float value)
    {
        lightValue[blockID] = (int)(15.0F * value);
        return this;
    }

    public int quantityDropped(Random random) { return 1; }

    public int idDropped(int meta, Random random, int fortune) { return blockID; }

    public void onBlockAdded(World world, int x, int y, int z) { }

    public void breakBlock(World world, int x, int y, int z, int oldId, int oldMeta) { }

    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) { }

    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }

    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLiving placer, ItemStack stack) { }

    public void onBlockHarvested(World world, int x, int y, int z, int meta, EntityPlayer player) { }

    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta) { }

    public void onBlockDestroyedByExplosion(World world, int x, int y, int z, Explosion explosion) { }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) { }

    public void updateTick(World world, int x, int y, int z, Random random) { }

    public void randomDisplayTick(World world, int x, int y, int z, Random random) { }

    public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity) { }

    /**
     * The full 1x1x1 cube is always returned here, while the game's block builds this box from the
     * block's own bounds, so slabs and other partial blocks are only approximated.
     */
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z)
    {
        return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1);
    }

    public AxisAlignedBB getSelectedBoundingBoxFromPool(World world, int x, int y, int z)
    {
        return AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1);
    }

    public boolean isOpaqueCube() { return true; }

    public boolean renderAsNormalBlock() { return true; }

    public int getRenderType() { return 0; }

    public int tickRate(World world) { return 10; }

    public int getMobilityFlag() { return 0; }

    /**
     * Every side is always drawn here; the game hides a face that an opaque neighbour covers.
     */
    public boolean shouldSideBeRendered(IBlockAccess access, int x, int y, int z, int side) { return true; }

    public int blockColor() { return 0xffffff; }

    public int getRenderColor(int meta) { return 0xffffff; }

    public int colorMultiplier(IBlockAccess access, int x, int y, int z) { return 0xffffff; }

    /**
     * Null always comes back in this stub, where the game's block returns the icon it registered.
     */
    public Icon getIcon(int side, int meta) { return null; }

    public void registerIcons(IconRegister register) { }

    /**
     * Forge answers these from whether the block provides tile entities; this stub never has one
     * unless a subclass overrides both methods.
     */
    public boolean hasTileEntity(int meta) { return false; }

    public TileEntity createTileEntity(World world, int meta) { return null; }
}
