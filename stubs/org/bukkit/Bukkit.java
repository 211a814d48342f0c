/* Stand-in for the Bukkit API. It hands each call to standin.Server. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

import standin.Server;

public final class Bukkit
{
  public static Player getPlayer(String name)
  {
    // Matches the exact name in any case only; Bukkit's getPlayer also matches a name prefix.
    return Server.players.get(name.toLowerCase());
  }

  public static World getWorld(String name)
  {
    return Server.world.getName().equals(name) ? Server.world : null;
  }

  public static int broadcastMessage(String message)
  {
    for (Player p : Server.players.values())
    {
      p.sendMessage(message);
    }
    Server.consoleSender.sendMessage(message);
    return Server.players.size() + 1;
  }

  public static void reload()
  {
    Server.load();
  }

  public static PluginManager getPluginManager()
  {
    return (listener, plugin) -> Server.listeners.add(listener);
  }
}
