/*
 * Runs /ske and /skd, which enable or disable one Skript script by re-issuing Skript's own sk
 * command as the server console, after checking the skr.manager permission and that exactly one
 * argument was given.
 */
package me.belrodex;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class CommandEnableDisable implements CommandExecutor {
	public static Main getPl() {
		return Main.pl;
	}


	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// Branches on the registered command name rather than the typed label, so any alias of ske
		// or skd still reaches the right branch.
		if (cmd.getName().equalsIgnoreCase("ske")) {
			if (s.hasPermission("skr.manager")) {
					if (args.length == 1) {
						String sk = args[0];
						ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
						// Dispatched as the console, so the sender needs no Skript permission of
						// their own; the argument is passed through exactly as typed.
						Bukkit.getServer().dispatchCommand(console, "sk enable " + sk);
						s.sendMessage("§cskReload§b> §fSkript " + sk + " enabled");
						s.sendMessage("§3Check the console for possible errors");
					}
					else {
						s.sendMessage("§eUsage: §b/ske <skript>");
					}
			}
			else {
				s.sendMessage("§cYou dont have the required permission");
			}
		}
		else if (cmd.getName().equalsIgnoreCase("skd")) {
			if (s.hasPermission("skr.manager")) {
					if (args.length == 1) {
						String sk = args[0];
						ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
						Bukkit.getServer().dispatchCommand(console, "sk disable " + sk);
						s.sendMessage("§cskReload§b> §fSkript " + sk + " disabled");
						s.sendMessage("§3Check the console for possible errors");
					}
					else {
						s.sendMessage("§eUsage: §b/skd <skript>");
					}
			}
			else {
				s.sendMessage("§cYou dont have the required permission");
			}	
		}
				
		return false;
	}
}
