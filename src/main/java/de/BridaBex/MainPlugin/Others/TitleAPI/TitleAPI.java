/*
 * Two static helpers show text to one player: legacy colour-coded text in the action bar, or a
 * title with a subtitle.
 */
package de.BridaBex.MainPlugin.Others.TitleAPI;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class TitleAPI
{
  public static void sendActionBar(Player p, String text)
  {
    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(text));
  }

  public static void sendTitle(Player p, String header, String footer)
  {
    p.sendTitle(header, footer);
  }
}
