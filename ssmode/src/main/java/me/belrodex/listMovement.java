/*
 * Keeps players whose names are in the shared inSS list from moving by resetting each move event's
 * destination to its starting location.
 */
package me.belrodex;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class listMovement implements Listener{
    public SSMode getPl() {
        return SSMode.pl;
    }
    ArrayList inss = getPl().inSS;
    
    @EventHandler
    public void alMoverse(PlayerMoveEvent e){
        Player p = e.getPlayer();
        String n = p.getName();
        
        if(inss.contains(n)){
            e.setTo(e.getFrom());
        }
    }
    
}
