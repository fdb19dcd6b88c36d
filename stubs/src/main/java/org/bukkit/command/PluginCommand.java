// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.command;

/** A command of plugin.yml. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
