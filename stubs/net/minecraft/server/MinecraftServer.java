// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Map;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraftforge.client.MinecraftForgeClient;
import unnamed.EntityPlayer;
import unnamed.WorldInfo;
import unnamed.iz;

/**
 * The server: one world (b[0]); players log in, out and respawn at the world's spawn, and each
 * tick runs the server tick handlers around the world's tick.
 */
public class MinecraftServer
{
    private static MinecraftServer instance;
    public final iz[] b = new iz[] {new iz()};

    public MinecraftServer()
    {
        instance = this;
    }

    public static MinecraftServer D()
    {
        return instance;
    }

    /**
     * The dimension argument is ignored and the single world is always returned, whereas the
     * game's server keeps separate worlds for the Nether and the End and picks one by dimension.
     */
    public iz a(int dimension)
    {
        return b[0];
    }

    public EntityPlayer login(String username)
    {
        EntityPlayer player = new EntityPlayer(b[0], username);
        moveToSpawn(player);
        b[0].spawnEntityInWorld(player);
        Minecraft.x().thePlayer = player;
        for (IPlayerTracker tracker : GameRegistry.playerTrackers)
        {
            tracker.onPlayerLogin(player);
        }
        return player;
    }

    public void logout(EntityPlayer player)
    {
        for (IPlayerTracker tracker : GameRegistry.playerTrackers)
        {
            tracker.onPlayerLogout(player);
        }
        b[0].playerEntities.remove(player);
        b[0].loadedEntityList.remove(player);
    }

    /**
     * This reuses the same player object and always puts it at the world spawn; the game builds a
     * new player entity on respawn and can use the player's bed as the spawn point.
     */
    public void respawn(EntityPlayer player)
    {
        player.isDead = false;
        player.health = 20;
        moveToSpawn(player);
        for (IPlayerTracker tracker : GameRegistry.playerTrackers)
        {
            tracker.onPlayerRespawn(player);
        }
    }

    private void moveToSpawn(EntityPlayer player)
    {
        WorldInfo info = b[0].M();
        player.setPosition(info.spawnX + 0.5D, info.spawnY, info.spawnZ + 0.5D);
    }

    public void tick()
    {
        for (ITickHandler handler : new ArrayList<ITickHandler>(TickRegistry.serverHandlers))
        {
            handler.tickStart(EnumSet.of(TickType.SERVER));
        }
        b[0].tick();
        for (ITickHandler handler : new ArrayList<ITickHandler>(TickRegistry.serverHandlers))
        {
            handler.tickEnd(EnumSet.of(TickType.SERVER));
        }
    }

    /**
     * The start: loads the mod class named by the first argument as FML would, lets one player
     * log in, ticks once and prints what the mod registered and what it sent the player.
     */
    public static void main(String[] args) throws Exception
    {
        MinecraftServer server = new MinecraftServer();
        Loader.loadMod(Class.forName(args.length > 0 ? args[0] : "SelroNo.common.SelroNo"));
        System.out.println("Blocks: " + GameRegistry.blocks.keySet());
        System.out.println("Items: " + GameRegistry.items.keySet());
        System.out.println("Tile entities: " + GameRegistry.tileEntities.keySet());
        System.out.println("Entities: " + EntityRegistry.entities.keySet());
        System.out.println("Packet channels: server " + NetworkRegistry.instance().serverHandlers + ", client " + NetworkRegistry.instance().clientHandlers);
        System.out.println("GUI handlers: " + NetworkRegistry.instance().guiHandlers.values());
        System.out.println("Server tick handlers: " + TickRegistry.serverHandlers);
        System.out.println("Player trackers: " + GameRegistry.playerTrackers);
        System.out.println("Translations: " + LanguageRegistry.instance().strings);
        System.out.println("Entity renderers: " + names(RenderingRegistry.entityRenderers));
        System.out.println("Tile-entity renderers: " + names(ClientRegistry.tileEntityRenderers));
        System.out.println("Item renderers: " + MinecraftForgeClient.itemRenderers.keySet());
        System.out.println("Sounds: " + Minecraft.x().sndManager.b.sounds.size());

        EntityPlayer player = server.login("Player");
        server.tick();
        System.out.println(player.username + " logged in at " + player.posX + "," + player.posY + "," + player.posZ);
        for (String packet : cpw.mods.fml.common.network.PacketDispatcher.sentToPlayers)
        {
            System.out.println("Sent " + packet);
        }
        System.out.println("Screen shown: " + (Minecraft.x().currentScreen == null ? "none" : Minecraft.x().currentScreen.getClass().getSimpleName()));
        for (String line : player.chat)
        {
            System.out.println("Chat: " + line);
        }
    }

    private static String names(Map<Class, ?> map)
    {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Class, ?> e : map.entrySet())
        {
            sb.append(sb.length() == 0 ? "" : ", ").append(e.getKey().getSimpleName()).append("=").append(e.getValue().getClass().getSimpleName());
        }
        return "[" + sb + "]";
    }
}
