/* Stand-in for the Bukkit API. A few materials with their numeric ids. */
package org.bukkit;

public enum Material
{
  AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), DIAMOND_HELMET(310);

  private final int id;

  Material(int id)
  {
    this.id = id;
  }

  /**
   * Ids not listed here give null.
   */
  public static Material getMaterial(int id)
  {
    for (Material m : values())
    {
      if (m.id == id)
      {
        return m;
      }
    }
    return null;
  }
}
