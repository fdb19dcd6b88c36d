// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}
}
