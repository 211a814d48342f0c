package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class exp
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;
      if (p.hasPermission("MP.exp"))
      {
        // A whole number of up to nine digits; anything else gets the usage.
        if ((args.length == 1) && (args[0].matches("-?[0-9]{1,9}")))
        {
          int expadd = Integer.parseInt(args[0]);
          
          // Adds experience points; the level rises as they fill it.
          p.giveExp(expadd);

        }
        else
        {
          p.sendMessage(Main.Prefix + ChatColor.RED + "Do /exp <amount>");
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
