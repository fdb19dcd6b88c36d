/*
 * Builds a fresh sidebar on each call, with a heading line and the player's balance from
 * EconomyManager, and replaces the player's board with it.
 */
package utils;

import Economy.EconomyManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * The sidebar with the player's balance, set anew after each change.
 */
public class scorboard {

	public static void setScoreboard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("money", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("\u00a7e\u00a7lCB");
		// Score 1 sits above score 0 because the sidebar sorts higher scores first, so the label
		// shows over the amount.
		obj.getScore("\u00a77Kontostand:").setScore(1);
		// The balance is read from the database at call time, so a caller must write a change
		// before calling this.
		obj.getScore("\u00a76" + EconomyManager.getmoney(p.getUniqueId().toString()) + "$").setScore(0);
		p.setScoreboard(board);
	}
}
