/*
 * Holds one playable class: its item stacks, display name, name colour and texture path. The
 * constructor sets them and the getters return the stored references.
 */
package SelroNo.common;

import unnamed.ItemStack;

public class SelroNoClass {
	
	private ItemStack[] inventory;
	private Object[][] description;
	private String classname;
	private String texturepath;
	private int namecolor;//Color of the class name

	public SelroNoClass(ItemStack[] inv, String name, int color, String texture){

		inventory = inv;
		classname = name;
		texturepath = texture;
		namecolor = color;
	}
	
	public ItemStack[] getInventory(){
		return inventory;
	}
	
	public Object[][] getDescription(){
		return description;
	}
	
	public String getName(){
		return classname;
	}
	
	public int getColor(){
		return namecolor;
	}
	
	public String getTexturePath(){
		return texturepath;
	}
	
}
