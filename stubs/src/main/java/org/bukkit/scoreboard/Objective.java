// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Objective {

	private String displayName;
	private final List<Score> scores = new ArrayList<Score>();

	/**
	 * Does nothing in this stub, unlike Bukkit, which shows the objective in that slot.
	 */
	public void setDisplaySlot(DisplaySlot slot) {
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		for (Score s : scores) {
			if (s.entry.equals(entry)) {
				return s;
			}
		}
		Score s = new Score(entry);
		scores.add(s);
		return s;
	}

	public String toString() {
		scores.sort((a, b) -> b.score - a.score);
		StringBuilder s = new StringBuilder(displayName + ":");
		for (Score score : scores) {
			s.append(" ").append(score.entry);
		}
		return s.toString();
	}
}
