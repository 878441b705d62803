// Stand-in for the Bukkit server API, written for this project.
// Loads and enables plugins, and fires each event at every @EventHandler method that takes it.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final List<Listener> listeners = new ArrayList<Listener>();

	public List<JavaPlugin> getPlugins() {
		return plugins;
	}

	public JavaPlugin loadPlugin(File jarOrFolder) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(jarOrFolder);
		plugins.add(plugin);
		// The plugin is enabled at load, unlike Bukkit, where loadPlugin only loads and
		// enablePlugin enables.
		plugin.onEnable();
		System.out.println("[Server] Enabled " + plugin.getName());
		return plugin;
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// The plugin argument is ignored here, unlike Bukkit.
		listeners.add(listener);
	}

	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
