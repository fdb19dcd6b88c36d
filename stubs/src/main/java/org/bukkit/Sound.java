// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit;

public enum Sound {
	ENDERMAN_TELEPORT
}
