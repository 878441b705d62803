// Stand-in for the Bukkit server, written for this project: not a Minecraft server. It loads the
// plugin jars in plugins/ and reads console lines from standard input (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();

	public Server() {
		// Each new Server silently replaces the static one, unlike Bukkit, whose setServer throws
		// once a server is set.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.getPluginManager().loadPlugin(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String result = server.line(line);
			if (result != null) {
				System.out.println("[Server] " + result);
			}
		}
		server.getPluginManager().disablePlugins();
	}

	/** Runs one console line and returns what the server reports of it, if anything. */
	public String line(String line) {
		String[] words = line.trim().split(" ");
		boolean typed = words[0].endsWith(":");
		if (!typed && (words.length < 2 || !Arrays.asList("join", "move", "damage", "quit").contains(words[0]))) {
			dispatchCommand(console, line.trim());
			return null;
		}
		String name = typed ? words[0].substring(0, words[0].length() - 1) : words[1];
		Player player = players.get(name);
		if (words[0].equals("join")) {
			players.put(name, new Player(name, words.length > 2 && words[2].equals("op")));
			return name + " joined";
		}
		if (player == null) {
			return name + " is not online";
		}
		if (typed) {
			dispatchCommand(player, line.substring(line.indexOf(':') + 1).trim());
			return null;
		}
		if (words[0].equals("move")) {
			Location from = player.getLocation();
			PlayerMoveEvent move = new PlayerMoveEvent(player, from, new Location(from.x + 1, from.y, from.z));
			pluginManager.callEvent(move);
			player.teleport(move.getTo());
			return name + " is at " + player.getLocation();
		}
		if (words[0].equals("damage")) {
			EntityDamageEvent damage = new EntityDamageEvent(player);
			pluginManager.callEvent(damage);
			return name + (damage.isCancelled() ? "'s damage was cancelled" : " took damage");
		}
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(name);
		return name + " left";
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			// Only the names listed in plugin.yml match here, unlike Bukkit, which also looks up
			// aliases and plugin-prefixed names.
			PluginCommand command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		sender.sendMessage("Unknown command: " + commandLine);
		return false;
	}
}
