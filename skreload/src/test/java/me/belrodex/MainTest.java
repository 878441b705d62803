/*
 * Tests the skreload plugin, loaded from the classes folder, by feeding console lines to the stub
 * server and comparing what each sender received. Before each test a fresh server is built, an op
 * named Mod and a non-op named Steve join, and the Skript scripts folder is emptied. Lines the
 * plugin passes on as "sk ..." commands show up on the console as "Unknown command", because only
 * this one plugin is loaded.
 */
package me.belrodex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {
	/**
	 * Relative to the working directory; start() creates it and clears it before each test.
	 */
	static final File SCRIPTS = new File("plugins/Skript/scripts");
	Server server;

	@BeforeEach
	void start() throws Exception {
		server = new Server();
		// Reads plugin.yml from the classes folder and enables the plugin before any player joins.
		server.getPluginManager().loadPlugin(new File("classes"));
		server.line("join Mod op");
		server.line("join Steve");
		// mkdirs must come first, or listFiles would return null on the first run and the loop
		// would throw.
		SCRIPTS.mkdirs();
		// File.delete only removes files and empty directories, so a leftover non-empty folder
		// would survive into the next test.
		for (File file : SCRIPTS.listFiles()) {
			file.delete();
		}
	}

	/**
	 * Types the line as that player through the "Name: command" form and returns the player's
	 * whole received list, which grows over the test, so later checks also see earlier messages.
	 */
	List<String> as(String name, String line) {
		server.line(name + ": " + line);
		return Bukkit.getPlayer(name).received;
	}

	List<String> console() {
		return server.getConsoleSender().received;
	}

	@Test
	void reloadAllFromConsole() {
		server.line("skr");
		// One console line yields three entries: the forwarded "sk reload all", which no plugin
		// handles, then the plugin's two replies.
		assertEquals(List.of("Unknown command: sk reload all", "§cskReload§b> §fAll scripts reloaded",
				"§3Check the console for possible errors"), console());
	}

	@Test
	void reloadOne() {
		assertEquals(List.of("§cskReload§b> §fSkript foo reloaded", "§3Check the console for possible errors"), as("Mod", "skr foo"));
		// The player sees the confirmation, while the reload itself goes through the console as
		// "sk reload foo".
		assertEquals(List.of("Unknown command: sk reload foo"), console());
	}

	@Test
	void enableOne() {
		assertEquals("§cskReload§b> §fSkript foo enabled", as("Mod", "ske foo").get(0));
		assertEquals(List.of("Unknown command: sk enable foo"), console());
	}

	@Test
	void disableOne() {
		assertEquals("§cskReload§b> §fSkript foo disabled", as("Mod", "skd foo").get(0));
		assertEquals(List.of("Unknown command: sk disable foo"), console());
	}

	@Test
	void help() {
		List<String> help = as("Mod", "skhelp");
		// Help is 13 lines for an op, and index 8 is the /skl entry.
		assertEquals(13, help.size());
		assertEquals("§c/skl: §fList all the skripts.", help.get(8));
	}

	@Test
	void listSkriptFilesOnly() throws Exception {
		new File(SCRIPTS, "a.sk").createNewFile();
		new File(SCRIPTS, "folder").mkdir();
		// Only the .sk file counts, giving "(1)"; the subfolder is left out.
		assertEquals(List.of(" ", "§7Skripts §a(1)§7: ", " ", "§a• a.sk", " "), as("Mod", "skl"));
	}

	@Test
	void listWithoutSkripts() {
		assertEquals(List.of("§bYou dont have any skript."), as("Mod", "skl"));
		SCRIPTS.delete();
		// Index 1, since the list still holds the "You dont have any skript." reply from the first
		// call at index 0.
		assertEquals("§cSkript folder not found", as("Mod", "skl").get(1));
	}

	@Test
	void usage() {
		for (String line : new String[] { "skr a b", "ske", "skd", "skl x" }) {
			as("Mod", line);
		}
		// Each line has the wrong number of arguments and gives exactly one usage line, and none
		// is forwarded to the console.
		assertEquals(List.of("§eUsage: §b/skr <skript>", "§eUsage: §b/ske <skript>", "§eUsage: §b/skd <skript>", "§eUsage: §b/skl"),
				Bukkit.getPlayer("Mod").received);
		assertEquals(List.of(), console());
	}

	@Test
	void withoutPermission() {
		for (String line : new String[] { "skr", "ske foo", "skd foo", "skl", "skhelp" }) {
			as("Steve", line);
		}
		// Five commands give four denial lines, so one of them sends Steve nothing at all.
		assertEquals(Collections.nCopies(4, "§cYou dont have the required permission"), Bukkit.getPlayer("Steve").received);
		assertEquals(List.of(), console());
	}
}
