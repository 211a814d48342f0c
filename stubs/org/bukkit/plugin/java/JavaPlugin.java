/* Stand-in for the Bukkit API. Its commands are the ones plugin.yml declares, kept by standin.Server. */
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

import standin.Server;

public abstract class JavaPlugin implements Plugin
{
  public void onEnable()
  {
  }

  public void onDisable()
  {
  }

  public PluginCommand getCommand(String name)
  {
    return Server.commands.get(name.toLowerCase());
  }
}
