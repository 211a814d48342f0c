package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;
import de.BridaBex.MainPlugin.Others.TitleAPI.TitleAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /title. The first argument picks an action bar or a header/footer title. Text is taken
 * from args[1] and args[2].
 */
public class Title
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player p = (Player)sender;
      if (p.hasPermission("MP.title"))
      {
        String header = args.length > 1 ? args[1] : null;
        String footer = args.length > 2 ? args[2] : null;
        if (args.length == 1)
        {
          p.sendMessage(Main.Prefix + ChatColor.GREEN + "Do /title <Header,Footer;ActionBar> <Header;actionBar> <Footer>");
        }
        else if (args.length == 1)
        {
          p.sendMessage(Main.Prefix + ChatColor.GREEN + "Do /title <Header,Footer;ActionBar> <Header;actionBar> <Footer>");
        }
        else if (args.length == 2)
        {
          // Only exactly two arguments reach this branch. "Actionbar" and "ab" match in any
          // case, and both send args[1], but only "ab" confirms in chat.
          if (args[0].equalsIgnoreCase("Actionbar"))
          {
            TitleAPI.sendActionBar(p, header);
          }
          else if (args[0].equalsIgnoreCase("ab"))
          {
            TitleAPI.sendActionBar(p, header);
            p.sendMessage(Main.Prefix + ChatColor.GREEN + "ActionBar send");
          }
        }
        else if (args.length == 3)
        {
          // Only exactly three arguments reach this branch. Here args[1] becomes the header and
          // args[2] the footer.
          if (args[0].equalsIgnoreCase("HaF"))
          {
            TitleAPI.sendTitle(p, header, footer);
          }
          else if (args[0].equalsIgnoreCase("HeaderandFooter"))
          {
            TitleAPI.sendTitle(p, header, footer);
          }
        }
        else {
          p.sendMessage(Main.Prefix + ChatColor.GREEN + "Do /title <Header,Footer;ActionBar> <Header;actionBar> <Footer>");
        }
      }
      else
      {
        p.sendMessage(Main.noPermission);
      }
    }
    else {
      sender.sendMessage(Main.noPlayer);
    }
    // Every path returns true, so Bukkit never prints the registered usage text.
    return true;
  }
}
