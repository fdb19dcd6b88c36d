package utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A location stored in the plug-in's config.yml under root: world, x, y, z, yaw, pitch.
 */
public class ConfigLocationUtils {

	private final JavaPlugin plugin;
	private final String root;

	public ConfigLocationUtils(JavaPlugin plugin, String root) {
		this.plugin = plugin;
		this.root = root;
	}

	/**
	 * The stored location, or null when nothing is stored under root.
	 */
	public Location loadLocation() {
		FileConfiguration cfg = plugin.getConfig();
		if (!cfg.contains(root)) {
			return null;
		}
		return new Location(Bukkit.getWorld(cfg.getString(root + ".world")), cfg.getDouble(root + ".x"), cfg.getDouble(root + ".y"),
				cfg.getDouble(root + ".z"), (float) cfg.getDouble(root + ".yaw"), (float) cfg.getDouble(root + ".pitch"));
	}
}
