/*
 * Records the calling player's current position as the server spawn. For a player with
 * MP.setspawn, it writes the world name, x, y, z, yaw and pitch under Spawn in Config.yml, saves
 * the file, and replies with either success or a save-failure message. Players without the
 * permission, and senders who are not players, get the shared refusal messages instead.
 */
package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class setspawn implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;
      if (p.hasPermission("MP.setspawn"))
      {
        // The same file and keys that spawn reads.
        File ConfigFile = new File("plugins//MainPlugin//Config.yml");
        // Loading first keeps the file's other keys, because save writes out the whole
        // configuration.
        YamlConfiguration config = YamlConfiguration.loadConfiguration(ConfigFile);
        Location loc = p.getLocation();
        
        config.set("Spawn.world_name", loc.getWorld().getName());
        config.set("Spawn.x", loc.getX());
        config.set("Spawn.y", loc.getY());
        config.set("Spawn.z", loc.getZ());
        config.set("Spawn.yaw", loc.getYaw());
        config.set("Spawn.pitch", loc.getPitch());
        try
        {
          config.save(ConfigFile);
          p.sendMessage(Main.Prefix + ChatColor.GREEN + "Spawn set");
        }
        catch (IOException e)
        {
          p.sendMessage(Main.Prefix + ChatColor.RED + "Could not save the spawn");
        }
      }
      else
      {
        p.sendMessage(Main.noPermission);
      }
    }
    else
    {
      sender.sendMessage(Main.noPlayer);
    }
    // Returning true even on refusal stops Bukkit from also sending the command's usage text.
    return true;
  }
}
