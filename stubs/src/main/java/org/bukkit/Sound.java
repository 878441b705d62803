// Stand-in for the Bukkit server API, written for this project.
package org.bukkit;

public enum Sound {
	BURP, NOTE_PLING
}
