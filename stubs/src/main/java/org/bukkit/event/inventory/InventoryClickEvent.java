// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on a slot of the chest that the player has open (slot and raw slot are the same). */
public class InventoryClickEvent extends Event {

	private final Player who;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player who, Inventory inventory, int slot) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	public int getRawSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return inventory.getItem(slot);
	}
}
