/*
 * Lists the script files in Skript's scripts folder for senders with skr.list, first collecting
 * each regular file's name and then printing a count header followed by one bullet line per name.
 */
package me.belrodex;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandListSkripts implements CommandExecutor{
	public static Main getPl() {
		return Main.pl;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
				
		if (sender.hasPermission("skr.list")) {
			if (args.length == 0) {
				// Relative path, resolved against the server's working directory rather than this
				// plugin's data folder.
				File folder = new File("plugins/Skript/scripts");
				File[] files = folder.listFiles();
				ArrayList<String> skripts = new ArrayList<String>();
				int skfiles = 0;
				
				if (folder.exists()) {
					for (int i = 0; i < files.length; i++) {
						// Subfolders are skipped, so skfiles always equals skripts.size(); for
						// a.sk, b.sk and one subfolder the header reads (2).
						if (files[i].isFile()) {
							skfiles++;
							skripts.add(files[i].getName());
						}
	                }
				}
				else {
					sender.sendMessage("§cSkript folder not found");
				}
				// A missing folder was already reported above, so nothing more is sent in that
				// case.
				if (folder.exists()) {
					if (!(skripts.isEmpty())) {
						sender.sendMessage(" ");
						sender.sendMessage("§7Skripts §a("+skfiles+")§7: ");
						sender.sendMessage(" ");
				
						for (int i = 0; i < skripts.size(); i++) {
							sender.sendMessage("§a• " + skripts.get(i));
						}				
						sender.sendMessage(" ");
					}
					else {
						sender.sendMessage("§bYou dont have any skript.");
					}
				}
			}
			else {
				sender.sendMessage("§eUsage: §b/skl");
			}			
		}
		else {
			sender.sendMessage("§cYou dont have the required permission");
		}

		return false;
	}
}
