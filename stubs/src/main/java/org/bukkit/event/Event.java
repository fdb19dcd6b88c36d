// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.event;

/** An event; here every event can be cancelled. */
public class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
