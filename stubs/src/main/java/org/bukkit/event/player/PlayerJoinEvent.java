// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {

	private final Player player;
	private String joinMessage;

	public PlayerJoinEvent(Player player) {
		this.player = player;
		joinMessage = "\u00a7e" + player.getName() + " joined the game";
	}

	public Player getPlayer() {
		return player;
	}

	public String getJoinMessage() {
		return joinMessage;
	}

	public void setJoinMessage(String joinMessage) {
		this.joinMessage = joinMessage;
	}
}
