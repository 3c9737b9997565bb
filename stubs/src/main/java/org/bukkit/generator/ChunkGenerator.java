// Stand-in for the Bukkit API.
package org.bukkit.generator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.World;

public abstract class ChunkGenerator {
	public byte[] generate(World world, Random random, int x, int z) {
		throw new UnsupportedOperationException();
	}

	public List<BlockPopulator> getDefaultPopulators(World world) {
		return new ArrayList<BlockPopulator>();
	}

	/**
	 * Always false here, unlike Bukkit, which checks the highest block.
	 */
	public boolean canSpawn(World world, int x, int z) {
		return false;
	}
}
