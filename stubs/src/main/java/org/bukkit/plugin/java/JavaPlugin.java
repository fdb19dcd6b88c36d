// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** A plug-in; its config.yml is the one on the classpath. */
public class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private FileConfiguration config;

	/** Reads plugin.yml from the classpath, creates its main class with its commands and enables it. */
	public static JavaPlugin load() throws Exception {
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand((String) name));
		}
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	/** The command of that name in plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		}
		return config;
	}
}
