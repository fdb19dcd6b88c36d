// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit;

public class Location {

	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z + " " + yaw + " " + pitch;
	}
}
