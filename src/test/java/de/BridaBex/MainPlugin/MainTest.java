/*
 * Drives the plugin through Server with typed lines and checks what each player or the console
 * received and how player state changed. Before each test the player map is emptied, the plugin is
 * loaded afresh, the saved spawn file is removed and Alex is made op, so Alex passes permission
 * checks while Bob holds none.
 */
package de.BridaBex.MainPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import de.BridaBex.MainPlugin.Main.Main;

import java.io.File;
import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

import standin.Server;

/** Each test types lines into the stand-in server, which loads Main from plugin.yml. */
public class MainTest
{
  private Server.Person alex;
  private Server.Person bob;

  @Before
  public void start() throws Exception
  {
    // Cleared before players are created, so each test gets fresh Person objects with full health
    // and food and empty message logs.
    Server.players.clear();
    Server.load();
    // This is the same file setspawn writes, because File collapses doubled slashes; removing it
    // makes /spawn start without a saved spawn.
    new File("plugins/MainPlugin/Config.yml").delete();
    alex = Server.player("Alex");
    bob = Server.player("Bob");
    run("op Alex");
  }

  private static void run(String... lines) throws Exception
  {
    for (String line : lines)
    {
      Server.run(line);
    }
  }

  private static String last(Server.Person p)
  {
    // Throws IndexOutOfBoundsException when the player has received nothing yet.
    return p.received.get(p.received.size() - 1);
  }

  @Test
  public void feedFeedsSelfOrAnOnlinePlayer() throws Exception
  {
    run("food Alex 3", "Alex /feed");
    assertEquals(20, alex.food);
    run("food Bob 3", "Alex /feed bob");
    assertEquals(20, bob.food);
    assertEquals(Main.Prefix + ChatColor.BLUE + "Feeded by: " + ChatColor.BOLD + "Alex", last(bob));
    run("Alex /feed Nobody");
    assertEquals(Main.PlayerOffline, last(alex));
  }

  @Test
  public void healHealsSelfOrAnOnlinePlayer() throws Exception
  {
    run("health Alex 3", "Alex /heal");
    assertEquals(20, alex.health, 0);
    run("health Bob 3", "Alex /heal Bob");
    assertEquals(20, bob.health, 0);
    assertEquals(Main.Prefix + ChatColor.BLUE + "Healed: " + ChatColor.BOLD + "Bob", last(alex));
  }

  @Test
  public void gmSetsTheNumberedModeAndIgnoresOthers() throws Exception
  {
    run("Alex /gm 1");
    assertEquals(GameMode.CREATIVE, alex.mode);
    alex.received.clear();
    // A letter mode gets no reply at all.
    run("Alex /gm c");
    assertTrue(alex.received.isEmpty());
  }

  @Test
  public void hatAndItemFillTheInventory() throws Exception
  {
    // By the expected result, each /hat moves the held item to the helmet and the old helmet into
    // the hand, and /i 1 adds STONE, id 1 in Material.
    run("hand Alex COBBLESTONE", "Alex /hat", "hand Alex DIRT", "Alex /hat", "Alex /i 1");
    assertEquals("DIRT COBBLESTONE [STONE]", alex.helmet + " " + alex.hand + " " + alex.items);
  }

  @Test
  public void reloadByAnOpIsCaughtAndEnablesThePluginAgain() throws Exception
  {
    JavaPlugin before = Server.plugin;
    // Both players get the reload broadcast, and /feed still answers afterwards through the newly
    // enabled plugin.
    run("Alex /rl", "Alex /feed");
    assertNotSame(before, Server.plugin);
    String warning = Main.Prefix + ChatColor.RED + "Warning Server Reload!";
    String complete = Main.Prefix + ChatColor.GREEN + "Reload Complete";
    assertEquals(Arrays.asList(warning, complete), bob.received);
    assertEquals(Arrays.asList(warning, complete, Main.Prefix + ChatColor.BLUE + "Feeded"), alex.received);
  }

  @Test
  public void otherwiseNoPermissionOrNoPlayer() throws Exception
  {
    run("Bob /heal");
    assertEquals(Main.noPermission, last(bob));
    // Unknown command is what dispatch replies when plugin.yml declares no such name or alias.
    run("Bob /reload");
    assertEquals("Unknown command", last(bob));
    run("/hat");
    assertEquals(Main.noPlayer, Server.console.get(Server.console.size() - 1));
  }

  @Test
  public void titleShowsActionBarOrHeaderAndFooter() throws Exception
  {
    run("Alex /title ab Hello", "Alex /title HaF Top Bottom");
    assertEquals(Arrays.asList("actionbar: Hello", Main.Prefix + ChatColor.GREEN + "ActionBar send", "title: Top", "subtitle: Bottom"), alex.received);
    run("Alex /title ab");
    assertEquals(Main.Prefix + ChatColor.GREEN + "Do /title <Header,Footer;ActionBar> <Header;actionBar> <Footer>", last(alex));
  }

  @Test
  public void spawnReturnsToTheSetSpawn() throws Exception
  {
    run("Alex /spawn");
    assertEquals(Main.Prefix + ChatColor.RED + "Do /setspawn first", last(alex));
    // Trace: position 10 70 -5 with yaw 90 and pitch 30 goes through Config.yml and back, so the
    // teleport restores all six values.
    run("move Alex 10 70 -5 90 30", "Alex /setspawn", "move Alex 0 0 0 0 0", "Alex /spawn");
    assertEquals("world 10.0 70.0 -5.0 90.0 30.0", alex.location.toString());
  }

  @Test
  public void expAddsPoints() throws Exception
  {
    // 5 set directly plus 20 from the command gives 25.
    run("exp Alex 5", "Alex /exp 20");
    assertEquals(25, alex.exp);
    run("Alex /exp");
    assertEquals(Main.Prefix + ChatColor.RED + "Do /exp <amount>", last(alex));
  }
}
