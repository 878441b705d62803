// Stand-in for the Bukkit server API, written for this project.
// A plugin is read from the plugin.yml of its jar or classes folder; its config lives in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private String name;
	private URLClassLoader loader;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private FileConfiguration config;

	public static JavaPlugin load(File jarOrFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jarOrFolder.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		Map<String, Object> description = yaml(loader.findResource("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.loader = loader;
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		if (commands != null) {
			for (String command : commands.keySet()) {
				// Commands start with no executor here, unlike Bukkit, where the owning plugin is
				// the default executor.
				plugin.commands.put(command, new PluginCommand(command));
			}
		}
		return plugin;
	}

	private static Map<String, Object> yaml(URL url) {
		try (InputStream in = url.openStream()) {
			return new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	private File configFile() {
		return new File("plugins/" + name + "/config.yml");
	}

	public void saveDefaultConfig() {
		if (!configFile().exists()) {
			try (InputStream in = loader.findResource("config.yml").openStream()) {
				configFile().getParentFile().mkdirs();
				Files.copy(in, configFile().toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				// A missing config.yml throws here, unlike Bukkit, which falls back to the
				// defaults in the jar's config.yml.
				config = new FileConfiguration(yaml(configFile().toURI().toURL()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
