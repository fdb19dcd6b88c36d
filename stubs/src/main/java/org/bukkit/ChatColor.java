// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit;

public class ChatColor {

	public static String stripColor(String text) {
		return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
