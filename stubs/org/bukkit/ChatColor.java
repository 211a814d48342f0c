/* Stand-in for the Bukkit API. */
package org.bukkit;

public enum ChatColor
{
  GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), RED('c'), BOLD('l');

  private final char code;

  ChatColor(char code)
  {
    this.code = code;
  }

  public String toString()
  {
    return "\u00a7" + code;
  }
}
