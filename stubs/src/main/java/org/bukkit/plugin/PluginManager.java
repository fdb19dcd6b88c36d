// Stand-in for the Bukkit API of a Minecraft server, which no registry serves here.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/** Calls each @EventHandler method of the registered listeners whose parameter fits the event. */
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.invoke(listener, event);
					} catch (InvocationTargetException e) {
						throw (RuntimeException) e.getCause();
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
