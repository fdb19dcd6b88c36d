// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.inventory;

/** A chest inventory; printed as its title and the slots that hold an item. */
public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Null for an empty slot and for a slot outside the chest. */
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < items.length ? items[slot] : null;
	}

	/** Puts each item into the first empty slot. */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	public String toString() {
		StringBuilder s = new StringBuilder("\"" + title + "\"");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s.append(", ").append(i).append(": ").append(items[i]);
			}
		}
		return s.toString();
	}
}
