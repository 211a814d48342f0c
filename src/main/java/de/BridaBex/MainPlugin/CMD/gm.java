/*
 * Switches the sender's game mode from one numeric argument: 0 survival, 1 creative, 2 adventure,
 * 3 spectator, each confirmed in chat. Only player senders are handled; the console gets the
 * noPlayer message.
 */
package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gm
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;
      // Any count other than exactly one argument gets the usage, which, unlike the other
      // messages, carries no prefix.
      if (args.length == 1)
      {
        // Matching uses equals, so only the bare digits count; "00", " 1" or "creative" fall
        // through every branch and get no reply at all.
        if (args[0].equals("0"))
        {
          // The permission is checked inside each branch, so a sender without MP.gm only sees
          // noPermission when the argument is 0 to 3.
          if (p.hasPermission("MP.gm"))
          {
            p.setGameMode(GameMode.SURVIVAL);
            p.sendMessage(Main.Prefix + ChatColor.BLUE + "Gamemode: " + ChatColor.BOLD + "SURVIVAL");
          }
          else
          {
            p.sendMessage(Main.noPermission);
          }
        }
        else if (args[0].equals("1"))
        {
          if (p.hasPermission("MP.gm"))
          {
            p.setGameMode(GameMode.CREATIVE);
            p.sendMessage(Main.Prefix + ChatColor.BLUE + "Gamemode: " + ChatColor.BOLD + "CREATIVE");
          }
          else
          {
            p.sendMessage(Main.noPermission);
          }
        }
        else if (args[0].equals("2"))
        {
          if (p.hasPermission("MP.gm"))
          {
            p.setGameMode(GameMode.ADVENTURE);
            p.sendMessage(Main.Prefix + ChatColor.BLUE + "Gamemode: " + ChatColor.BOLD + "ADVENTURE");
          }
          else
          {
            p.sendMessage(Main.noPermission);
          }
        }
        else if (args[0].equals("3"))
        {
          if (p.hasPermission("MP.gm"))
          {
            p.setGameMode(GameMode.SPECTATOR);
            p.sendMessage(Main.Prefix + ChatColor.BLUE + "Gamemode: " + ChatColor.BOLD + "SPECTATOR");
          }
          else
          {
            p.sendMessage(Main.noPermission);
          }
        }
      }
      else {
        p.sendMessage(ChatColor.RED + "DO /gm <gm>");
      }
    }
    else {
      sender.sendMessage(Main.noPlayer);
    }
    return true;
  }
}
