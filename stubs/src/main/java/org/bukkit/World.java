// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
