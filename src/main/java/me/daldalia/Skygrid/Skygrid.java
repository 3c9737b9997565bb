/*
 * Bukkit plugin whose only job is to give each requested world a fresh SkygridGenerator.
 */
package me.daldalia.Skygrid;

import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.java.JavaPlugin;

public class Skygrid extends JavaPlugin {
	
	
	 public void onEnable(){
		 
	 }

	 public ChunkGenerator getDefaultWorldGenerator(String worldName, String uid) {
		 return new SkygridGenerator();
	 }
	
}
