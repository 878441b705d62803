/*
 * Prints a fixed list of the plugin's commands to senders holding skr.help; senders without it get
 * no reply at all.
 */
package me.belrodex;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHelp implements CommandExecutor{
	/**
	 * Returns the plugin instance stored in Main.pl, which is set in onEnable and cleared to null
	 * in onDisable.
	 */
	public static Main getPl() {
		return Main.pl;
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// Returns false, so Bukkit may also print the command's configured usage text.
		if (s.hasPermission("skr.help")) {
			// Blank lines frame the block so it stands apart in chat.
			s.sendMessage(" ");
			s.sendMessage("§6========================");
			s.sendMessage("      §bskReload by §3PluginDev");
			s.sendMessage(" ");
			s.sendMessage("§c/skr: §fReload all skripts.");
			s.sendMessage("§c/skr <skript-name>: §fReload an especific skript.");
			s.sendMessage("§c/ske <skript-name>: §fEnable an especific skript.");
			s.sendMessage("§c/skd <skript-name>: §fDisable an especific skript.");
			s.sendMessage("§c/skl: §fList all the skripts.");
			s.sendMessage(" ");
			s.sendMessage("§c/skhelp: §fHelp command.");
			s.sendMessage(" ");
			s.sendMessage("§6========================");
		}
				
		return false;
	}
}
