// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.scoreboard;

/** Printed as the title of its objective and its lines, highest score first. */
public class Scoreboard {

	private Objective objective;

	public Objective registerNewObjective(String name, String criteria) {
		return objective = new Objective();
	}

	public String toString() {
		return objective == null ? "" : objective.toString();
	}
}
