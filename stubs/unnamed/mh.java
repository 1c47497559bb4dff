// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

/** Damage dealt by an entity. */
public class mh extends mg
{
    private final Entity source;

    public mh(String damageType, Entity source)
    {
        super(damageType);
        this.source = source;
    }

    /** The entity that dealt it. */
    public Entity i() { return source; }
}
