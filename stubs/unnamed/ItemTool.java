// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A tool that digs the blocks it is given. */
public class ItemTool extends Item
{
    protected final Block[] blocksEffectiveAgainst;
    protected final EnumToolMaterial toolMaterial;
    protected final int damageVsEntity;

    public ItemTool(int id, int damage, EnumToolMaterial material, Block[] blocks)
    {
        super(id);
        maxStackSize = 1;
        toolMaterial = material;
        blocksEffectiveAgainst = blocks;
        damageVsEntity = damage;
    }

    public boolean canHarvestBlock(Block block) { return false; }

    @Override
    public int getDamageVsEntity(Entity entity) { return damageVsEntity; }
}
