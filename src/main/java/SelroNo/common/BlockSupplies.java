package SelroNo.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.aab;
import unnamed.aif;
import unnamed.apa;
import unnamed.lx;
import unnamed.ly;
import unnamed.rh;
import unnamed.sq;
import unnamed.wk;
import unnamed.wm;

public class BlockSupplies extends apa
{
	protected BlockSupplies(int par1) 
	{
		super(par1, aif.d);
	}

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int a(Random par1Random)
    {
        // Breaking drops nothing; items come only from blockActivated.
        return 0;
    }
    @Override
    public void a(aab par1World, int i, int j, int k, sq player)
    {
    	// This overload runs the full drop, so the crate empties through either path.
    	blockActivated(par1World, i, j, k, player);
    }
    /**
     * Lists the contents to the player, drops them and removes the crate.
     */
    public boolean blockActivated(aab par1World, int i, int j, int k, sq player)
    {
    	if(!par1World.I){
    		player.b("§7[§2Inventory§7]");
    		player.b("§aArmy Shovel. §9(Ideal for special blocks.)");
    		player.b("§aJump Block. §9(Use at your own risk.)");
    		player.b("§aQuicksand. §9(Sand that is quick)");
    		player.b("§aMario block. §9(For trap making.)");
    		player.b("§aLoader. §9(Modular item container.)");
    		player.b("§aSteel Scaffolds. §9(Climbable and blast resistant.)");
        	player.b("§aExperimental Pill. §9(Take at your own risk.)");
        	player.b("§aHealth Pill. §9(Restores health.)");
        	player.b("§aToaster. §9(Unlimited toast! You don't say...)");
    	}
    	rh entityitem = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.breadbox, 1));
    	rh entityitem1 = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.armyshovel));
    	rh entityitem2 = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.jump, 4));
    	rh entityitem3 = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.quicksand, 16));
    	rh entityitem4 = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.steel, 32));
    	rh entityitem5 = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.loader, 1));
    	rh entityitem6 = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(wk.ax, 2));
    	rh entityitem7 = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.mario, 16));
    	rh entityitem8 = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.expill, 6));
    	rh entityitem9 = new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.safepill, 3));

        if (!par1World.I)
        {
            par1World.d(entityitem);
            par1World.d(entityitem1);
            par1World.d(entityitem2);
            par1World.d(entityitem3);
            par1World.d(entityitem4);
            par1World.d(entityitem5);
            par1World.d(entityitem6);
            par1World.d(entityitem7);
            par1World.d(entityitem8);
            par1World.d(entityitem9);
            // Id 0 is written after every item is spawned, removing the crate so the drop cannot
            // repeat.
            par1World.c(i, j, k, 0);
            // nextInt(5)==0 gives a 1 in 5 chance of one nuclear element. Its chat line comes
            // after the inventory list.
            if(par1World.s.nextInt(5)==0)
            {
            	par1World.d(new rh(par1World, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, new wm(SelroNoMod.nuclearelement, 1)));
            	player.b("§a2.5 Mgts of Radioactive Material. §9(Used in nuclear weapons)");
            }
            return true;
        }
            return true;
    }
    
    @SideOnly(Side.CLIENT)
    lx icon1;
    @SideOnly(Side.CLIENT)
    lx icon2;
    @SideOnly(Side.CLIENT)
    lx icon3;
    @SideOnly(Side.CLIENT)
    lx icon4;
    @SideOnly(Side.CLIENT)
    lx icon5;
    @SideOnly(Side.CLIENT)
    lx icon6;
    
    @SideOnly(Side.CLIENT)
    @Override
    public final lx a(int side, int meta) {
    	// Side 0 is the crate, 1 the handle and 2 to 5 the supplies faces. Any other value falls
    	// back to icon1.
    	if(side==0)
    	{
        return this.icon1;
    	}
    	else if(side==1)
    	{
        return this.icon2;
    	}
    	else if(side==2)
    	{
        return this.icon3;
    	}
    	else if(side==3)
    	{
        return this.icon4;
    	}
    	else if(side==4)
    	{
        return this.icon5;
    	}
    	else if(side==5)
    	{
        return this.icon6;
    	}
    	return this.icon1;
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void a(ly par1IconRegister)
    {

    	this.icon1 = par1IconRegister.a("SelroNo:crate");
    	this.icon2 = par1IconRegister.a("SelroNo:cratehandle");
    	// The four side faces share one texture.
    	this.icon3 = par1IconRegister.a("SelroNo:supplies");
    	this.icon4 = par1IconRegister.a("SelroNo:supplies");
    	this.icon5 = par1IconRegister.a("SelroNo:supplies");
    	this.icon6 = par1IconRegister.a("SelroNo:supplies");    	
    }

}
