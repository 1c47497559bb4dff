// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package net.minecraftforge.client;

import unnamed.ItemStack;

public interface IItemRenderer
{
    public enum ItemRenderType
    {
        ENTITY, EQUIPPED, INVENTORY, FIRST_PERSON_MAP
    }

    public enum ItemRendererHelper
    {
        ENTITY_ROTATION, ENTITY_BOBBING, EQUIPPED_BLOCK, BLOCK_3D, INVENTORY_BLOCK
    }

    boolean handleRenderType(ItemStack item, ItemRenderType type);

    boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

    void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
