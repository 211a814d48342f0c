/*
 * Lets a player with MP.hat wear what they hold by exchanging the main-hand item and the helmet
 * slot; any argument gets a usage message instead.
 */
package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class hat
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;
      if (p.hasPermission("MP.hat"))
      {
        if (args.length == 0)
        {
          // The held item and the helmet trade places.
          ItemStack item = p.getItemInHand();
          // The held item is kept in item first because setItemInHand replaces it; without that
          // step it would be gone before it reaches the helmet slot.
          p.setItemInHand(p.getInventory().getHelmet());
          p.getInventory().setHelmet(item);
        }
        else {
          p.sendMessage(Main.Prefix + ChatColor.RED + "Only /hat!");
        }
      }
      else {
        p.sendMessage(Main.noPermission);
      }
    }
    else {
      sender.sendMessage(Main.noPlayer);
    }
    return true;
  }
}
