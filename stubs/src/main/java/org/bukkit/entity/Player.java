// Stand-in for the Bukkit server API, written for this project.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements Entity {
	private Location location = new Location(0, 64, 0);

	public Player(String name, boolean op) {
		super(name, op);
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location to) {
		location = to;
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		// Sends the sound name as a chat line, where Bukkit plays the sound to the player.
		sendMessage("(sound " + sound + ")");
	}
}
