// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

/**
 * An online player. What the player's client would show is printed as "[NAME] ...". A new player
 * appears a few blocks beside the one before, so that teleports show.
 */
public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final Set<Player> hidden = new HashSet<Player>();
	private Location location = new Location(Bukkit.getWorld("world"), 5 * Bukkit.getOnlinePlayers().size(), 64, 0, 0, 0);
	private double health = 20;
	private Inventory open;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = new HashSet<String>(permissions);
	}

	public String getName() {
		return name;
	}

	/** The offline-mode UUID of the name. */
	public UUID getUniqueId() {
		// Always the offline-mode UUID of the name; a Bukkit server in online mode gives the
		// account's own UUID instead.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean hasPermission(String permission) {
		// Only the permissions named at join count here; Bukkit also grants default permissions
		// and operator rights.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		Server.print("[" + name + "] " + message);
	}

	public boolean teleport(Location to) {
		location = to;
		sendMessage("teleported to " + to);
		return true;
	}

	public boolean teleport(Player to) {
		return teleport(to.getLocation());
	}

	public Location getLocation() {
		return location;
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}

	public void showPlayer(Player other) {
		if (other != this) {
			hidden.remove(other);
			sendMessage("sees " + other.getName());
		}
	}

	public void hidePlayer(Player other) {
		if (other != this) {
			hidden.add(other);
			sendMessage("hides " + other.getName());
		}
	}

	public boolean canSee(Player other) {
		return !hidden.contains(other);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("opens chest " + inventory);
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void closeInventory() {
		open = null;
		sendMessage("closes the chest");
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
		sendMessage("health " + health);
	}

	/**
	 * Only printed, never stored, unlike Bukkit, which sets the player's food level.
	 */
	public void setFoodLevel(int food) {
		sendMessage("food " + food);
	}

	public void setScoreboard(Scoreboard board) {
		sendMessage("sidebar " + board);
	}
}
