// Stand-in for a Bukkit server.
package server;

import java.util.Properties;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.generator.BlockPopulator;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static void main(String[] args) throws Exception {
		String[] arg = {"world", "0", "0", "0"};
		System.arraycopy(args, 0, arg, 0, Math.min(args.length, 4));
		ChunkGenerator generator = loadPlugin().getDefaultWorldGenerator(arg[0], null);
		System.out.println("Generator of " + arg[0] + ": " + generator.getClass().getName());
		World world = new World() {};
		System.out.println("Can spawn at 0, 0: " + generator.canSpawn(world, 0, 0));
		MemoryChunk chunk = generateChunk(generator, world, Long.parseLong(arg[1]), Integer.parseInt(arg[2]), Integer.parseInt(arg[3]));
		int[] counts = new int[Material.values().length];
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < 128; y++) {
					MemoryBlock block = chunk.getBlock(x, y, z);
					counts[block.getType().ordinal()]++;
					if (block.getType() != Material.AIR) {
						String line = x + " " + y + " " + z + " " + block.getType() + " " + block.getData();
						BlockState state = block.getState();
						if (state instanceof CreatureSpawner) {
							line += " " + ((CreatureSpawner) state).getSpawnedType();
						}
						if (state instanceof MemoryBlock.ChestState) {
							for (ItemStack item : ((MemoryBlock.ChestState) state).items) {
								line += " " + item.getType() + "x" + item.getAmount() + (item.getData() == null ? "" : ":" + item.getData().getItemTypeId());
							}
						}
						System.out.println(line);
					}
				}
			}
		}
		for (Material material : Material.values()) {
			if (counts[material.ordinal()] > 0) {
				System.out.println(material + ": " + counts[material.ordinal()]);
			}
		}
	}

	public static JavaPlugin loadPlugin() throws Exception {
		Properties yml = new Properties();
		// plugin.yml is read as Java properties, so only simple key: value lines parse, unlike
		// Bukkit's YAML loader.
		yml.load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static MemoryChunk generateChunk(ChunkGenerator generator, World world, long seed, int chunkX, int chunkZ) {
		Random random = new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		MemoryChunk chunk = new MemoryChunk(generator.generate(world, random, chunkX, chunkZ));
		// Populators share the generator's Random and run at once; Bukkit runs them later with a
		// newly seeded Random.
		for (BlockPopulator populator : generator.getDefaultPopulators(world)) {
			populator.populate(world, random, chunk);
		}
		return chunk;
	}
}
