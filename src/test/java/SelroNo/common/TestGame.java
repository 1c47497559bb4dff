package SelroNo.common;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import unnamed.EntityPlayer;
import unnamed.World;
import unnamed.iz;

/**
 * A fresh game for each test: the mod is loaded once per JVM (block ids are global), then each
 * call makes a new server and world and clears the mod's state and files.
 */
public class TestGame
{
	private static boolean loaded;
	public final MinecraftServer server;
	public final iz world;

	public TestGame()
	{
		try
		{
			if (!loaded)
			{
				new MinecraftServer();
				Loader.loadMod(SelroNo.class);
				loaded = true;
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		for (String folder : new String[] {"Spawn", "BunkerSpawn", "ResetCount"})
		{
			File dir = new File("mods/SelroNo/" + folder);
			dir.mkdirs();
			for (File f : dir.listFiles())
			{
				f.delete();
			}
		}
		Arrays.fill(SelroNo.currentSpawn, 0);
		Arrays.fill(SelroNo.sigmaObjective, 0);
		Arrays.fill(SelroNo.omegaObjective, 0);
		SelroNo.alreadyVoted.clear();
		SelroNo.newBattleVotes = 0;
		SelroNo.waitVotes = 0;
		SelroNo.getOmegaList().clear();
		SelroNo.getSigmaList().clear();
		SelroNo.clientOmegaList = new ArrayList<SelroNoPlayer>();
		SelroNo.clientSigmaList = new ArrayList<SelroNoPlayer>();
		SelroNo.instance.winCountdown = -1;
		SelroNo.instance.gameState = 0;
		PacketDispatcher.sentToPlayers.clear();
		Minecraft.x().currentScreen = null;
		Minecraft.x().thePlayer = null;
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		server = new MinecraftServer();
		world = server.b[0];
	}

	/** A player in the world at the position, as the server has it after logging in, without the login. */
	public EntityPlayer player(String name, double x, double y, double z)
	{
		EntityPlayer player = new EntityPlayer(world, name);
		player.setPosition(x, y, z);
		world.spawnEntityInWorld(player);
		Minecraft.x().thePlayer = player;
		return player;
	}

	/** n game ticks of the world. */
	public static void ticks(World world, int n)
	{
		for (int i = 0; i < n; i++)
		{
			world.tick();
		}
	}

	public static void write(String path, String text)
	{
		try
		{
			File file = new File(path);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** The file's text, or null when it does not exist. */
	public static String read(String path)
	{
		try
		{
			File file = new File(path);
			return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
