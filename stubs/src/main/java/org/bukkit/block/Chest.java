// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public interface Chest extends BlockState {
	Inventory getInventory();
}
