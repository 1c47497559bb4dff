// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

/**
 * A player. The chat lines it was sent are kept in chat.
 */
public class EntityPlayer extends EntityLiving implements Player
{
    public final String username;
    public final InventoryPlayer inventory;
    public final PlayerCapabilities capabilities = new PlayerCapabilities();
    public final List<String> chat = new ArrayList<String>();
    /** The server-side GUI element (a container) that openGui made, or null. */
    public Object openContainer;
    public ItemStack itemInUse;
    public int itemInUseCount;

    public EntityPlayer(World world, String username)
    {
        super(world);
        this.username = username;
        inventory = new InventoryPlayer(this);
    }

    public void addChatMessage(String message) { chat.add(message); }

    public void setPositionAndUpdate(double x, double y, double z) { setPosition(x, y, z); }

    @Override
    public String getEntityName() { return username; }

    @Override
    public float getEyeHeight() { return 1.62F; }

    public void setItemInUse(ItemStack stack, int duration)
    {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    /**
     * Asks the mod's GUI handler for the element of the side this runs on: the server keeps a
     * container in openContainer and has the client open its screen, the client shows a screen
     * (null closes the one shown).
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.instance().guiHandlers.get(mod);
        if (handler == null)
        {
            return;
        }
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
        {
            openContainer = handler.getServerGuiElement(id, this, world, x, y, z);
            if (openContainer != null)
            {
                // The server tells the client to open the matching screen.
                Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
                openGui(mod, id, world, x, y, z);
                FMLCommonHandler.instance().setEffectiveSide(old);
            }
        }
        else
        {
            Object element = handler.getClientGuiElement(id, this, world, x, y, z);
            Minecraft.x().displayGuiScreen(element instanceof GuiScreen ? (GuiScreen)element : null);
        }
    }

    /** The game tells every player in the world how this one died. */
    @Override
    public void onDeath(mg source)
    {
        String message = source.getDeathMessage(this);
        for (Object player : new ArrayList(worldObj.playerEntities))
        {
            ((EntityPlayer)player).addChatMessage(message);
        }
    }
}
