// Stand-in for a Bukkit server.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MemoryBlock implements Block {
	private Material type;
	private byte data;
	private BlockState state;

	public MemoryBlock(Material type) {
		setType(type);
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		if (type != this.type) {
			this.type = type;
			state = type == Material.MOB_SPAWNER ? new Spawner() : type == Material.CHEST ? new ChestState() : new BlockState() {};
		}
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	/**
	 * One live state, unlike Bukkit's snapshots that need update().
	 */
	public BlockState getState() {
		return state;
	}

	static class Spawner implements CreatureSpawner {
		private EntityType spawnedType;

		public EntityType getSpawnedType() {
			return spawnedType;
		}

		public void setSpawnedType(EntityType creatureType) {
			spawnedType = creatureType;
		}
	}

	public static class ChestState implements Chest, Inventory {
		public final List<ItemStack> items = new ArrayList<ItemStack>();

		public Inventory getInventory() {
			return this;
		}

		/**
		 * Stores all items with no leftovers; Bukkit returns what doesn't fit.
		 */
		public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
			Collections.addAll(items, added);
			return new HashMap<Integer, ItemStack>();
		}
	}
}
