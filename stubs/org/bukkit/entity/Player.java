/* Stand-in for the Bukkit API. */
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender
{
  void giveExp(int amount);

  void setFoodLevel(int value);

  void setHealth(double health);

  void setGameMode(GameMode mode);

  ItemStack getItemInHand();

  void setItemInHand(ItemStack item);

  PlayerInventory getInventory();

  Location getLocation();

  boolean teleport(Location location);

  void sendTitle(String title, String subtitle);

  Spigot spigot();

  class Spigot
  {
    public void sendMessage(ChatMessageType position, BaseComponent... components)
    {
      // This throws, whereas a real Spigot player shows the message.
      throw new UnsupportedOperationException();
    }
  }
}
