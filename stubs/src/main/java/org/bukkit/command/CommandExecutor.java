// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
