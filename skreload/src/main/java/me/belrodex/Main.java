/*
 * Plugin entry point that publishes itself in the static pl field and binds one executor to each
 * of five commands.
 */
package me.belrodex;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static Main pl;
	
	public void onEnable() {
		pl = this;
		registerCommands();
    }
	
	public void onDisable() {
		pl = null;
    }
	
	public void registerCommands() {
		// getCommand returns null for a name missing from the plugin description, so each name
		// here must be declared there.
		getCommand("skr").setExecutor(new CommandReload());
		getCommand("ske").setExecutor(new CommandEnableDisable());
		getCommand("skd").setExecutor(new CommandEnableDisable());
		getCommand("skhelp").setExecutor(new CommandHelp());
		getCommand("skl").setExecutor(new CommandListSkripts());
	}
}
