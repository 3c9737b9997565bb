/*
 * Tests the generator and populator on in-memory chunks: grid placement and materials, decoration
 * of grass, sand, trees, spawners and chests, pool and loot choice, and plugin loading. Scripted
 * Random objects from answers fix each nextInt roll so a choice can be traced; block indices run y
 * fastest, then z, then x.
 */
package me.daldalia.Skygrid;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

import server.MemoryBlock;
import server.MemoryChunk;
import server.Server;

public class SkygridTest {
	World world = new World() {};
	SkygridGenerator generator = new SkygridGenerator();
	SkygridPopulator populator = new SkygridPopulator();

	/**
	 * Only nextInt(bound) is scripted: it hands out the values in order whatever the bound, then 0
	 * once they run out.
	 */
	static Random answers(final int... values) {
		return new Random() {
			int next;

			public int nextInt(int bound) {
				return next < values.length ? values[next++] : 0;
			}
		};
	}

	List<ItemStack> stockChest(int... rolls) {
		MemoryChunk chunk = new MemoryChunk(new byte[32768]);
		chunk.getBlock(0, 0, 0).setType(CHEST);
		populator.populate(world, answers(rolls), chunk);
		return ((MemoryBlock.ChestState) chunk.getBlock(0, 0, 0).getState()).items;
	}

	@Test
	public void pluginGivesEachWorldAFreshGenerator() throws Exception {
		JavaPlugin plugin = Server.loadPlugin();
		ChunkGenerator first = plugin.getDefaultWorldGenerator("world", null);
		assertTrue(first instanceof SkygridGenerator);
		assertNotSame(first, plugin.getDefaultWorldGenerator("world", null));
		assertTrue(first.canSpawn(world, 5, -7));
	}

	@Test
	public void chunkHoldsPoolBlocksFourApart() {
		MemoryChunk chunk = new MemoryChunk(generator.generate(world, new Random(1), 0, 0));
		String pools = Arrays.deepToString(new Material[][] {generator.common, generator.scarce, generator.rare, generator.veryrare});
		int blocks = 0;
		for (int i = 0; i < 32768; i++) {
			// Inverts the block index, e.g. i = 2307 gives x = 1, z = 2, y = 3.
			int x = i / 2048, z = i / 128 % 16, y = i % 128;
			if (chunk.getBlock(x, y, z).getType() != AIR) {
				blocks++;
				assertTrue(y % 4 == 0 && x % 4 == 0 && z % 4 == 0 && y < 100);
				assertTrue(pools.matches(".*\\b" + chunk.getBlock(x, y, z).getType() + "\\b.*"));
			}
		}
		// 4 x values times 4 z values times 25 y values (0 to 96) give 400, so every grid point
		// must be filled.
		assertEquals(400, blocks);
	}

	@Test
	public void populatorDecoratesChunks() {
		int found = 0;
		for (int chunkX = 0; chunkX < 10; chunkX++) {
			MemoryChunk chunk = Server.generateChunk(generator, world, 42, chunkX, 0);
			// Stepping i by 4 keeps y a multiple of 4, so only grid layers are checked, each with
			// the block above it.
			for (int i = 0; i < 32768; i += 4) {
				int x = i / 2048, z = i / 128 % 16, y = i % 128;
				MemoryBlock block = chunk.getBlock(x, y, z);
				Material type = block.getType(), above = chunk.getBlock(x, y + 1, z).getType();
				if (type == GRASS && above != AIR) {
					assertTrue(Arrays.asList(populator.vegetation).contains(above));
					found |= 1;
				}
				if (type == SAND && above != AIR) {
					assertEquals(CACTUS, above);
					found |= 2;
				}
				if (type == LOG || type == LEAVES) {
					assertTrue(block.getData() < 4);
					found |= block.getData() > 0 ? 4 : 0;
				}
				if (type == MOB_SPAWNER) {
					assertTrue(Arrays.asList(populator.mobs).contains(((CreatureSpawner) block.getState()).getSpawnedType()));
					found |= 8;
				}
				found |= type == CHEST && !((MemoryBlock.ChestState) block.getState()).items.isEmpty() ? 16 : 0;
			}
		}
		// Bits 1, 2, 4, 8 and 16 mark grass plants, cactus, tree data above 0, spawners and
		// stocked chests; 31 means all five appeared across the ten chunks of seed 42.
		assertEquals(31, found);
	}

	@Test
	public void poolRollPicksThePool() {
		// Expected: rolls 2, 3, 15, 16, 25, 26 give spawner, mossy cobblestone twice, clay twice,
		// then grass, read from the y = 0 layer with z stepping before x.
		byte[] ids = generator.generate(world, answers(2, 0, 3, 0, 15, 0, 16, 0, 25, 0, 26, 0), 0, 0);
		Material[] expected = {MOB_SPAWNER, MOSSY_COBBLESTONE, MOSSY_COBBLESTONE, CLAY, CLAY, GRASS};
		for (int i = 0; i < 6; i++) {
			assertEquals(expected[i].getId(), ids[generator.coordsToByte(i / 4 * 4, 0, i % 4 * 4)]);
		}
	}

	@Test
	public void chestIsStockedThroughChainedRolls() {
		// These rolls, then zeros, must yield nine items, with the bread as a stack of 3.
		List<ItemStack> items = stockChest(5, 0, 15, 0, 50, 0, 2);
		String types = "";
		for (ItemStack item : items) {
			types += item.getType() + " ";
		}
		assertEquals("RECORD_12 SADDLE BREAD MONSTER_EGG MONSTER_EGG IRON_INGOT IRON_INGOT IRON_INGOT IRON_INGOT ", types);
		assertEquals(3, items.get(2).getAmount());
		items = stockChest(6, 0, 51);
		assertEquals(SADDLE, items.get(0).getType());
		assertEquals(MONSTER_EGG, items.get(1).getType());
	}

	@Test
	public void blockIndexRunsYThenZThenX() {
		// (1 * 16 + 2) * 128 + 3 = 2307.
		assertEquals(2307, generator.coordsToByte(1, 3, 2));
	}
}
