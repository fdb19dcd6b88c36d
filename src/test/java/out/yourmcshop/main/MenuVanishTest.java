/*
 * Drives /menu, the god-mode toggle and /vanish through the Play helpers, which feed action lines
 * to the test server and return what clients and console print. The menu tests walk chest slots:
 * slot 1 of the main menu lists online players, and the Player Info chest teleports to, brings or
 * god-modes the chosen player. The vanish tests check who can see whom after joins and toggles,
 * and that rank permissions decide visibility.
 */
package out.yourmcshop.main;

import static org.junit.jupiter.api.Assertions.*;
import static out.yourmcshop.main.Play.*;

import commands.vanish;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuVanishTest {

	@BeforeEach
	void setUp() throws Exception {
		// Clears players, the god and vanish lists and the Money rows, so each test starts from an
		// empty server.
		reset();
	}

	static Player player(String name) {
		return Bukkit.getPlayerExact(name);
	}

	@Test
	void playerInfoTeleportsBringsAndShowsTheBalance() throws Exception {
		// Slot 1 of Menu opens the player list and slot 0 there picks Guest; the info chest shows
		// Guest's start balance of 1000.
		assertPrinted(run("join Staff cb.menu", "join Guest", "Staff /menu", "click Staff 1", "click Staff 0"),
				"[Staff] opens chest \"Spieler\", 0: SKULL_ITEM Guest",
				"[Staff] opens chest \"Player Info\", 1: ENDER_PEARL Teleport Guest, 3: PAPER Dollar: 1000, 5: STICK Bringen Guest, 7: GOLDEN_APPLE GodMode Guest");
		// Captured before the click, because clicking slot 1 moves Staff onto Guest's location.
		String guestAt = player("Guest").getLocation().toString();
		run("click Staff 1");
		assertEquals(guestAt, player("Staff").getLocation().toString());
		// Staff moves away first, so bringing Guest with slot 5 shows as Guest landing on Staff's
		// new spot at 9, 9, 9.
		player("Staff").teleport(new Location(Bukkit.getWorld("w"), 9, 9, 9, 0, 0));
		run("click Staff 5");
		assertEquals("w 9.0 9.0 9.0 0.0 0.0", player("Guest").getLocation().toString());
	}

	@Test
	void godModeCancelsDamage() throws Exception {
		assertPrinted(run("join Staff cb.menu", "join Guest", "Staff /menu", "click Staff 3", "damage Staff 5"),
				"[Staff] CB | Du bist nun im God Mode", "[Staff] damage cancelled, health 20.0");
		// While god mode is on the menu item reads GodMode AN; a second click turns it off, and 5
		// damage then lowers health from 20 to 15.
		assertPrinted(run("Staff /menu", "click Staff 3", "damage Staff 5"), "[Staff] opens chest \"Menu\", 1: NETHER_STAR Spieler, 3: GOLDEN_APPLE GodMode AN",
				"[Staff] CB | Du bist nun nicht mehr im God Mode", "[Staff] health 15.0");
		// Guest first takes 5 damage, leaving 15; turning on god mode from Player Info sets
		// Guest's health back to 20 and food to 20, then cancels further damage.
		assertPrinted(run("damage Guest 5", "Staff /menu", "click Staff 1", "click Staff 0", "click Staff 7", "damage Guest 5"),
				"[Guest] health 15.0", "[Staff] CB | Der Spieler Guest ist nun im God-Mode", "[Guest] health 20.0", "[Guest] food 20",
				"[Guest] damage cancelled, health 20.0");
	}

	@Test
	void vanishOnAndOff() throws Exception {
		// Mod joins with cb.vanish and is hidden from Guest at once, so the first /vanish turns
		// vanish off.
		assertPrinted(run("join Guest", "join Mod cb.vanish", "Mod /vanish"), "[Guest] hides Mod", "[Mod] CB | Du bist nun nicht mehr im Vanish",
				"[Guest] sees Mod");
		assertTrue(player("Guest").canSee(player("Mod")));
		assertPrinted(run("Mod /vanish"), "[Mod] CB | Du bist nun im Vanish", "[Guest] hides Mod");
		// Owner is vanished on joining, and Sup joins afterwards, so the hiding also reaches
		// players who join later.
		run("join Owner cb.vanish cb.vanish.owner", "join Sup cb.vanish cb.vanish.sup");
		assertFalse(player("Sup").canSee(player("Owner")));
	}

	@Test
	void vanishedPlayersAreSeenOnlyByHigherRanks() throws Exception {
		run("join Owner cb.vanish.owner", "join Admin cb.vanish.admin", "join Mod cb.vanish.mod", "join Sup cb.vanish.sup", "join Guest");
		String[] names = {"Owner", "Admin", "Mod", "Sup", "Guest"};
		// seen[i] lists the vanished players that names[i] may see: Owner sees all three, Admin
		// sees Admin and Mod, Mod and Sup see only Mod, and Guest sees none.
		String[] seen = {"Owner Admin Mod", "Admin Mod", "Mod", "Mod", ""};
		for (String target : new String[] {"Owner", "Admin", "Mod"}) {
			// Vanishes the three directly, without going through the /vanish command.
			vanish.setvanish(player(target));
		}
		for (int i = 0; i < names.length; i++) {
			for (String target : new String[] {"Owner", "Admin", "Mod"}) {
				// A player always counts as seeing itself, since hidePlayer never hides a player
				// from itself.
				assertEquals(seen[i].contains(target) || names[i].equals(target), player(names[i]).canSee(player(target)), names[i] + " sees " + target);
			}
		}
	}

	@Test
	void errors() throws Exception {
		// With Staff the only player online, the list has no one to show, so the menu reports that
		// and closes.
		assertPrinted(run("join Staff cb.menu cb.vanish", "Staff /menu", "click Staff 1"), "[Staff] CB | Es ist kein Spieler online!", "[Staff] closes the chest");
		// Guest lacks cb.menu and cb.vanish, /vanish with an argument gives the usage line, and
		// console commands are refused because they need a player.
		assertPrinted(run("join Guest", "Guest /menu", "Guest /vanish", "Staff /vanish on", "/menu", "/vanish"), "[Guest] CB | Dazu hast du keine Rechte!",
				"[Staff] CB | Benutze /vanish", "[console] CB | Du musst ein Spieler sein!");
		// Staff was vanished on joining, and the usage error left that unchanged.
		assertTrue(Main.vanish.contains(player("Staff")));
		run("Staff /menu", "click Staff 1");
		// Guest goes offline after the list opened; clicking Guest's head then prints nothing.
		Bukkit.getOnlinePlayers().remove(player("Guest"));
		assertEquals("", run("click Staff 0"));
	}
}
