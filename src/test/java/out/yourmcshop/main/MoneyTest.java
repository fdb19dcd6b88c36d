/*
 * Checks /setmoney, /addmoney, /removemoney, /pay and /money through the Play helpers. Each
 * success writes the new balances, refreshes both sidebars and messages both players, and every
 * refused input leaves the Money table unchanged. setUp joins Staff with the admin permissions and
 * Guest with none, so both start at 1000. balance reads back from the database, so the assertions
 * check what was stored, not what was printed.
 */
package out.yourmcshop.main;

import static org.junit.jupiter.api.Assertions.*;
import static out.yourmcshop.main.Play.*;

import MySQL.MySQL_2;

import com.mysql.cj.jdbc.JdbcConnection;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MoneyTest {

	@BeforeEach
	void setUp() throws Exception {
		reset();
		run("join Staff cb.setmoney cb.addmoney cb.removemoney cb.money.other", "join Guest");
	}

	@Test
	void setmoney() throws Exception {
		// Both sidebars are refreshed, Staff's at its unchanged 1000.
		assertPrinted(run("Staff /setmoney Guest 500"), "[Staff] sidebar CB: Kontostand: 1000$", "[Guest] sidebar CB: Kontostand: 500$",
				"[Staff] CB | Du hast dem Spieler Guest erfolgreich 500$ gegeben!", "[Guest] CB | Dein Geld wurde von Staffauf 500$ gesetzt!");
		assertEquals(500, balance("Guest"));
		// Setting one's own balance uses its own message, and 0 is accepted.
		assertPrinted(run("Staff /setmoney Staff 0"), "[Staff] sidebar CB: Kontostand: 0$", "[Staff] CB | Du hast dein Geld erfolgreich auf 0$ gesetzt!");
	}

	@Test
	void addmoney() throws Exception {
		assertPrinted(run("Staff /addmoney Guest 25"), "[Staff] sidebar CB: Kontostand: 1000$", "[Guest] sidebar CB: Kontostand: 1025$",
				"[Staff] CB | Du hast dem Spieler Guest erfolgreich 25$ hinzugefügt", "[Guest] CB | Dir wurden erfolgreich von Staff25$ gegeben!");
		assertEquals(1025, balance("Guest"));
	}

	@Test
	void removemoneyIsClampedToTheBalance() throws Exception {
		// Removing 30 from 1000 leaves 970.
		assertPrinted(run("Staff /removemoney Guest 30"), "[Guest] sidebar CB: Kontostand: 970$", "[Guest] CB | Dir wurden erfolgreich von Staff 30$ entfernt!");
		// Asking for 1000 against a balance of 970 removes only 970, leaving 0, and the message
		// names the amount actually taken.
		assertPrinted(run("Staff /removemoney Guest 1000"), "[Staff] sidebar CB: Kontostand: 1000$", "[Guest] sidebar CB: Kontostand: 0$",
				"[Staff] CB | Du hast dem Spieler Guest erfolgreich 970$ entfernt");
		assertEquals(0, balance("Guest"));
		// Removing from oneself uses its own wording; 1000 - 1 leaves 999.
		assertPrinted(run("Staff /removemoney Staff 1"), "[Staff] CB | Du hast dir erfolgreich 1$ entfernt");
		assertEquals(999, balance("Staff"));
	}

	@Test
	void pay() throws Exception {
		// 15 moves from Guest (1000 to 985) to Staff (1000 to 1015).
		assertPrinted(run("Guest /pay Staff 15"), "[Guest] sidebar CB: Kontostand: 985$", "[Staff] sidebar CB: Kontostand: 1015$",
				"[Guest] CB | Du hast dem Spieler Staff erfolgreich 15$ überwiesen", "[Staff] CB | Der Spieler Guest hat dir 15$ überwiesen!");
		// 986 exceeds Guest's 985, and paying oneself is refused; the balance checks below show
		// that neither command moved money.
		assertPrinted(run("Guest /pay Staff 986", "Guest /pay Guest 1"), "[Guest] CB | Du hast nicht  genügend Geld!",
				"[Guest] CB | Du kannst dir nicht selber überweisen!");
		assertEquals(985, balance("Guest"));
		assertEquals(1015, balance("Staff"));
	}

	@Test
	void everyStatementIsClosed() throws Exception {
		// Counts the statements the driver holds open before and after a join and a pay; equal
		// counts mean each statement used was closed.
		int open = ((JdbcConnection) MySQL_2.getConnection()).getActiveStatementCount();
		run("join New", "Guest /pay Staff 15");
		assertEquals(open, ((JdbcConnection) MySQL_2.getConnection()).getActiveStatementCount());
	}

	@Test
	void moneyOfOthersNeedsShowmoneyOrThePermission() throws Exception {
		// Guest sees its own balance, but without cb.money.other and with showmoney false it gets
		// no balance for Staff.
		assertPrinted(run("Guest /money", "Guest /money Staff", "Staff /money Guest"), "[Guest] CB | Kontostand: 1000$",
				"[Staff] CB | Kontostand von Guest: 1000$");
		assertFalse(run("Guest /money Staff").contains("Kontostand von"));
		// Restored in finally, because Main.showmoney is static and would carry into later tests.
		Main.showmoney = true;
		try {
			assertPrinted(run("Guest /money Staff", "Guest /money Nobody"), "[Guest] CB | Kontostand von Staff: 1000$",
					"[Guest] CB | Dieser Spieler ist nicht Online!");
		} finally {
			Main.showmoney = false;
		}
	}

	@Test
	void errorsChangeNothing() throws Exception {
		// New joins to get an account, then forget deletes the row, leaving an online player with
		// no Money row.
		run("join New");
		forget("New");
		for (String cmd : new String[] {"setmoney", "addmoney", "removemoney", "pay"}) {
			// Guest runs pay and Staff the others, since Staff holds their permissions.
			String who = cmd.equals("pay") ? "Guest /" : "Staff /";
			assertPrinted(run(who + cmd + " Nobody 5"), "CB | Dieser Spieler ist nicht Online!");
			assertTrue(run(who + cmd + " New 5").contains("Dieser Spieler war nocht nie auf dem Server!"), cmd);
			assertTrue(run(who + cmd + " Guest abc").contains("Du musst eine Zahl angeben!"), cmd);
			assertTrue(run(who + cmd + " Guest").contains("Benutze /" + cmd + " <SPIELER> <GELD>"), cmd);
			// The refused amount is -1 for setmoney and addmoney and 0 for removemoney and pay.
			assertTrue(run(who + cmd + " Guest " + (cmd.startsWith("set") || cmd.startsWith("add") ? -1 : 0)).contains("Die angegebene Zahl"), cmd);
		}
		// Guest lacks cb.setmoney, and the console cannot pay or ask its balance because both need
		// a player.
		assertPrinted(run("Guest /setmoney Staff 5", "/pay Staff 1", "/money"), "[Guest] CB | Dazu hast du keine Rechte!",
				"[console] CB | Du musst ein Spieler sein!");
		// Guest's addmoney and removemoney on Staff print nothing at all.
		assertEquals("", run("Guest /addmoney Staff 5", "Guest /removemoney Staff 5"));
		// After all the refused commands, both balances are still the start 1000.
		assertEquals(1000, balance("Guest"));
		assertEquals(1000, balance("Staff"));
	}
}
