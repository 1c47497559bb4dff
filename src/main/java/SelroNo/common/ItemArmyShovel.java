/*
 * Defines an iron-tier shovel that digs a fixed set of blocks quickly and hits entities for a flat
 * 3 damage. The same block array goes to ItemTool for dig speed and is checked again by
 * canHarvestBlock, so one list governs both speed and harvesting.
 */
package SelroNo.common;

import scala.collection.immutable.List;

import unnamed.Block;
import unnamed.EnumToolMaterial;
import unnamed.IconRegister;
import unnamed.Entity;
import unnamed.ItemTool;

public class ItemArmyShovel extends ItemTool{
	
	private static Block[] blocksEffectiveAgainst = new Block[] {Block.grass, Block.dirt, Block.sand, Block.gravel, 
			Block.snow,Block.blockSnow, Block.clay, Block.tilledField, Block.slowSand, Block.mycelium, 
			SelroNo.autoBuild, SelroNo.autoBuild2, SelroNo.steel, SelroNo.camo1, SelroNo.camo2,
			SelroNo.camo3, Block.chest, Block.stone, Block.cobblestone, SelroNo.jump, SelroNo.quicksand, SelroNo.mario};
	private int weaponDamage = 3;
			
			
	public ItemArmyShovel(int par1) {
		super(par1, 1, EnumToolMaterial.IRON, blocksEffectiveAgainst);
	}
	
	@Override
	public boolean shouldRotateAroundWhenRendering() {
		return false;
	}
	
	@Override
	public int getDamageVsEntity(Entity par1Entity) {
		return this.weaponDamage;
	}
	
	@Override
	public boolean canHarvestBlock(Block par1Block) {
		// Wraps the array in a Scala immutable List on each call; a block absent from the array
		// cannot be harvested by this tool.
		return List.fromArray(blocksEffectiveAgainst).contains(par1Block);
	}
	
	@Override
	public void registerIcons(IconRegister iconRegister) {
		this.iconIndex = iconRegister.registerIcon("SelroNo:shovel");
	}
}
