/*
 * Plugin entry point: on enable it writes the default config, then registers the ss command and
 * three listeners that share the inSS list of player names.
 */
package me.belrodex;

import java.util.ArrayList;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SSMode extends JavaPlugin{
    PluginManager pm = getServer().getPluginManager();
    ArrayList<String> inSS = new ArrayList<String>();
    
    public static SSMode pl;
    
    @Override
    public void onEnable(){
        
        // Set first, because the command and listener field initializers read SSMode.pl and its
        // config.
        SSMode.pl = this;
        
        config();
        registerCommands();
        regListeners();
        
    }
    
    public void config(){
        saveDefaultConfig();
    }
    
    public void registerCommands(){
        getCommand("ss").setExecutor(new cmdSS());
    }
    
    public void regListeners(){
       pm.registerEvents(new listMovement(), this);
       pm.registerEvents(new listDamage(), this);
       pm.registerEvents(new listQuit(), this);
    }
    
}
