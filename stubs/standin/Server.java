/*
 * Stand-in for the Minecraft server, not a real one: it loads the plug-in from plugin.yml, runs
 * typed lines (see README.md) and prints all that a player or the console receives.
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
  public static final World world = () -> "world";
  public static final Map<String, Person> players = new LinkedHashMap<>();
  public static final Map<String, PluginCommand> commands = new HashMap<>();
  public static final List<Listener> listeners = new ArrayList<>();
  public static final List<String> console = new ArrayList<>();
  public static JavaPlugin plugin;

  public static final CommandSender consoleSender = new CommandSender()
  {
    public void sendMessage(String message)
    {
      tell("CONSOLE", console, message);
    }

    public String getName()
    {
      return "CONSOLE";
    }

    public boolean hasPermission(String name)
    {
      return true;
    }
  };

  /** A player, who is its own inventory. */
  public static class Person implements Player, PlayerInventory
  {
    public final String name;
    public final List<String> permissions = new ArrayList<>();
    public final List<String> received = new ArrayList<>();
    public final List<ItemStack> items = new ArrayList<>();
    public boolean op;
    public double health = 20;
    public int food = 20;
    public int exp;
    public GameMode mode = GameMode.SURVIVAL;
    public Location location = new Location(world, 0, 64, 0, 0, 0);
    public ItemStack hand = new ItemStack(Material.AIR);
    public ItemStack helmet;

    Person(String name)
    {
      this.name = name;
    }

    public void sendMessage(String message)
    {
      tell(name, received, message);
    }

    public String getName()
    {
      return name;
    }

    public boolean hasPermission(String permission)
    {
      return op || permissions.contains(permission);
    }

    /**
     * Only adds to a counter; Bukkit's giveExp also advances level and progress.
     */
    public void giveExp(int amount)
    {
      exp += amount;
    }

    public void setFoodLevel(int value)
    {
      food = value;
    }

    /**
     * Stores any value, unlike Bukkit, which throws for health below zero or above the maximum.
     */
    public void setHealth(double health)
    {
      this.health = health;
    }

    public void setGameMode(GameMode mode)
    {
      this.mode = mode;
    }

    public ItemStack getItemInHand()
    {
      return hand;
    }

    public void setItemInHand(ItemStack item)
    {
      hand = item;
    }

    public PlayerInventory getInventory()
    {
      return this;
    }

    public Location getLocation()
    {
      Location l = location;
      return new Location(l.getWorld(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
    }

    public boolean teleport(Location location)
    {
      this.location = location;
      return true;
    }

    public void sendTitle(String title, String subtitle)
    {
      tell(name, received, "title: " + title);
      tell(name, received, "subtitle: " + subtitle);
    }

    public Player.Spigot spigot()
    {
      return new Player.Spigot()
      {
        public void sendMessage(ChatMessageType position, BaseComponent... components)
        {
          String text = BaseComponent.toPlainText(components);
          tell(name, received, position == ChatMessageType.ACTION_BAR ? "actionbar: " + text : text);
        }
      };
    }

    public ItemStack getHelmet()
    {
      return helmet;
    }

    public void setHelmet(ItemStack helmet)
    {
      this.helmet = helmet;
    }

    /**
     * Keeps every item and always returns an empty map, whereas Bukkit returns the items that did
     * not fit.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items)
    {
      this.items.addAll(Arrays.asList(items));
      return new HashMap<>();
    }

    public String toString()
    {
      return name + (op ? " (op)" : "") + ": health " + health + ", food " + food + ", exp " + exp + ", " + mode + ", at "
        + location + ", hand " + hand + ", helmet " + helmet + ", items " + items;
    }
  }

  static void tell(String who, List<String> log, String text)
  {
    log.add(text);
    System.out.println(who + " <- " + text.replaceAll("\u00a7.", ""));
  }

  /** The player of that name, who joins at first mention. */
  public static Person player(String name)
  {
    return players.computeIfAbsent(name.toLowerCase(), key -> new Person(name));
  }

  /** Disables the loaded plug-in, if any, and loads and enables it afresh from plugin.yml. */
  @SuppressWarnings("unchecked")
  public static void load()
  {
    if (plugin != null)
    {
      plugin.onDisable();
    }
    commands.clear();
    listeners.clear();
    Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
    Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>)description.get("commands");
    for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet())
    {
      PluginCommand command = new PluginCommand(entry.getKey());
      commands.put(entry.getKey().toLowerCase(), command);
      for (Object alias : (List<Object>)entry.getValue().getOrDefault("aliases", new ArrayList<>()))
      {
        commands.put(alias.toString().toLowerCase(), command);
      }
    }
    try
    {
      plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
    plugin.onEnable();
  }

  public static void dispatch(CommandSender sender, String line)
  {
    String[] words = line.substring(1).split(" ");
    PluginCommand command = commands.get(words[0].toLowerCase());
    if (command == null)
    {
      // Bukkit's own reply here also tells the player to type /help.
      sender.sendMessage("Unknown command");
      return;
    }
    try
    {
      command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
    catch (RuntimeException e)
    {
      System.out.println(e);
      sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
    }
  }

  /** A player's line: each listener's @EventHandler sees it first, then the command runs unless cancelled. */
  public static void chat(Person player, String line) throws ReflectiveOperationException
  {
    PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
    // Invokes every @EventHandler method with this event whatever its parameter type, whereas
    // Bukkit calls only the handlers declared for the event's type and honours their priority.
    for (Listener listener : new ArrayList<>(listeners))
    {
      for (Method method : listener.getClass().getMethods())
      {
        if (method.isAnnotationPresent(EventHandler.class))
        {
          method.invoke(listener, event);
        }
      }
    }
    if (!event.isCancelled())
    {
      dispatch(player, line);
    }
  }

  /** One typed line: "/command args", "NAME /command args", or a line for the world's part. */
  public static void run(String line) throws ReflectiveOperationException
  {
    line = line.trim();
    String[] w = line.split(" +");
    if (w[0].startsWith("/"))
    {
      dispatch(consoleSender, line);
      return;
    }
    switch (w[0])
    {
      case "op":
        player(w[1]).op = true;
        break;
      case "grant":
        player(w[1]).permissions.add(w[2]);
        break;
      case "health":
        player(w[1]).health = Double.parseDouble(w[2]);
        break;
      case "food":
        player(w[1]).food = Integer.parseInt(w[2]);
        break;
      case "exp":
        player(w[1]).exp = Integer.parseInt(w[2]);
        break;
      case "hand":
        player(w[1]).hand = new ItemStack(Material.valueOf(w[2].toUpperCase()));
        break;
      case "move":
        player(w[1]).location = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Float.parseFloat(w[5]), Float.parseFloat(w[6]));
        break;
      case "state":
        break;
      default:
        String typed = line.substring(w[0].length()).trim();
        if (!typed.startsWith("/"))
        {
          throw new IllegalArgumentException("a player's line is NAME /command");
        }
        chat(player(w[0]), typed);
        return;
    }
    System.out.println(player(w[1]));
  }

  public static void main(String[] args) throws Exception
  {
    load();
    System.out.println("MainPlugin enabled. Type NAME /command, /command, or op|grant|health|food|exp|hand|move|state NAME ...");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; )
    {
      try
      {
        run(line);
      }
      catch (Exception e)
      {
        System.out.println("Cannot run that line: " + e);
      }
    }
  }
}
