/*
 * Builds sky-grid chunks: lone blocks spaced four apart on each axis with air between, each drawn
 * from one of four weighted material pools. generate returns raw block ids, then Bukkit runs the
 * SkygridPopulator from getDefaultPopulators to decorate them.
 */
package me.daldalia.Skygrid;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.generator.BlockPopulator;
import org.bukkit.generator.ChunkGenerator;

public class SkygridGenerator extends ChunkGenerator {
	
	Material[] common = {Material.GRASS,Material.LOG,Material.STONE,Material.COAL_ORE,Material.LEAVES};
	Material[] scarce = {Material.CLAY,Material.SAND,Material.SANDSTONE,Material.MYCEL,Material.BRICK,Material.STATIONARY_WATER,
			Material.GRAVEL,Material.BOOKSHELF,Material.ICE,Material.WOOL,Material.PISTON_STICKY_BASE,Material.IRON_ORE};
	Material[] rare = {Material.MOSSY_COBBLESTONE,Material.LAPIS_ORE,Material.REDSTONE_ORE,Material.TNT,Material.GOLD_ORE,
			Material.PUMPKIN,Material.MELON_BLOCK,Material.WEB};
	Material[] veryrare = {Material.MOB_SPAWNER,Material.STATIONARY_LAVA,Material.DIAMOND_ORE,Material.EMERALD_ORE,Material.CHEST};
	
	public boolean canSpawn(World world,int x,int z){return true;}

	public List<BlockPopulator> getDefaultPopulators(World world){
		List<BlockPopulator> p = new ArrayList<BlockPopulator>();
		p.add(new SkygridPopulator());
		return p;
	}
	/**
	 * Layout has y varying fastest, then z, then x; e.g. x=1, y=3, z=2 gives (16+2)*128+3 = 2307.
	 */
	public int coordsToByte(int x,int y,int z){
	    return (x* 16 + z)* 128 + y;//index of the block in the chunk's byte array
	}
	public byte[] generate(World world, Random rand, int chunkx, int chunkz) {
		byte[] result = new byte[32768];//16 x 16 x 128 blocks
		// Only layers 0–99 are written; higher entries keep the array's default value.
		for(int y=0;y<100;y++)
		{
			for(int x=0;x<16;x++)
			{
				for(int z=0;z<16;z++)
				{
				
					// Keeps layers 0, 4, …, 96 and columns 0, 4, 8, 12, so 25 layers of 16 blocks
					// per chunk.
					if(y%4==0&&x%4==0&&z%4==0){
						int c = rand.nextInt(100);
						// One roll of 0–99 picks the pool: 0–2 very rare (3%), 3–15 rare (13%),
						// 16–25 scarce (10%), rest common (74%).
						if(c<3)
						{
							result[coordsToByte(x,y,z)] = (byte)veryrare[rand.nextInt(veryrare.length)].getId();
						}else if(c<16)
						{
							result[coordsToByte(x,y,z)] = (byte)rare[rand.nextInt(rare.length)].getId();
						}else if(c<26)
						{
							result[coordsToByte(x,y,z)] = (byte)scarce[rand.nextInt(scarce.length)].getId();
						}else{
							result[coordsToByte(x,y,z)] = (byte)common[rand.nextInt(common.length)].getId();
						}
					}else
					{
						result[coordsToByte(x,y,z)] = (byte)Material.AIR.getId();
					}
				}
			}
		}
		return result;
	}
}
