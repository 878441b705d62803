/*
 * Handles /ss by toggling a named online player in or out of the shared inSS list and messaging
 * both the sender and the target with config texts. The movement listener checks this list to hold
 * the player in place.
 */
package me.belrodex;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmdSS implements CommandExecutor{
    public SSMode getPl() {
        return SSMode.pl;
    }
    /**
     * This is the same list object as SSMode.inSS, so adds and removes made here are seen by the
     * listeners.
     */
    ArrayList inss = getPl().inSS;
    /**
     * Read once at construction; config texts use & for colour codes, which are turned into the §
     * sign that Minecraft formats with.
     */
    String prefix = getPl().getConfig().getString("prefix").replace("&", "§");

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        
        if(s.hasPermission("ssmode.use")){
            
            // Exactly one argument, the target's name, is expected; any other count gets the usage
            // message.
            if(args.length == 1){
                Player t = Bukkit.getPlayer(args[0]);
                
                if(t == null){
                    String off = getPl().getConfig().getString("offline").replace("&", "§");
                    s.sendMessage(prefix+" "+off);
                }else{
                    String n = t.getName();
                    // Toggle by name: /ss Steve adds Steve when he is absent, and a second /ss
                    // Steve removes him; %player in the texts becomes the name.
                    if(inss.contains(n)){
                        String remove = getPl().getConfig().getString("remove").replace("&", "§").replace("%player", n);
                        s.sendMessage(prefix+" "+remove);
                        
                        String nolongerinss = getPl().getConfig().getString("nolongerinss").replace("&", "§");
                        t.sendMessage(prefix+" "+nolongerinss);
                        
                        inss.remove(n);
                        t.playSound(t.getLocation(), Sound.BURP, 10, 10);
                    }else{
                        String added = getPl().getConfig().getString("added").replace("&", "§").replace("%player", n);
                        s.sendMessage(prefix+" "+added);
                        
                        String nowinss = getPl().getConfig().getString("nowinss").replace("&", "§");
                        t.sendMessage(prefix+" "+nowinss);
                        
                        inss.add(n);
                        t.playSound(t.getLocation(), Sound.NOTE_PLING, 10, 10);
                    }
                }
                
            }else{
                String usage = getPl().getConfig().getString("usage").replace("&", "§");
                s.sendMessage(prefix+" "+usage);
            }
            
        }else{
            String noperm = getPl().getConfig().getString("noperm").replace("&", "§");
            s.sendMessage(prefix+" "+noperm);
        }
        
        // Always true, so Bukkit never prints the command's usage text itself.
        return true;
    }
    
}
