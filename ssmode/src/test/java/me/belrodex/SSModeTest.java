/*
 * Tests the ssmode plugin on the stub server, with the op Mod and the non-ops Steve and Alex. /ss
 * toggles a player in and out of SS mode, and the tests check that a held player cannot move or
 * take damage. They also check that ops are told when a held player quits, and that wrong usage or
 * a missing permission gives the right message.
 */
package me.belrodex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SSModeTest {
	/**
	 * Every plugin message begins with this prefix.
	 */
	static final String PREFIX = "§8[§cSS§8] ";
	Server server;

	@BeforeEach
	void start() throws Exception {
		server = new Server();
		server.getPluginManager().loadPlugin(new File("classes"));
		server.line("join Mod op");
		server.line("join Steve");
		server.line("join Alex");
	}

	List<String> got(String name) {
		return Bukkit.getPlayer(name).received;
	}

	@Test
	void holdAndRelease() {
		server.line("Mod: ss Steve");
		assertEquals(List.of(PREFIX + "§cSteve is now in SS mode."), got("Mod"));
		assertEquals(List.of(PREFIX + "§cYou are now in SS mode. Do not log out.", "(sound NOTE_PLING)"), got("Steve"));
		// A second /ss on the same player releases them. Mod's reply is at index 1 and Steve's
		// lines at 2 to 4, because the hold messages are still in the lists.
		server.line("Mod: ss Steve");
		assertEquals(PREFIX + "§aSteve is no longer in SS mode.", got("Mod").get(1));
		assertEquals(List.of(PREFIX + "§aYou are no longer in SS mode.", "(sound BURP)"), got("Steve").subList(2, 4));
	}

	@Test
	void heldPlayerStaysInPlace() {
		server.line("Mod: ss Steve");
		// A move normally shifts x by 1, as Alex's 1.0 shows, so Steve's 0.0 means the plugin sent
		// him back to where he started.
		assertEquals("Steve is at 0.0, 64.0, 0.0", server.line("move Steve"));
		assertEquals("Alex is at 1.0, 64.0, 0.0", server.line("move Alex"));
	}

	@Test
	void heldPlayerTakesNoDamage() {
		server.line("Mod: ss Steve");
		assertEquals("Steve's damage was cancelled", server.line("damage Steve"));
		assertEquals("Alex took damage", server.line("damage Alex"));
	}

	@Test
	void notifiersAreToldWhenHeldPlayerQuits() {
		server.line("Mod: ss Steve");
		server.line("quit Steve");
		// Mod, the op, gets the notice and sound at indices 1 and 2 after the hold reply; Alex
		// gets nothing.
		assertEquals(List.of(PREFIX + "§cSteve disconnected while in SS mode.", "(sound NOTE_PLING)"), got("Mod").subList(1, 3));
		assertEquals(List.of(), got("Alex"));
		server.line("join Steve");
		// Still held after rejoining, so quitting does not take Steve's name off the list.
		assertEquals("Steve is at 0.0, 64.0, 0.0", server.line("move Steve"));
		server.line("quit Alex");
		// An unheld player quitting adds nothing, so Mod's list stays at 3.
		assertEquals(3, got("Mod").size());
	}

	@Test
	void offlineUsageAndNoPermission() {
		for (String line : new String[] { "Mod: ss Nobody", "Mod: ss", "Mod: ss Steve Alex", "Alex: ss Steve" }) {
			server.line(line);
		}
		// Mod gets one "not online" line, then one usage line each for the missing and the extra
		// argument; Alex gets the permission message.
		assertEquals(List.of(PREFIX + "§cThat player is not online.", PREFIX + "§eUsage: §b/ss <player>",
				PREFIX + "§eUsage: §b/ss <player>"), got("Mod"));
		assertEquals(List.of(PREFIX + "§cYou dont have the required permission."), got("Alex"));
		assertEquals(List.of(), got("Steve"));
	}
}
