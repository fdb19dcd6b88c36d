// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit;

public enum Material {
	ENDER_PEARL, GOLDEN_APPLE, NETHER_STAR, PAPER, SKULL_ITEM, STICK
}
