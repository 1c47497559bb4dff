/*
 * Extends ul, passing the constructor arguments straight through, and overrides a() to return 1.
 */
package SelroNo.common;

import unnamed.IInventory;
import unnamed.ul;

public class SlotNuke extends ul
{

	public SlotNuke(IInventory par1iInventory, int par2, int par3, int par4) {
		super(par1iInventory, par2, par3, par4);
	}
	
	 public int a()
	 {
	     return 1;
	 }
}
