// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {

	private final Player entity;
	private final double damage;

	public EntityDamageEvent(Player entity, double damage) {
		this.entity = entity;
		this.damage = damage;
	}

	public Player getEntity() {
		return entity;
	}

	public double getDamage() {
		return damage;
	}
}
