/* Stand-in for the Bukkit API. Dotted paths are nested keys; SnakeYAML reads and writes the file. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
  private Map<String, Object> root = new LinkedHashMap<>();

  public static YamlConfiguration loadConfiguration(File file)
  {
    YamlConfiguration config = new YamlConfiguration();
    if (!file.exists())
    {
      return config;
    }
    try (Reader in = new FileReader(file))
    {
      Map<String, Object> loaded = new Yaml().load(in);
      if (loaded != null)
      {
        config.root = loaded;
      }
    }
    catch (IOException e)
    {
      System.out.println("Cannot load " + file + ": " + e);
    }
    return config;
  }

  private Object get(String path)
  {
    Object value = root;
    for (String key : path.split("\\."))
    {
      value = value instanceof Map ? ((Map<?, ?>)value).get(key) : null;
    }
    return value;
  }

  public double getDouble(String path)
  {
    Object value = get(path);
    return value instanceof Number ? ((Number)value).doubleValue() : 0;
  }

  public String getString(String path)
  {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  @SuppressWarnings("unchecked")
  public void set(String path, Object value)
  {
    String[] keys = path.split("\\.");
    Map<String, Object> section = root;
    for (int i = 0; i < keys.length - 1; i++)
    {
      // A non-map value on the path causes ClassCastException here, whereas Bukkit replaces it
      // with a new section.
      section = (Map<String, Object>)section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
    }
    // A null value is stored under the key, whereas Bukkit's set removes the key.
    section.put(keys[keys.length - 1], value);
  }

  public void save(File file) throws IOException
  {
    file.getAbsoluteFile().getParentFile().mkdirs();
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    try (Writer out = new FileWriter(file))
    {
      new Yaml(options).dump(root, out);
    }
  }
}
