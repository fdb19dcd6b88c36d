package out.yourmcshop.main;

import static org.junit.jupiter.api.Assertions.assertTrue;

import Economy.EconomyManager;

import MySQL.MySQL_2;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.PreparedStatement;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/** Drives the stand-in server as its standard input would, with Main loaded once. */
class Play {

	/** An empty server: no player online, none in god mode or vanish, no Money row. */
	static void reset() throws Exception {
		Server.start();
		Bukkit.getOnlinePlayers().clear();
		Main.god.clear();
		Main.vanish.clear();
		MySQL_2.getConnection().prepareStatement("DELETE FROM Money").execute();
	}

	/** Each line was printed whole. */
	static void assertPrinted(String out, String... lines) {
		for (String line : lines) {
			assertTrue(out.contains(line + "\n"), line + " not in\n" + out);
		}
	}

	/** Runs the action lines and gives what they print. */
	static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for (String line : lines) {
				Server.handle(line);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	/** Deletes the player's Money row, as if they had never joined. */
	static void forget(String name) throws Exception {
		PreparedStatement ps = MySQL_2.getConnection().prepareStatement("DELETE FROM Money WHERE UUID = ?");
		ps.setString(1, Bukkit.getPlayerExact(name).getUniqueId().toString());
		ps.execute();
	}

	static int balance(String name) {
		return EconomyManager.getmoney(Bukkit.getPlayerExact(name).getUniqueId().toString());
	}
}
