// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A world: block ids and metadata per position, tile entities, entities, players, scheduled
 * ticks, and the explosions and sounds asked for. tick() runs the ticks that are due and updates
 * the entities and tile entities.
 */
public class World implements IBlockAccess
{
    public final boolean isRemote;
    public final Random rand = new Random();
    public final List playerEntities = new ArrayList();
    public final List loadedEntityList = new ArrayList();
    public final List<Explosion> explosions = new ArrayList<Explosion>();
    public final List<String> sounds = new ArrayList<String>();
    public int lastLightningBolt;
    public boolean raining;
    public long worldTime;

    private final Map<Long, Integer> ids = new HashMap<Long, Integer>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    private final List<int[]> scheduled = new ArrayList<int[]>();
    private final WorldInfo worldInfo = new WorldInfo();
    private final GameRules gameRules = new GameRules();
    private final ChunkProvider chunkProvider = new ChunkProvider();
    private final Vec3Pool vecPool = new Vec3Pool();

    public World(boolean remote)
    {
        isRemote = remote;
    }

    private static long key(int x, int y, int z)
    {
        return ((long)x & 0x3FFFFFF) << 38 | ((long)z & 0x3FFFFFF) << 12 | (y & 0xFFF);
    }

    public int getBlockId(int x, int y, int z)
    {
        Integer id = ids.get(key(x, y, z));
        return id == null ? 0 : id;
    }

    public int getBlockMetadata(int x, int y, int z)
    {
        Integer meta = metas.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    /**
     * Stores the id with metadata 0. When the id changed, the old block's breakBlock runs (it
     * reads the new id here), its tile entity goes, and unless breakBlock put another block here,
     * the new block gets its tile entity and its onBlockAdded.
     */
    public boolean setBlock(int x, int y, int z, int id)
    {
        long k = key(x, y, z);
        int old = getBlockId(x, y, z);
        int oldMeta = getBlockMetadata(x, y, z);
        if (id == 0)
        {
            ids.remove(k);
        }
        else
        {
            ids.put(k, id);
        }
        metas.remove(k);
        if (old == id)
        {
            return false;
        }
        if (old != 0 && Block.r[old] != null)
        {
            Block.r[old].breakBlock(this, x, y, z, old, oldMeta);
        }
        if (getBlockId(x, y, z) != id)
        {
            return true;
        }
        removeBlockTileEntity(x, y, z);
        Block block = id == 0 ? null : Block.r[id];
        if (block != null)
        {
            if (block.hasTileEntity(0))
            {
                TileEntity tile = block.createTileEntity(this, 0);
                if (tile != null)
                {
                    setBlockTileEntity(x, y, z, tile);
                }
            }
            block.onBlockAdded(this, x, y, z);
        }
        return true;
    }

    /** Sets the metadata; the tile entity here, if any, takes it as its own. */
    public boolean setBlockMetadataWithNotify(int x, int y, int z, int meta, int flags)
    {
        metas.put(key(x, y, z), meta);
        TileEntity tile = getBlockTileEntity(x, y, z);
        if (tile != null)
        {
            tile.blockMetadata = meta;
        }
        return true;
    }

    /** A player places a block from the stack, as the game's block items do: it is set, then hears who placed it. */
    public boolean placeBlock(EntityPlayer player, int x, int y, int z, ItemStack stack)
    {
        if (!setBlock(x, y, z, stack.itemID))
        {
            return false;
        }
        Block.r[stack.itemID].onBlockPlacedBy(this, x, y, z, player, stack);
        return true;
    }

    /** A player breaks the block: the block hears of the harvest, goes, then hears it was destroyed. */
    public void harvestBlock(EntityPlayer player, int x, int y, int z)
    {
        int id = getBlockId(x, y, z);
        int meta = getBlockMetadata(x, y, z);
        if (id == 0 || Block.r[id] == null)
        {
            return;
        }
        Block.r[id].onBlockHarvested(this, x, y, z, meta, player);
        setBlock(x, y, z, 0);
        Block.r[id].onBlockDestroyedByPlayer(this, x, y, z, meta);
    }

    public TileEntity getBlockTileEntity(int x, int y, int z) { return tileEntities.get(key(x, y, z)); }

    public void setBlockTileEntity(int x, int y, int z, TileEntity tile)
    {
        tile.worldObj = this;
        tile.xCoord = x;
        tile.yCoord = y;
        tile.zCoord = z;
        tile.validate();
        TileEntity old = tileEntities.put(key(x, y, z), tile);
        if (old != null && old != tile)
        {
            old.invalidate();
        }
    }

    public void removeBlockTileEntity(int x, int y, int z)
    {
        TileEntity old = tileEntities.remove(key(x, y, z));
        if (old != null)
        {
            old.invalidate();
        }
    }

    public void scheduleBlockUpdate(int x, int y, int z, int id, int delay)
    {
        scheduled.add(new int[] {x, y, z, id, (int)worldTime + delay});
    }

    /**
     * One game tick: the scheduled ticks that are due (if their block is still there), the
     * entities (each updated, then touching the blocks it is in; a dead one leaves, but players
     * stay for the server to respawn), the tile entities, then the items in the players'
     * main slots.
     */
    public void tick()
    {
        worldTime++;
        List<int[]> due = new ArrayList<int[]>();
        for (Iterator<int[]> it = scheduled.iterator(); it.hasNext();)
        {
            int[] update = it.next();
            if (update[4] <= worldTime)
            {
                due.add(update);
                it.remove();
            }
        }
        for (int[] update : due)
        {
            if (getBlockId(update[0], update[1], update[2]) == update[3] && Block.r[update[3]] != null)
            {
                Block.r[update[3]].updateTick(this, update[0], update[1], update[2], rand);
            }
        }
        for (Object o : new ArrayList(loadedEntityList))
        {
            Entity entity = (Entity)o;
            if (!entity.isDead)
            {
                entity.onUpdate();
                collide(entity);
            }
            if (entity.isDead && !(entity instanceof EntityPlayer))
            {
                loadedEntityList.remove(entity);
            }
        }
        for (TileEntity tile : new ArrayList<TileEntity>(tileEntities.values()))
        {
            if (!tile.isInvalid())
            {
                tile.updateEntity();
            }
        }
        for (Object o : new ArrayList(playerEntities))
        {
            InventoryPlayer inventory = ((EntityPlayer)o).inventory;
            for (int slot = 0; slot < inventory.a.length; slot++)
            {
                ItemStack stack = inventory.a[slot];
                if (stack != null && stack.getItem() != null)
                {
                    stack.getItem().onUpdate(stack, this, (EntityPlayer)o, slot, slot == inventory.currentItem);
                }
            }
        }
    }

    /** Tells each block that the entity's box is in that the entity is there. */
    private void collide(Entity entity)
    {
        AxisAlignedBB box = entity.boundingBox;
        for (int x = MathHelper.c(box.minX + 0.001D); x <= MathHelper.c(box.maxX - 0.001D); x++)
        {
            for (int y = MathHelper.c(box.minY + 0.001D); y <= MathHelper.c(box.maxY - 0.001D); y++)
            {
                for (int z = MathHelper.c(box.minZ + 0.001D); z <= MathHelper.c(box.maxZ - 0.001D); z++)
                {
                    int id = getBlockId(x, y, z);
                    if (id != 0 && Block.r[id] != null)
                    {
                        Block.r[id].onEntityCollidedWithBlock(this, x, y, z, entity);
                    }
                }
            }
        }
    }

    public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch) { sounds.add(name); }

    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) { sounds.add(name); }

    /** Particles are drawn by the client's renderer, which the stand-in does not have. */
    public void spawnParticle(String name, double x, double y, double z, double vx, double vy, double vz) { }

    public boolean spawnEntityInWorld(Entity entity)
    {
        entity.worldObj = this;
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer && !playerEntities.contains(entity))
        {
            playerEntities.add(entity);
        }
        return true;
    }

    public Explosion createExplosion(Entity exploder, double x, double y, double z, float size, boolean smoking)
    {
        Explosion explosion = new Explosion(exploder, x, y, z, size, smoking);
        explosions.add(explosion);
        return explosion;
    }

    public void addBlockEvent(int x, int y, int z, int blockId, int event, int param)
    {
        TileEntity tile = getBlockTileEntity(x, y, z);
        if (getBlockId(x, y, z) == blockId && tile != null)
        {
            tile.receiveClientEvent(event, param);
        }
    }

    public List getEntitiesWithinAABBExcludingEntity(Entity excluded, AxisAlignedBB box)
    {
        List found = new ArrayList();
        for (Object o : loadedEntityList)
        {
            Entity entity = (Entity)o;
            if (entity != excluded && !entity.isDead && entity.boundingBox.intersectsWith(box))
            {
                found.add(entity);
            }
        }
        return found;
    }

    /** The share of points in the box that see the position without an opaque block between. */
    public float getBlockDensity(Vec3 from, AxisAlignedBB box)
    {
        int seen = 0, total = 0;
        for (int i = 0; i <= 2; i++)
        {
            for (int j = 0; j <= 2; j++)
            {
                for (int k = 0; k <= 2; k++, total++)
                {
                    double px = box.minX + (box.maxX - box.minX) * i / 2;
                    double py = box.minY + (box.maxY - box.minY) * j / 2;
                    double pz = box.minZ + (box.maxZ - box.minZ) * k / 2;
                    boolean clear = true;
                    for (int step = 1; step < 32 && clear; step++)
                    {
                        double t = step / 32.0;
                        int id = getBlockId(MathHelper.c(px + (from.xCoord - px) * t), MathHelper.c(py + (from.yCoord - py) * t), MathHelper.c(pz + (from.zCoord - pz) * t));
                        clear = id == 0 || Block.r[id] == null || !Block.r[id].isOpaqueCube();
                    }
                    if (clear)
                    {
                        seen++;
                    }
                }
            }
        }
        return (float)seen / total;
    }

    public Vec3Pool getWorldVec3Pool() { return vecPool; }

    public ChunkProvider getChunkProvider() { return chunkProvider; }

    public WorldInfo M() { return worldInfo; }

    public GameRules N() { return gameRules; }

    /** Whether an opaque block stands here. */
    public boolean t(int x, int y, int z)
    {
        int id = getBlockId(x, y, z);
        return id != 0 && Block.r[id] != null && Block.r[id].isOpaqueCube();
    }

    /** Whether a liquid block lies in the box. */
    public boolean d(AxisAlignedBB box)
    {
        for (int x = MathHelper.c(box.minX); x < box.maxX; x++)
        {
            for (int y = MathHelper.c(box.minY); y < box.maxY; y++)
            {
                for (int z = MathHelper.c(box.minZ); z < box.maxZ; z++)
                {
                    int id = getBlockId(x, y, z);
                    if (id != 0 && Block.r[id] != null && Block.r[id].blockMaterial.isLiquid())
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether it rains. */
    public boolean v() { return raining; }

    /** The height just above the highest block of the column, or 0 for an empty column. */
    public int getTopSolidOrLiquidBlock(int x, int z)
    {
        for (int y = 255; y >= 0; y--)
        {
            if (getBlockId(x, y, z) != 0)
            {
                return y + 1;
            }
        }
        return 0;
    }
}
