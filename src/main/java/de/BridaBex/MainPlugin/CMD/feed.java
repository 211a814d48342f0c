/*
 * Fills the food level of the sender, or of one named online player, for player senders with
 * MP.feed. Console senders, a missing permission and more than one argument each get a fixed
 * message instead.
 */
package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class feed
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;
      if (p.hasPermission("MP.feed"))
      {
        if (args.length == 0)
        {
          p.setFoodLevel(20);
          p.sendMessage(Main.Prefix + ChatColor.BLUE + "Feeded");
        }
        else if (args.length == 1)
        {
          // A null result means no online player matched the name, and the next check turns that
          // into the PlayerOffline message.
          Player target = Bukkit.getPlayer(args[0]);
          if (target != null)
          {
            // The level is set to a fixed 20, not raised by an amount, so naming yourself works
            // like giving no argument.
            target.setFoodLevel(20);
            p.sendMessage(Main.Prefix + ChatColor.BLUE + "Feeded: " + ChatColor.BOLD + target.getName());
            target.sendMessage(Main.Prefix + ChatColor.BLUE + "Feeded by: " + ChatColor.BOLD + sender.getName());
          }
          else
          {
            p.sendMessage(Main.PlayerOffline);
          }
        }
        else
        {
          p.sendMessage(Main.Prefix + ChatColor.RED + "Do /feed [Player]");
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
