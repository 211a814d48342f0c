/*
 * Enables the plugin by binding nine command names to new executor objects and registering the
 * reload class as an event listener. The static strings are the shared chat prefix and refusal
 * messages used by commands such as setspawn.
 */
package de.BridaBex.MainPlugin.Main;

import de.BridaBex.MainPlugin.CMD.Title;
import de.BridaBex.MainPlugin.CMD.exp;
import de.BridaBex.MainPlugin.CMD.feed;
import de.BridaBex.MainPlugin.CMD.gm;
import de.BridaBex.MainPlugin.CMD.hat;
import de.BridaBex.MainPlugin.CMD.heal;
import de.BridaBex.MainPlugin.CMD.item;
import de.BridaBex.MainPlugin.CMD.reload;
import de.BridaBex.MainPlugin.CMD.setspawn;
import de.BridaBex.MainPlugin.CMD.spawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
  extends JavaPlugin
{
  public static String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "MainPlugin" + ChatColor.GRAY + "] ";
  /**
   * Built on Prefix, which must stay declared above, since a static initializer cannot read a
   * field declared later.
   */
  public static String noPermission = Prefix + ChatColor.RED + "You don't have permission to do that!";
  public static String noPlayer = Prefix + ChatColor.RED + "Only a player can do that!";
  public static String PlayerOffline = Prefix + ChatColor.RED + "This player is not online!";

  public void onEnable()
  {
    // Each name must be declared in plugin.yml, or getCommand gives null and enabling fails.
    getCommand("title").setExecutor(new Title());
    getCommand("exp").setExecutor(new exp());
    getCommand("feed").setExecutor(new feed());
    getCommand("gm").setExecutor(new gm());
    getCommand("hat").setExecutor(new hat());
    getCommand("heal").setExecutor(new heal());
    getCommand("item").setExecutor(new item());
    getCommand("spawn").setExecutor(new spawn());
    getCommand("setspawn").setExecutor(new setspawn());
    Bukkit.getPluginManager().registerEvents(new reload(), this);
  }
}
