/*
 * Restores the health of the sender, or of one named online player, for player senders with
 * MP.heal; other argument counts, a missing permission and console senders each get a fixed
 * message.
 */
package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class heal
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;
      if (p.hasPermission("MP.heal"))
      {
        if (args.length == 0)
        {
          p.setHealth(20.0D);
          p.sendMessage(Main.Prefix + ChatColor.BLUE + "Healed");
        }
        else if (args.length == 1)
        {
          // A null result means no online player matched the name, which gets the PlayerOffline
          // message instead.
          Player target = Bukkit.getPlayer(args[0]);
          if (target != null)
          {
            // Health is set to a fixed 20.0, not raised by an amount; the healer and the target
            // are each told, even when both are the same player.
            target.setHealth(20.0D);
            p.sendMessage(Main.Prefix + ChatColor.BLUE + "Healed: " + ChatColor.BOLD + target.getName());
            target.sendMessage(Main.Prefix + ChatColor.BLUE + "Healed by: " + ChatColor.BOLD + sender.getName());
          }
          else
          {
            p.sendMessage(Main.PlayerOffline);
          }
        }
        else
        {
          p.sendMessage(Main.Prefix + ChatColor.RED + "Do /heal [Player]");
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
    return true;
  }
}
