/*
 * Cancels damage to a player whose name is in SSMode.pl's inSS list, the players held in SS mode;
 * other entities are left alone.
 */
package me.belrodex;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class listDamage implements Listener{
    public SSMode getPl() {
        return SSMode.pl;
    }
    /**
     * Read once when the listener is built, so SSMode.pl must be set before then.
     */
    ArrayList inss = getPl().inSS;
    
    @EventHandler
    public void alHerirse(EntityDamageEvent e){
        // A listed player takes no damage while held.
        if(e.getEntity() instanceof Player){
            Player p = (Player) e.getEntity();
            if(inss.contains(p.getName())){
                e.setCancelled(true);
            }
        }
    }
    
}
