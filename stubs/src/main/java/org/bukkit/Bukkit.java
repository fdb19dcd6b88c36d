// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {

	static final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			Server.print("[console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** The live collection: clearing it takes every player off the server. */
	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/** The player of that exact name, else the first whose name starts with it. */
	public static Player getPlayer(String name) {
		Player exact = getPlayerExact(name);
		if (exact != null) {
			return exact;
		}
		for (Player p : players.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return p;
			}
		}
		return null;
	}

	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static World getWorld(String name) {
		return new World(name);
	}
}
