// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.IPlayerTracker;
import unnamed.Block;
import unnamed.Item;
import unnamed.TileEntity;

/** Keeps the blocks, items, tile entities and player trackers it is given. */
public class GameRegistry
{
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final Map<String, Class> tileEntities = new LinkedHashMap<String, Class>();
    public static final List<IPlayerTracker> playerTrackers = new ArrayList<IPlayerTracker>();

    public static void registerBlock(Block block, String name)
    {
        blocks.put(name, block);
    }

    public static void registerItem(Item item, String name)
    {
        items.put(name, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
    {
        tileEntities.put(id, tileEntityClass);
    }

    public static void registerPlayerTracker(IPlayerTracker tracker)
    {
        playerTrackers.add(tracker);
    }
}
