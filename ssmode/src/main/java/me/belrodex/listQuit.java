/*
 * When a player whose name is in inSS quits, every online player holding ssmode.notify gets the
 * configured disconnected message and a sound.
 */
package me.belrodex;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class listQuit implements Listener{
    public SSMode getPl() {
        return SSMode.pl;
    }
    ArrayList<String> inss = getPl().inSS;
    String prefix = getPl().getConfig().getString("prefix").replace("&", "§");
    
    @EventHandler
    public void alSalir(PlayerQuitEvent e){
        String n = e.getPlayer().getName();
        
        // The name is not removed from the list here, so it stays in it after the quit.
        if(inss.contains(n)){
            // %player is replaced with the quitting name; the text is built once, before the loop.
            String disc = getPl().getConfig().getString("disconnected").replace("&", "§").replace("%player", n);
            
            for(Player p : Bukkit.getOnlinePlayers()){
                if(p.hasPermission("ssmode.notify")){
                    p.sendMessage(prefix+" "+disc);
                    p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
                }
            }
        }
        
    }
    
}
