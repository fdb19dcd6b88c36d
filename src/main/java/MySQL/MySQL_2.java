/*
 * Opens one shared JDBC connection from the MySQL.* keys of the plug-in config and hands it out to
 * the rest of the plug-in. connect must run before getConnection, which gives null until a connect
 * succeeds; a failed connect only reports to the console and leaves con unchanged.
 */
package MySQL;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

import out.yourmcshop.main.Main;

/**
 * The one connection to MySQL, with host, port, database, user and password from config.yml.
 */
public class MySQL_2 {

	/**
	 * Shared by every caller of getConnection; null until connect succeeds.
	 */
	private static Connection con;

	public static void connect() {
		FileConfiguration cfg = Main.getInstance().getConfig();
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + cfg.getString("MySQL.host") + ":" + cfg.getInt("MySQL.port") + "/"
					+ cfg.getString("MySQL.database") + "?autoReconnect=true", cfg.getString("MySQL.user"), cfg.getString("MySQL.password"));
			// Reached only when getConnection returned, so this message means con now holds the
			// new connection.
			Bukkit.getConsoleSender().sendMessage(Main.prefix + "MySQL-Verbindung \u00a7aaufgebaut");
		} catch (SQLException e) {
			Bukkit.getConsoleSender().sendMessage(Main.prefix + "MySQL-Verbindung \u00a7cfehlgeschlagen: " + e.getMessage());
		}
	}

	public static Connection getConnection() {
		return con;
	}
}
