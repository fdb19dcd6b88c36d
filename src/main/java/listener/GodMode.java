/*
 * Cancels each damage event whose entity is a player listed by name in Main.god, so such players
 * lose no health.
 */
package listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import out.yourmcshop.main.Main;

/**
 * Players whose name is in Main.god take no damage.
 */
public class GodMode implements Listener {

    @EventHandler
    public void handleplayerdamage(EntityDamageEvent event) {
        // List.contains compares names case-sensitively with equals, so the stored name must match
        // exactly.
        if (event.getEntity() instanceof Player && Main.god.contains(((Player) event.getEntity()).getName())) {
            event.setCancelled(true);
        }
    }
}
