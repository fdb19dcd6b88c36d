// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.inventory.meta;

public class ItemMeta {

	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
