// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** A kind of damage. */
public class mg
{
    /** Damage that nothing withstands. */
    public static final mg i = new mg("outOfWorld");

    public final String damageType;

    public mg(String damageType)
    {
        this.damageType = damageType;
    }

    /** The chat line the game sends to everyone when a player dies of it: the translation of "death." and its type, given the player's name. */
    public String getDeathMessage(EntityPlayer player)
    {
        return String.format(StringTranslate.a().a("death." + damageType), player.username);
    }
}
