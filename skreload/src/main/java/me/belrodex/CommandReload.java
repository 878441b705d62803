/*
 * Reloads Skript scripts for senders with skr.reload: no argument reloads all of them, one
 * argument reloads that script, and more arguments print the usage line.
 */
package me.belrodex;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class CommandReload implements CommandExecutor {
	public static Main getPl() {
		return Main.pl;
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s.hasPermission("skr.reload")) {
				if (args.length == 0) {
					ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
					// Runs Skript's sk reload as the console, so the sender needs only skr.reload;
					// the confirmation below is sent whatever Skript reports.
					Bukkit.getServer().dispatchCommand(console, "sk reload all");
					s.sendMessage("§cskReload§b> §fAll scripts reloaded");
					s.sendMessage("§3Check the console for possible errors");
				}
				else if (args.length == 1) {
					String sk = args[0];
					ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
					Bukkit.getServer().dispatchCommand(console, "sk reload " + sk);
					s.sendMessage("§cskReload§b> §fSkript " + sk + " reloaded");
					s.sendMessage("§3Check the console for possible errors");
				}
				else {
					s.sendMessage("§eUsage: §b/skr <skript>");
				}
		}
		else {
			s.sendMessage("§cYou dont have the required permission");
		}

		// False on every path, success included.
		return false;
	}

}
