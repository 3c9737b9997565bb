// Stand-in for a Bukkit server.
package server;

import org.bukkit.Chunk;
import org.bukkit.Material;

public class MemoryChunk implements Chunk {
	private final MemoryBlock[] blocks = new MemoryBlock[32768];

	public MemoryChunk(byte[] ids) {
		for (int i = 0; i < blocks.length; i++) {
			blocks[i] = new MemoryBlock(material(ids[i] & 0xFF));
		}
	}

	private static Material material(int id) {
		for (Material m : Material.values()) {
			if (m.getId() == id) {
				return m;
			}
		}
		// Unknown ids throw here, where Bukkit's Material.getMaterial(int) gives null.
		throw new IllegalArgumentException("No material with id " + id);
	}

	public MemoryBlock getBlock(int x, int y, int z) {
		return blocks[(x * 16 + z) * 128 + y];
	}
}
