/*
 * Intercepts typed /rl and /reload from players holding bukkit.command.reload, cancels the normal
 * command and runs the server reload itself between two broadcasts.
 */
package de.BridaBex.MainPlugin.CMD;

import de.BridaBex.MainPlugin.Main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class reload implements Listener{

	@EventHandler
	public void onreload(PlayerCommandPreprocessEvent e){
		String command = e.getMessage();
		// The whole message must match, ignoring case, so "/reload confirm" or "/rl now" pass
		// through untouched.
		if (((command.equalsIgnoreCase("/rl")) || (command.equalsIgnoreCase("/reload"))) && e.getPlayer().hasPermission("bukkit.command.reload")) {
	      e.setCancelled(true);
	      Bukkit.broadcastMessage(Main.Prefix+ChatColor.RED+"Warning Server Reload!");
	      Bukkit.reload();
	      Bukkit.broadcastMessage(Main.Prefix+ChatColor.GREEN+"Reload Complete");
		}
	}
}
