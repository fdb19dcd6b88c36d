// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The stand-in server and the start: loads the plug-in of plugin.yml, then reads one action a line
 * from standard input (join NAME [PERMISSION ...], NAME /COMMAND [ARGS ...], /COMMAND [ARGS ...],
 * click NAME SLOT, damage NAME AMOUNT) and prints what the clients and the console would see.
 */
public class Server {

	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			handle(line);
		}
	}

	public static void start() throws Exception {
		if (plugin == null) {
			plugin = JavaPlugin.load();
		}
	}

	/** One line as a client or the console shows it: without the colour codes. */
	public static void print(String line) {
		System.out.println(ChatColor.stripColor(line));
	}

	public static void handle(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			if (w[0].equals("join")) {
				Player p = new Player(w[1], Arrays.asList(w).subList(2, w.length));
				Bukkit.players.put(w[1].toLowerCase(), p);
				PlayerJoinEvent e = new PlayerJoinEvent(p);
				Bukkit.getPluginManager().callEvent(e);
				if (e.getJoinMessage() != null) {
					print("[all] " + e.getJoinMessage());
				}
			} else if (w[0].equals("click")) {
				Player p = Bukkit.getPlayerExact(w[1]);
				if (p.getOpenInventory() != null) {
					Bukkit.getPluginManager().callEvent(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(w[2])));
				}
			} else if (w[0].equals("damage")) {
				Player p = Bukkit.getPlayerExact(w[1]);
				EntityDamageEvent e = new EntityDamageEvent(p, Double.parseDouble(w[2]));
				Bukkit.getPluginManager().callEvent(e);
				if (e.isCancelled()) {
					p.sendMessage("damage cancelled, health " + p.getHealth());
				} else {
					p.setHealth(p.getHealth() - e.getDamage());
				}
			} else if (w[0].startsWith("/")) {
				command(Bukkit.getConsoleSender(), w, 0);
			} else if (w.length > 1 && w[1].startsWith("/")) {
				command(Bukkit.getPlayerExact(w[0]), w, 1);
			} else if (!w[0].isEmpty()) {
				print("[console] unknown action: " + line);
			}
		} catch (RuntimeException e) {
			print("[console] error in '" + line + "': " + e);
		}
	}

	private static void command(CommandSender sender, String[] w, int at) {
		String label = w[at].substring(1);
		PluginCommand cmd = plugin.getCommand(label.toLowerCase());
		if (cmd == null || cmd.getExecutor() == null) {
			sender.sendMessage("Unknown command.");
		} else {
			cmd.getExecutor().onCommand(sender, cmd, label, Arrays.copyOfRange(w, at + 1, w.length));
		}
	}
}
