/*
 * Teleports a player to the spawn stored in Config.yml under the Spawn keys, reading the file on
 * every call so a newly set spawn applies at once. Without the file the player is told to use
 * /setspawn.
 */
package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class spawn implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;
      File ConfigFile = new File("plugins//MainPlugin//Config.yml");
      if (!ConfigFile.exists()) {
        p.sendMessage(Main.Prefix + ChatColor.RED + "Do /setspawn first");
        return true;
      }
      YamlConfiguration config = YamlConfiguration.loadConfiguration(ConfigFile);
      
      // The player's own location is reused and every field is overwritten below, so none of its
      // previous values remain.
      Location loc = p.getLocation();
      
      // Pitch and yaw are read as doubles and narrowed to float for Location; a missing key reads
      // as 0.
      double pitch = config.getDouble("Spawn.pitch");
      double yaw = config.getDouble("Spawn.yaw");
      World world = Bukkit.getWorld(config.getString("Spawn.world_name"));
      
      loc.setX(config.getDouble("Spawn.x"));
      loc.setY(config.getDouble("Spawn.y"));
      loc.setZ(config.getDouble("Spawn.z"));
      loc.setPitch((float)pitch);
      loc.setYaw((float)yaw);
      loc.setWorld(world);
      p.teleport(loc);
      p.sendMessage(Main.Prefix + ChatColor.GREEN + "Teleportet");
    }
    else
    {
      sender.sendMessage(Main.noPlayer);
    }
    return true;
  }
}
