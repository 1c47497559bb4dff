/*
 * Maps GUI ids to screens. The server side ignores the id and returns a container for a nuclear
 * bomb or loader tile entity at x,y,z, or null. The client side first checks fixed ids (3 to 15,
 * 18 and 19) that build spawn, class, win and next-battle screens without reading the world. Only
 * for other ids does it fall back to the same tile entity check with the matching GUI classes.
 */
package SelroNo.common;

import cpw.mods.fml.common.network.IGuiHandler;

import unnamed.World;
import unnamed.TileEntity;
import unnamed.EntityPlayer;

public class SelroNoGuiHandler implements IGuiHandler{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.getBlockTileEntity(x, y, z);
		if (tileEntity instanceof TileEntityNuclearBomb)
			return new ContainerNuclearBomb(player.inventory, (TileEntityNuclearBomb) tileEntity);
		if (tileEntity instanceof TileEntityLoader)
			return new ContainerLoader(player.inventory, (TileEntityLoader)tileEntity);
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // Ids 3, 4, 8, 12, 13, 18 and 19 give GuiSpawn, and ids 9–11, 14 and 15 give GuiClass,
        // each with its own set of boolean flags.
        if (id == 3) return new GuiSpawn(0,true,true,false,false);
        if (id == 4) return new GuiSpawn(0,true,false,true,false);
        if (id == 8) return new GuiSpawn(0,false,true,true,true);
        if (id == 12) return new GuiSpawn(0,false,true,false,true);
        if (id == 13) return new GuiSpawn(0,false,false,true,true);
        if (id == 9) return new GuiClass(0,true,true,false,false);
        if (id == 10) return new GuiClass(0,true,false,true,false);
        if (id == 11) return new GuiClass(0,false,true,true,false);
        if (id == 14) return new GuiClass(0,true,true,false,true);
        if (id == 15) return new GuiClass(0,true,false,true,true);
        if (id == 18) return new GuiSpawn(0,false,true,false,false);
        if (id == 19) return new GuiSpawn(0,false,false,true,false);
        
        if (id == 5) return new GuiOmegaWin();
        if (id == 6) return new GuiSigmaWin();
 
        if (id == 7) return new GuiNextBattle();
        
        TileEntity tileEntity = world.getBlockTileEntity(x, y, z);
		if (tileEntity instanceof TileEntityNuclearBomb)
			return new GuiNuclearBomb(player.inventory, (TileEntityNuclearBomb) tileEntity);
		if (tileEntity instanceof TileEntityLoader)
			return new GuiLoader(player.inventory, (TileEntityLoader)tileEntity);
		
		return null;
	}
}
