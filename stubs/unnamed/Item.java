// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.Random;

/** An item type; its id is the given one plus 256, past the block ids. */
public class Item
{
    public static final Item[] itemsList = new Item[32000];
    protected static Random itemRand = new Random();
    public static final Item ax = new Item(97);

    public final int itemID;
    public int maxStackSize = 64;
    public Icon iconIndex;

    public Item(int id)
    {
        itemID = 256 + id;
        if (itemsList[itemID] != null)
        {
            throw new IllegalArgumentException("Item id " + itemID + " is taken by " + itemsList[itemID]);
        }
        itemsList[itemID] = this;
    }

    public void registerIcons(IconRegister register) { }

    public int getDamageVsEntity(Entity entity) { return 1; }

    public EnumAction getItemUseAction(ItemStack stack) { return EnumAction.none; }

    public int getMaxItemUseDuration(ItemStack stack) { return 0; }

    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) { return stack; }

    public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int count) { }

    public void onUsingItemTick(ItemStack stack, EntityPlayer player, int count) { }

    public void onUpdate(ItemStack stack, World world, Entity entity, int slot, boolean held) { }

    public boolean isFull3D() { return false; }

    public boolean shouldRotateAroundWhenRendering() { return false; }
}
