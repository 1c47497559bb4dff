/*
 * Holds the mod's settings, game state and rosters in static fields and sets them up in two steps.
 * preInit hands out block and item ids from counters seeded by the base ids, registers each one
 * and builds the four classes; load then reads saved coordinates and registers tile entities,
 * entities, networking, tick and player hooks, text and, on the client only, renderers. The server
 * rosters are filled from each player's bunker file through addPlayerToList, while the client
 * rosters are replaced or edited by setList and the client add and remove methods. Class lookups
 * need preInit to have run first, since classes stays null until then.
 */
package SelroNo.common;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.MinecraftForgeClient;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.Material;

/**
 * The mod: its settings, game state, team lists, classes, blocks and items, and the start that
 * registers them with FML.
 */
@Mod(modid = "SelroNo", name = "SelroNo", version = "1.0")
public class SelroNo
{
	/**
	 * FML sets this to the mod object; BlockLoader passes it to openGui.
	 */
	@Mod.Instance("SelroNo")
	public static SelroNo instance;

	// Settings
	public static int objectivedistance = 100;
	public static int teleportDist = 500;
	/**
	 * isPlayerInSpawn compares against this, inclusive, in blocks.
	 */
	public static int spawnradius = 10;
	public static int bunkerradius = 10;
	public static int resetMax = 3;
	public static float landmineExplodeSize = 3.0F;
	public static int nuclearBombCountdown = 60;
	public static boolean infiniteAmmo = false;
	public static String MotD = "Welcome to SelroNo!";
	/**
	 * Seeds nextBlockID and nextItemID in preInit, so it must be set before preInit runs to take
	 * effect.
	 */
	public static int blockBaseID = 500;
	public static int itemBaseID = 5000;
	/**
	 * These two ids are fixed and never taken from the counter. With the 46 counted blocks, the
	 * counter runs from blockBaseID to blockBaseID + 45 (500 to 545 by default), so it stays clear
	 * of them for any base below 555 or above 601.
	 */
	public static int lightID = 600;
	public static int nuclearBombID = 601;
	/**
	 * The gui id BlockLoader opens when the loader is used.
	 */
	public static int rrchestGuiID = 1;

	// Game state
	public static int[] currentSpawn = new int[3];
	/**
	 * Filled from the Spawn folder in load; BlockOmegaObjective overwrites omegaObjective and its
	 * file when the objective moves.
	 */
	public static int[] sigmaObjective = new int[3];
	public static int[] omegaObjective = new int[3];
	public static ArrayList alreadyVoted = new ArrayList();
	public static int newBattleVotes = 0;
	public static int waitVotes = 0;
	/** Server ticks left of the end-of-battle countdown; -1 while stopped. */
	public int winCountdown = -1;
	/** 1 when Omega won, 2 when Sigma won. */
	public int gameState = 0;

	/**
	 * The server rosters; addPlayerToList and removePlayerFromList edit them, and getOmegaList and
	 * getSigmaList hand out these same lists.
	 */
	private static ArrayList<SelroNoPlayer> omegaList = new ArrayList<SelroNoPlayer>();
	private static ArrayList<SelroNoPlayer> sigmaList = new ArrayList<SelroNoPlayer>();
	/** The rosters as the client last heard them. */
	public static ArrayList<SelroNoPlayer> clientOmegaList = new ArrayList<SelroNoPlayer>();
	public static ArrayList<SelroNoPlayer> clientSigmaList = new ArrayList<SelroNoPlayer>();
	/**
	 * Null until preInit; the index is the class id, and its order matches both the "rnih" letters
	 * in addPlayerToList and GuiClass's button ids.
	 */
	private static SelroNoClass[] classes;

	public static Block fshield, jump, landmine, light, light2, camo1, camo2, camo3, smartcamo;
	public static Block omega, sigma, resetblock, omegaobj, sigmaobj, plasmaexplosion;
	public static Block nuclearbomb, nukeCrateTop, nukeCrateBottom;
	public static Block ammunition, explosives, supplies, weapons, omegaarmor, sigmaarmor;
	public static Block flagbox1, flagbox3, flagbox4, flagbox5, flagbox6, flagbox7;
	public static Block flag1, flag2, flag3, flag4, flag5, flag6, flag7;
	public static Block autoBuild, autoBuild2, autoBuild3, autoBuild5, gamestart, toxicgas;
	public static Block steel, quicksand, mario, loader, timedbomb;

	public static Item rocket, battery, lightning, fuel, gasgrenade, nuclearelement, remotecharge, flare, remote, pliers;
	public static Item breadbox, armyshovel, expill, safepill, rpg, tesla, plasmacannon, flamethrower, roddisk, knife, fuse;
	public static Item camohat2, camoshirt2, camopants2, camoshoes2;
	public static Item orebelboots, orebelpants, orebelchest, orebelhelmet, onukerboots, onukerpants, onukerchest, onukerhelmet;
	public static Item ointelboots, ointelpants, ointelchest, ointelhelmet, ohackerboots, ohackerpants, ohackerchest, ohackerhelmet;
	public static Item srebelboots, srebelpants, srebelchest, srebelhelmet, snukerboots, snukerpants, snukerchest, snukerhelmet;
	public static Item sintelboots, sintelpants, sintelchest, sintelhelmet, shackerboots, shackerpants, shackerchest, shackerhelmet;

	/**
	 * Next free block and item id; each registration below takes the current value and then
	 * advances it.
	 */
	private static int nextBlockID, nextItemID;

	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		// Resetting here makes ids depend only on the base settings: with the defaults fshield
		// gets 500, jump 501 and landmine 502.
		nextBlockID = blockBaseID;
		nextItemID = itemBaseID;
		// Blocks come first: ItemArmyShovel's static array reads them.
		fshield = block(new BlockForceShield(nextBlockID++), "fshield");
		jump = block(new BlockJump(nextBlockID++), "jump");
		landmine = block(new BlockLandMine(nextBlockID++), "landmine");
		// light uses the fixed lightID and leaves the counter alone, so light2 still gets the next
		// counted id, 503 by default.
		light = block(new BlockLight(lightID, 1).setLightValue(1.0F), "light");
		light2 = block(new BlockLight(nextBlockID++, 1).setLightValue(1.0F), "light2");
		camo1 = block(new Block(nextBlockID++, Material.f), "camo1");
		camo2 = block(new Block(nextBlockID++, Material.f), "camo2");
		camo3 = block(new Block(nextBlockID++, Material.f), "camo3");
		smartcamo = block(new BlockSmartCamo(nextBlockID++), "smartcamo");
		omega = block(new Block(nextBlockID++, Material.f), "omega");
		sigma = block(new BlockSigma(nextBlockID++), "sigma");
		resetblock = block(new BlockReset(nextBlockID++), "resetblock");
		omegaobj = block(new BlockOmegaObjective(nextBlockID++), "omegaobj");
		sigmaobj = block(new BlockSigmaObjective(nextBlockID++), "sigmaobj");
		plasmaexplosion = block(new BlockPlasmaExplosion(nextBlockID++), "plasmaexplosion");
		// Also a fixed id, so nukeCrateTop takes the id plasmaexplosion's successor would have
		// had, 514 by default.
		nuclearbomb = block(new BlockNuclearBomb(nuclearBombID), "nuclearbomb");
		nukeCrateTop = block(new BlockNukeCrate(nextBlockID++), "nukeCrateTop");
		nukeCrateBottom = block(new BlockNukeCrate(nextBlockID++), "nukeCrateBottom");
		ammunition = block(new BlockAmmunition(nextBlockID++), "ammunition");
		explosives = block(new BlockExplosives(nextBlockID++), "explosives");
		supplies = block(new BlockSupplies(nextBlockID++), "supplies");
		weapons = block(new BlockWeapons(nextBlockID++), "weapons");
		omegaarmor = block(new Block(nextBlockID++, Material.wood), "omegaarmor");
		sigmaarmor = block(new BlockSigmaArmor(nextBlockID++), "sigmaarmor");
		flagbox1 = block(new BlockFlagBox1(nextBlockID++), "flagbox1");
		flagbox3 = block(new BlockFlagBox3(nextBlockID++), "flagbox3");
		flagbox4 = block(new BlockFlagBox4(nextBlockID++), "flagbox4");
		flagbox5 = block(new BlockFlagBox5(nextBlockID++), "flagbox5");
		flagbox6 = block(new BlockFlagBox6(nextBlockID++), "flagbox6");
		flagbox7 = block(new BlockFlagBox7(nextBlockID++), "flagbox7");
		flag1 = block(new Block(nextBlockID++, Material.wood), "flag1");
		flag2 = block(new Block(nextBlockID++, Material.wood), "flag2");
		flag3 = block(new Block(nextBlockID++, Material.wood), "flag3");
		flag4 = block(new Block(nextBlockID++, Material.wood), "flag4");
		flag5 = block(new Block(nextBlockID++, Material.wood), "flag5");
		flag6 = block(new Block(nextBlockID++, Material.wood), "flag6");
		flag7 = block(new Block(nextBlockID++, Material.wood), "flag7");
		autoBuild = block(new BlockAutoBuild(nextBlockID++), "autoBuild");
		autoBuild2 = block(new BlockAutoBuild2(nextBlockID++), "autoBuild2");
		autoBuild3 = block(new BlockAutoBuild3(nextBlockID++), "autoBuild3");
		autoBuild5 = block(new BlockAutoBuild4(nextBlockID++), "autoBuild5");
		gamestart = block(new BlockGameStart(nextBlockID++), "gamestart");
		toxicgas = block(new BlockToxicGas(nextBlockID++), "toxicgas");
		steel = block(new BlockSteel(nextBlockID++), "steel");
		quicksand = block(new Block(nextBlockID++, Material.d), "quicksand");
		mario = block(new Block(nextBlockID++, Material.f), "mario");
		loader = block(new BlockLoader(nextBlockID++), "loader");
		timedbomb = block(new Block(nextBlockID++, Material.b), "timedbomb");

		// Items count up from itemBaseID the same way: 57 items, 5000 to 5056 by default.
		rocket = item(new Item(nextItemID++), "rocket");
		battery = item(new ItemBattery(nextItemID++), "battery");
		lightning = item(new ItemHydrogenRod(nextItemID++), "lightning");
		fuel = item(new ItemFuel(nextItemID++), "fuel");
		gasgrenade = item(new Item(nextItemID++), "gasgrenade");
		nuclearelement = item(new ItemNuclearRod(nextItemID++), "nuclearelement");
		remotecharge = item(new Item(nextItemID++), "remotecharge");
		flare = item(new Item(nextItemID++), "flare");
		remote = item(new Item(nextItemID++), "remote");
		pliers = item(new Item(nextItemID++), "pliers");
		breadbox = item(new Item(nextItemID++), "breadbox");
		armyshovel = item(new ItemArmyShovel(nextItemID++), "armyshovel");
		expill = item(new Item(nextItemID++), "expill");
		safepill = item(new Item(nextItemID++), "safepill");
		rpg = item(new Item(nextItemID++), "rpg");
		tesla = item(new Item(nextItemID++), "tesla");
		plasmacannon = item(new Item(nextItemID++), "plasmacannon");
		flamethrower = item(new ItemFlameThrower(nextItemID++), "flamethrower");
		roddisk = item(new Item(nextItemID++), "roddisk");
		knife = item(new ItemCuchillo(nextItemID++), "knife");
		fuse = item(new ItemFuse(nextItemID++), "fuse");
		camohat2 = item(new Item(nextItemID++), "camohat2");
		camoshirt2 = item(new Item(nextItemID++), "camoshirt2");
		camopants2 = item(new Item(nextItemID++), "camopants2");
		camoshoes2 = item(new Item(nextItemID++), "camoshoes2");
		orebelboots = item(new Item(nextItemID++), "orebelboots");
		orebelpants = item(new Item(nextItemID++), "orebelpants");
		orebelchest = item(new Item(nextItemID++), "orebelchest");
		orebelhelmet = item(new Item(nextItemID++), "orebelhelmet");
		onukerboots = item(new Item(nextItemID++), "onukerboots");
		onukerpants = item(new Item(nextItemID++), "onukerpants");
		onukerchest = item(new Item(nextItemID++), "onukerchest");
		onukerhelmet = item(new Item(nextItemID++), "onukerhelmet");
		ointelboots = item(new Item(nextItemID++), "ointelboots");
		ointelpants = item(new Item(nextItemID++), "ointelpants");
		ointelchest = item(new Item(nextItemID++), "ointelchest");
		ointelhelmet = item(new Item(nextItemID++), "ointelhelmet");
		ohackerboots = item(new Item(nextItemID++), "ohackerboots");
		ohackerpants = item(new Item(nextItemID++), "ohackerpants");
		ohackerchest = item(new Item(nextItemID++), "ohackerchest");
		ohackerhelmet = item(new Item(nextItemID++), "ohackerhelmet");
		srebelboots = item(new Item(nextItemID++), "srebelboots");
		srebelpants = item(new Item(nextItemID++), "srebelpants");
		srebelchest = item(new Item(nextItemID++), "srebelchest");
		srebelhelmet = item(new Item(nextItemID++), "srebelhelmet");
		snukerboots = item(new Item(nextItemID++), "snukerboots");
		snukerpants = item(new Item(nextItemID++), "snukerpants");
		snukerchest = item(new Item(nextItemID++), "snukerchest");
		snukerhelmet = item(new Item(nextItemID++), "snukerhelmet");
		sintelboots = item(new Item(nextItemID++), "sintelboots");
		sintelpants = item(new Item(nextItemID++), "sintelpants");
		sintelchest = item(new Item(nextItemID++), "sintelchest");
		sintelhelmet = item(new Item(nextItemID++), "sintelhelmet");
		shackerboots = item(new Item(nextItemID++), "shackerboots");
		shackerpants = item(new Item(nextItemID++), "shackerpants");
		shackerchest = item(new Item(nextItemID++), "shackerchest");
		shackerhelmet = item(new Item(nextItemID++), "shackerhelmet");

		// Each class gets its item stacks, name, colour and picture path. Ids follow this order: 0
		// Rebel, 1 Nuker, 2 Intel, 3 Hacker, which GuiClass turns into species 1-4 for Omega and
		// 5-8 for Sigma.
		classes = new SelroNoClass[] {
			new SelroNoClass(new ItemStack[] {new ItemStack(rpg), new ItemStack(rocket, 16), new ItemStack(knife, 5)}, "Rebel", 0xCC3333, "/mods/SelroNo/textures/class/rebel.png"),
			new SelroNoClass(new ItemStack[] {new ItemStack(timedbomb), new ItemStack(remotecharge, 8), new ItemStack(remote), new ItemStack(landmine, 16)}, "Nuker", 0x33CC33, "/mods/SelroNo/textures/class/nuker.png"),
			new SelroNoClass(new ItemStack[] {new ItemStack(tesla), new ItemStack(battery, 16), new ItemStack(flare, 8)}, "Intel", 0x3366CC, "/mods/SelroNo/textures/class/intel.png"),
			new SelroNoClass(new ItemStack[] {new ItemStack(plasmacannon), new ItemStack(lightning, 4), new ItemStack(pliers)}, "Hacker", 0xCCCC33, "/mods/SelroNo/textures/class/hacker.png")
		};
	}

	@Mod.Init
	public void load(FMLInitializationEvent event)
	{
		// Makes the three folders the mod keeps its files in: Spawn for coordinates, BunkerSpawn
		// for the team and class files addPlayerToList reads, and ResetCount.
		new File("mods/SelroNo/Spawn").mkdirs();
		new File("mods/SelroNo/BunkerSpawn").mkdirs();
		new File("mods/SelroNo/ResetCount").mkdirs();
		// A missing or empty file leaves the array at its starting zeros.
		readCoordinates(new File("mods/SelroNo/Spawn/spawn.txt"), currentSpawn);
		readCoordinates(new File("mods/SelroNo/Spawn/sigmaobjective.txt"), sigmaObjective);
		readCoordinates(new File("mods/SelroNo/Spawn/omegaobjective.txt"), omegaObjective);

		GameRegistry.registerTileEntity(TileEntityJumpBlock.class, "SelroNoJumpBlock");
		GameRegistry.registerTileEntity(TileEntityLoader.class, "SelroNoLoader");
		GameRegistry.registerTileEntity(TileEntitySigmaObjective.class, "SelroNoSigmaObjective");
		GameRegistry.registerTileEntity(TileEntityOmegaObjective.class, "SelroNoOmegaObjective");
		GameRegistry.registerTileEntity(TileEntityPlasmaExplosion.class, "SelroNoPlasmaExplosion");
		GameRegistry.registerTileEntity(TileEntityNuclearBomb.class, "SelroNoNuclearBomb");
		GameRegistry.registerTileEntity(TileEntityNukeCrate.class, "SelroNoNukeCrate");
		GameRegistry.registerTileEntity(TileEntitySteel.class, "SelroNoSteel");

		Class[] entities = {EntityRocket.class, EntityRoddiskLeader.class, EntityRoddiskOfficer.class, EntityRoddiskRebel.class,
			EntityRoddiskRegular.class, EntityLaptop.class, EntityLightningLink.class, EntityLightningBolt2.class, EntityNuclearBlast.class,
			EntityPlasmoid.class, EntityCuchillo.class, EntityFlameBall.class, EntityPassiveFire.class};
		// The array index becomes the mod entity id, so the order is part of the saved and
		// networked state: EntityRocket is 0 and EntityPassiveFire 12.
		for (int i = 0; i < entities.length; i++)
		{
			// The simple class name is the entity's name; 64 is the tracking range, 1 the update
			// frequency, and true asks for velocity updates to be sent.
			EntityRegistry.registerModEntity(entities[i], entities[i].getSimpleName(), i, this, 64, 1, true);
		}

		NetworkRegistry.instance().registerGuiHandler(this, new SelroNoGuiHandler());
		// The same channel name on both sides, with one handler per side, so packets from each
		// side reach the other's handler.
		NetworkRegistry.instance().registerChannel(new SelroNoServerPacketHandler(), "RodolSelroNo", Side.SERVER);
		NetworkRegistry.instance().registerChannel(new SelroNoClientPacketHandler(), "RodolSelroNo", Side.CLIENT);
		// Runs on the server only; the client registers no tick handler here.
		TickRegistry.registerTickHandler(new SelroNoTickHandler(), Side.SERVER);
		GameRegistry.registerPlayerTracker(new SelroNoPlayerTracker());
		// Text for the win messages and death messages, keyed for lookup by name.
		LanguageRegistry.instance().addStringLocalization("SelroNo.omegawin.title", "Omega wins!");
		LanguageRegistry.instance().addStringLocalization("SelroNo.omegawin.subtitle", "The Sigma objective has fallen.");
		LanguageRegistry.instance().addStringLocalization("SelroNo.sigmawin.title", "Sigma wins!");
		LanguageRegistry.instance().addStringLocalization("SelroNo.sigmawin.subtitle", "The Omega objective has fallen.");
		LanguageRegistry.instance().addStringLocalization("death.gasgrenade", "%1$s choked on toxic gas.");
		LanguageRegistry.instance().addStringLocalization("death.plasmaexplosion", "%1$s was vaporized by a plasma explosion.");
		LanguageRegistry.instance().addStringLocalization("death.radioactivepoisoning", "%1$s died of radiation poisoning.");

		// Renderers, item renderers and sound exist only on the client, so a dedicated server
		// skips this block.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
			RenderingRegistry.registerEntityRenderingHandler(EntityRocket.class, new RenderRocket());
			RenderingRegistry.registerEntityRenderingHandler(EntityRoddiskLeader.class, new RenderRoddiskLeader());
			RenderingRegistry.registerEntityRenderingHandler(EntityRoddiskOfficer.class, new RenderRoddiskOfficer());
			RenderingRegistry.registerEntityRenderingHandler(EntityRoddiskRebel.class, new RenderRoddiskRebel());
			RenderingRegistry.registerEntityRenderingHandler(EntityRoddiskRegular.class, new RenderRoddiskRegular());
			RenderingRegistry.registerEntityRenderingHandler(EntityLaptop.class, new RenderLaptop());
			RenderingRegistry.registerEntityRenderingHandler(EntityLightningLink.class, new RenderLightningLink());
			RenderingRegistry.registerEntityRenderingHandler(EntityFlameBall.class, new RenderRaytrace());
			RenderingRegistry.registerEntityRenderingHandler(EntityPassiveFire.class, new RenderRaytrace());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNuclearBomb.class, new TileEntityNuclearBombRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNukeCrate.class, new TileEntityNukeCrateRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityOmegaObjective.class, new TileEntityOmegaObjectiveRenderer());
			// The Sigma objective is drawn by the Omega objective's renderer too.
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySigmaObjective.class, new TileEntityOmegaObjectiveRenderer());
			MinecraftForgeClient.registerItemRenderer(plasmacannon.itemID, new PlasmaCannonRenderer());
			MinecraftForgeClient.registerItemRenderer(roddisk.itemID, new RodDiskRenderer());
			MinecraftForgeClient.registerItemRenderer(nuclearelement.itemID, new NuclearRodRenderer());
			MinecraftForgeClient.registerItemRenderer(lightning.itemID, new HydrogenRodRenderer());
			new SoundLoadEventHandler(Minecraft.x().sndManager);
		}
	}

	/**
	 * Returns what it registers so each field can be set in one line.
	 */
	private static Block block(Block block, String name)
	{
		GameRegistry.registerBlock(block, name);
		return block;
	}

	private static Item item(Item item, String name)
	{
		GameRegistry.registerItem(item, name);
		return item;
	}

	/** Reads "x,y,z" from the file's last line into the array; a missing or empty file leaves it as it is. */
	private static void readCoordinates(File file, int[] coordinates)
	{
		if (!file.exists())
		{
			return;
		}
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(file));
			String line, last = null;
			// Only the last line counts: a file of "1,2,3" then "10, 64 ,-5" gives {10, 64, -5},
			// since each part is trimmed.
			while ((line = reader.readLine()) != null)
			{
				last = line;
			}
			reader.close();
			if (last == null)
			{
				return;
			}
			String[] parts = last.split(",");
			// Only the first three parts are read. A line with fewer parts, or with a part that is
			// not a number, throws an unchecked exception that the IOException catch does not
			// take, and any parts parsed before it stay written.
			for (int i = 0; i < 3; i++)
			{
				coordinates[i] = Integer.parseInt(parts[i].trim());
			}
		}
		catch (IOException error)
		{
			error.printStackTrace();
		}
	}

	public static SelroNoClass getClassForID(int id)
	{
		// Ids outside 0 to 3 throw, and before preInit classes is null.
		return classes[id];
	}

	public static int getIdForClass(SelroNoClass rrclass)
	{
		// Matches by identity, so only the objects in classes are found; anything else gives -1,
		// which GuiSpawn reads as no class.
		for (int i = 0; i < classes.length; i++)
		{
			if (classes[i] == rrclass)
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Puts the player on the list the bunker file names ("o" or "s" plus the class letter); a
	 * player without a two-letter file is on no list.
	 */
	public static void addPlayerToList(EntityPlayer player)
	{
		// Removing first means a repeat call never leaves a player on a list twice, and a failed
		// read below leaves the player on no list.
		removePlayerFromList(player);
		File file = new File("mods/SelroNo/BunkerSpawn/" + player.username + ".txt");
		String teamclass = null;
		try
		{
			// A missing file throws FileNotFoundException, an IOException, so the player stays off
			// both lists.
			BufferedReader reader = new BufferedReader(new FileReader(file));
			teamclass = reader.readLine();
			reader.close();
		}
		catch (IOException error)
		{
			return;
		}
		// An empty file gives null; anything other than exactly two characters is ignored.
		if (teamclass == null || teamclass.length() != 2)
		{
			return;
		}
		// The second letter picks the class by its place in "rnih", the same order as classes.
		// "sh" gives 3, Hacker, on the Sigma list; an unknown letter gives -1 and falls back to
		// class 0, Rebel.
		int rrclass = "rnih".indexOf(teamclass.charAt(1));
		SelroNoPlayer rrplayer = new SelroNoPlayer(player.username, getClassForID(rrclass < 0 ? 0 : rrclass));
		// A first letter other than "o" or "s" builds the player but adds it nowhere.
		if (teamclass.startsWith("o"))
		{
			omegaList.add(rrplayer);
		}
		if (teamclass.startsWith("s"))
		{
			sigmaList.add(rrplayer);
		}
	}

	public static void removePlayerFromList(EntityPlayer player)
	{
		// Clears both lists, since the player may be on either.
		remove(omegaList, player.username);
		remove(sigmaList, player.username);
	}

	private static void remove(ArrayList<SelroNoPlayer> list, String username)
	{
		// Walking backwards keeps the indices still to be checked from shifting after a removal;
		// every entry with the name goes, not just the first.
		for (int i = list.size() - 1; i >= 0; i--)
		{
			if (list.get(i).getUsername().equals(username))
			{
				list.remove(i);
			}
		}
	}

	/**
	 * Raw types; callers get the live roster, so changes to it change the server's list.
	 */
	public static ArrayList getOmegaList()
	{
		return omegaList;
	}

	public static ArrayList getSigmaList()
	{
		return sigmaList;
	}

	public static boolean isPlayerInSpawn(EntityPlayer player)
	{
		// Measures to the centre of the spawn block in x and z but to its bottom in y. With spawn
		// 0,64,0 and radius 10, a player at 10.5, 64, 0 is exactly 10 away and counts as inside.
		return player.getDistance(currentSpawn[0] + 0.5D, currentSpawn[1], currentSpawn[2] + 0.5D) <= spawnradius;
	}

	/**
	 * Replaces the list reference; team 0 means Omega and any other value Sigma, as in the client
	 * add and remove methods.
	 */
	public static void setList(ArrayList list, int team)
	{
		if (team == 0)
		{
			clientOmegaList = list;
		}
		else
		{
			clientSigmaList = list;
		}
	}

	public static void addPlayertoListClient(SelroNoPlayer player, int team)
	{
		// Removing by username first keeps one entry per name, so a changed class replaces the old
		// entry.
		removePlayerFromListClient(player, team);
		(team == 0 ? clientOmegaList : clientSigmaList).add(player);
	}

	public static void removePlayerFromListClient(SelroNoPlayer player, int team)
	{
		remove(team == 0 ? clientOmegaList : clientSigmaList, player.getUsername());
	}
}
