/*
 * Damage source that keeps its causing entity and builds a death message from the damage type. The
 * four known types name the victim and the entity, as in "<player> was fragged by <entity>'s
 * rocket." Any other type returns the type string itself.
 */
package SelroNo.common;

import unnamed.mh;
import unnamed.Entity;
import unnamed.EntityPlayer;

public class SelroNoEntityDamageSource extends mh{
	
	protected Entity sourceEntity;
	private String dmgsrc = "none";

	public SelroNoEntityDamageSource(String damageType, Entity par1Entity) {
		super(damageType, par1Entity);
		sourceEntity = par1Entity;
		dmgsrc = damageType;
	}
	
	public Entity i(){
		return sourceEntity;
	}

	public String getDeathMessage(EntityPlayer player){
		if(dmgsrc == "electricity"){
			return player.username + " was discharged by " + i().getEntityName() + ".";
        }else if(dmgsrc == "cooked"){
        	return player.username + " has been cooked by " + i().getEntityName() + ".";
        }else if(dmgsrc == "cuchillo"){
        	return player.username + " got butchered by " + i().getEntityName() + ".";
        }else if(dmgsrc == "rocket"){
        	return player.username + " was fragged by " + i().getEntityName() + "'s rocket.";
        }else{
        	return dmgsrc;
        }
	}
}
