// Stand-in for the host (Minecraft 1.5.2 with Forge/FML), not the real class: just enough for the mod to run.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A living entity: health, the damage it took and its potion effects by potion id. */
public class EntityLiving extends Entity
{
    public int health = 20;
    public int damageTaken;
    public mg lastDamageSource;
    public final Map<Integer, ml> activePotionsMap = new LinkedHashMap<Integer, ml>();

    public EntityLiving(World world)
    {
        super(world);
    }

    public void addPotionEffect(ml effect) { activePotionsMap.put(effect.potionID, effect); }

    @Override
    public boolean attackEntityFrom(mg source, int damage)
    {
        if (isDead)
        {
            return false;
        }
        damageTaken += damage;
        lastDamageSource = source;
        health -= damage;
        if (health <= 0)
        {
            setDead();
            onDeath(source);
        }
        return true;
    }

    public void onDeath(mg source) { }

    @Override
    public float getEyeHeight() { return height * 0.85F; }
}
