/*
 * Checks what the start and a join do. All seven command names get an executor; a first join opens
 * a 1000 account and a later join keeps the balance; the Lobby location from the config is used on
 * joining; and staff with cb.version and cb.vanish get an update line and are vanished.
 */
package out.yourmcshop.main;

import static org.junit.jupiter.api.Assertions.*;
import static out.yourmcshop.main.Play.*;

import Economy.EconomyManager;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StartJoinTest {

	@BeforeEach
	void setUp() throws Exception {
		reset();
	}

	@Test
	void startSetsTheSevenCommands() {
		for (String name : new String[] {"setmoney", "addmoney", "removemoney", "money", "pay", "menu", "vanish"}) {
			assertNotNull(Main.getInstance().getCommand(name).getExecutor(), name);
		}
	}

	@Test
	void firstJoinOpensTheAccountOnceAndLobbyTeleports() throws Exception {
		String out = run("join Guest");
		assertEquals(1000, balance("Guest"));
		// With no Lobby key in the config the console is told the spawn is unset, and the join
		// message is removed, so no "joined the game" line is printed.
		assertPrinted(out, "[console] CB | Der Spawn wurde nocht nicht gesetzt!", "[Guest] sidebar CB: Kontostand: 1000$");
		assertFalse(out.contains("joined the game"), out);

		// The second join must keep this 7, not reset it to the start money.
		EconomyManager.setmoney(Bukkit.getPlayerExact("Guest").getUniqueId().toString(), 7);
		Main.getInstance().getConfig().set("Lobby.world", "lobby");
		// Only world and y are set; the other Lobby keys read as 0, as the expected location
		// shows.
		Main.getInstance().getConfig().set("Lobby.y", 70);
		try {
			out = run("join Guest");
		} finally {
			// Removes the whole Lobby section in finally, so later tests again have no spawn.
			Main.getInstance().getConfig().set("Lobby", null);
		}
		assertEquals(7, balance("Guest"));
		assertPrinted(out, "[Guest] teleported to lobby 0.0 70.0 0.0 0.0 0.0\n[Guest] sound ENDERMAN_TELEPORT");
		assertFalse(out.contains("Spawn"), out);
	}

	@Test
	void staffGetsTheUpdateNoticeAndVanishes() throws Exception {
		String out = run("join Staff cb.version cb.vanish", "join Guest");
		assertPrinted(out, "[Staff] Update: https://spigotmc.org/resources/76838", "[Staff] CB | Du wurdest automatisch in den Vanish gesetzt!");
		// Staff was vanished before Guest joined, so the hiding also reaches later joiners.
		assertFalse(Bukkit.getPlayerExact("Guest").canSee(Bukkit.getPlayerExact("Staff")));
	}
}
