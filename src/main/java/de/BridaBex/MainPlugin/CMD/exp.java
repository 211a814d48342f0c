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
        if (args.length == 1)
        {
          // getExp() is a float, kept with its fraction, so 0.7 + 2 gives 2.7.
          float expold = p.getExp();
          // Non-numeric input such as "abc" makes parseInt throw NumberFormatException.
          int expadd = Integer.parseInt(args[0]);
          
          float expnew = expold + expadd;
          
          p.setExp(expnew);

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
