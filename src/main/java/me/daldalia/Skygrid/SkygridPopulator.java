/*
 * Decorates chunks after generation by scanning layers 0–99 and acting on each block's type: grass
 * and sand may get a plant or cactus above, logs and leaves get a random data variant, spawners
 * get a random hostile mob, and chests are stocked through chained loot rolls. A single roll per
 * block, taken before the type checks, drives most of these chances.
 */
package me.daldalia.Skygrid;

import java.util.Random;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.generator.BlockPopulator;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

public class SkygridPopulator extends BlockPopulator {

	Material[] vegetation = {Material.RED_ROSE,Material.YELLOW_FLOWER,Material.LONG_GRASS,Material.SUGAR_CANE};
	Material[] chestrare = {Material.SADDLE,Material.DIAMOND,Material.NETHER_STAR,Material.CHAINMAIL_HELMET,Material.GOLD_BOOTS,
			Material.FLINT_AND_STEEL,Material.GOLD_SWORD,Material.GOLD_INGOT,Material.ENDER_PEARL,Material.BOW,Material.ICE,
			Material.MELON_SEEDS};
	Material[] chestcommon = {Material.IRON_INGOT,Material.STRING,Material.REDSTONE,Material.BOOK,Material.PAPER,
			Material.PAINTING,Material.ROTTEN_FLESH,Material.BUCKET,Material.TORCH};
	Material[] chestfood = {Material.BREAD,Material.CAKE,Material.CARROT_ITEM,Material.POTATO_ITEM,Material.APPLE,Material.COOKIE};
	Material[] discs = {Material.RECORD_12,Material.RECORD_11,Material.RECORD_10,Material.RECORD_9,Material.RECORD_8,
			Material.RECORD_7,Material.RECORD_6,Material.RECORD_5,Material.RECORD_4,Material.RECORD_3,Material.GREEN_RECORD,Material.GOLD_RECORD};
	EntityType[] mobs = {EntityType.ZOMBIE,EntityType.SKELETON,EntityType.SPIDER,EntityType.CAVE_SPIDER};
	
	public void populate(World w, Random rand, Chunk source) {
		
		for(int y=0;y<100;y++)
		{
			for(int x=0;x<16;x++)
			{
				for(int z=0;z<16;z++)
				{
					// Drawn for every block even when unused, so this advances rand once per
					// position; the grass, sand and chest checks all share it.
					int c = rand.nextInt(100);
					Block b = source.getBlock(x, y, z);
					// Roughly 76% of grass blocks get vegetation; y+1 stays within the 128-block
					// height since y tops out at 99.
					if(b.getType()==Material.GRASS&&c<76)
					{
						source.getBlock(x, y+1, z).setType(vegetation[rand.nextInt(3)]);
					}
					if(b.getType()==Material.SAND&&c<41)
					{
						source.getBlock(x, y, z).setType(Material.AIR);//sand occasionally gets 
						source.getBlock(x, y+1, z).setType(Material.CACTUS);//a cactus on top
						source.getBlock(x, y, z).setType(Material.SAND);
					}
					if(b.getType()==Material.LOG)
					{
						// Data 0–3 selects the wood species variant of the block.
						source.getBlock(x, y, z).setData((byte) rand.nextInt(4));
					}
					if(b.getType()==Material.LEAVES)
					{
						source.getBlock(x, y, z).setData((byte) rand.nextInt(4));
					}
					if(b.getType()==Material.MOB_SPAWNER){
						CreatureSpawner spawner = (CreatureSpawner)source.getBlock(x, y, z).getState();
						spawner.setSpawnedType(mobs[rand.nextInt(mobs.length)]);
					}
					if(b.getType()==Material.CHEST)
					{
						Chest chest = (Chest)b.getState();
						// Disc chance is 6%; taking it re-rolls c so the next tier gets an
						// independent roll.
						if(c<6)
						{
							chest.getInventory().addItem(new ItemStack(discs[rand.nextInt(discs.length)]));
							c=rand.nextInt(100);
						}
						// Without a disc, c is still the original roll in 6–99, so this hits for
						// 6–15; after a disc the fresh roll gives 16%.
						if(c<16)
						{
							chest.getInventory().addItem(new ItemStack(chestrare[rand.nextInt(chestrare.length)]));
							c=rand.nextInt(100);
						}
						//spilled over percentages, meaning that the chance will be different for all of the tiny percents
						if(c<51)
						{
							// Food stack holds 1–3 items.
							chest.getInventory().addItem(new ItemStack(chestfood[rand.nextInt(chestfood.length)],rand.nextInt(3)+1));
							c=rand.nextInt(100);
						}
						for(int i=0;i<2;i++)
						{
							ItemStack egg = new ItemStack(Material.MONSTER_EGG,1);
							egg.setData(new MaterialData(rand.nextInt(23)));
							chest.getInventory().addItem(egg);
						}
						// Four common items are drawn independently, so repeats are possible.
						for(int i=0;i<4;i++)
						{
							chest.getInventory().addItem(new ItemStack(chestcommon[rand.nextInt(chestcommon.length)]));
						}
					}
				}
			}
		}
	}

}
