/*
 * Gives a player with MP.item one item picked by its numeric material id, added to their
 * inventory; console senders, a missing permission and bad input get fixed messages.
 */
package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class item
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;
      if (p.hasPermission("MP.item"))
      {
        // Only a number that names a material gets past this; anything else gets the usage.
        if ((args.length == 1) && (args[0].matches("[0-9]{1,9}"))
          && (Material.getMaterial(Integer.parseInt(args[0])) != null))
        {
          // The regex limits the argument to nine digits, so parseInt cannot overflow: "999999999"
          // is the largest accepted value and still fits in an int, while "-1" or "1234567890"
          // never reach here.
          int ID = Integer.parseInt(args[0]);
          
          ItemStack item = new ItemStack(Material.getMaterial(ID));
          p.getInventory().addItem(item);
        }
        else
        {
          p.sendMessage(Main.Prefix + ChatColor.RED + "Do /i <ID>");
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
