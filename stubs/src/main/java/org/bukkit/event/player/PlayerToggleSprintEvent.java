// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Cancellation is fixed when the event is built; Bukkit's event has setCancelled.
 */
public record PlayerToggleSprintEvent(Player getPlayer, boolean isSprinting, boolean isCancelled) {}
