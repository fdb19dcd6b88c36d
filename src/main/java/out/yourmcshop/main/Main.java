/*
 * Starts the plug-in. onEnable reads startmoney and showmoney from the config, connects to MySQL,
 * creates the Money table of UUID and balance, then binds the command executors and registers the
 * listeners. The static fields hold state that the commands and listeners share: chat texts, the
 * god-mode names and the vanished players. One Money object serves five commands, and the menuCMD
 * object is both the /menu executor and a listener, so the same object handles the command and the
 * chest clicks that follow it.
 */
package out.yourmcshop.main;

import MySQL.MySQL_2;

import commands.Money;
import commands.menuCMD;
import commands.vanish;

import java.io.IOException;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Scanner;

import listener.GodMode;
import listener.Join;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in: reads config.yml, connects to MySQL, sets the command executors and registers the
 * listeners. Main.god holds player names, Main.vanish the vanished Player objects.
 */
public class Main extends JavaPlugin {

	/**
	 * With colour codes stripped this prints as "CB | ", the form the tests match.
	 */
	public static String prefix = "\u00a7e\u00a7lCB \u00a78| \u00a77";
	public static String noperms = prefix + "Dazu hast du \u00a7ckeine \u00a77Rechte!";
	public static String nocons = prefix + "Du musst ein \u00a7cSpieler \u00a77sein!";
	public static boolean showmoney;
	public static int startmoney;
	/**
	 * Holds names, which GodMode compares with equals.
	 */
	public static ArrayList<String> god = new ArrayList<String>();
	public static ArrayList<Player> vanish = new ArrayList<Player>();
	private static Main instance;

	public void onEnable() {
		// Set first, because MySQL_2.connect reads the config through getInstance.
		instance = this;
		startmoney = getConfig().getInt("startmoney");
		showmoney = getConfig().getBoolean("showmoney");
		// Must come before the CREATE TABLE, which uses the connection it opens.
		MySQL_2.connect();
		// Balances are keyed by the player's UUID string, 36 characters long; try-with-resources
		// closes the statement.
		try (PreparedStatement ps = MySQL_2.getConnection().prepareStatement("CREATE TABLE IF NOT EXISTS Money (UUID VARCHAR(36) PRIMARY KEY, MONEY INT)")) {
			ps.execute();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		Money money = new Money();
		for (String name : new String[] {"setmoney", "addmoney", "removemoney", "money", "pay"}) {
			// getCommand gives null for a name that plugin.yml does not declare, so each name here
			// must be declared there.
			getCommand(name).setExecutor(money);
		}
		menuCMD menu = new menuCMD();
		getCommand("menu").setExecutor(menu);
		getCommand("vanish").setExecutor(new vanish());
		Bukkit.getPluginManager().registerEvents(new Join(), this);
		// The menu executor is also registered for events, so it receives the clicks in the chests
		// it opens.
		Bukkit.getPluginManager().registerEvents(menu, this);
		Bukkit.getPluginManager().registerEvents(new GodMode(), this);
	}

	public static Main getInstance() {
		return instance;
	}

	/**
	 * The text that the address gives, or "" when it cannot be fetched.
	 */
	public static String callURL(String url) {
		try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// stream as one token; an empty stream has no token and gives "".
			return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
		} catch (IOException e) {
			return "";
		}
	}
}
