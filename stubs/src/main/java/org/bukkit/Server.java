// Server stand-in: loads the plug-in that plugin.yml names, then plays console lines from standard input:
// join|mob|thing NAME: a player, a living entity, a non-living one, each 10 blocks along x from the last
// op NAME: makes the player an operator; NAME /LABEL ARGS...: the player runs a command
// sneak NAME on|off, sprint NAME on|off|cancelled, hit DAMAGER TARGET: the event goes to the plug-in
// tick N: N ticks pass
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final List<Listener> listeners = new ArrayList<>();
	final BukkitScheduler scheduler = new BukkitScheduler();
	public PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }
	public BukkitScheduler getScheduler() { return scheduler; }

	void call(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map) yml.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Map<String, Entity> entities = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			if (w.length < 2)
				continue;
			Entity e = entities.get(w[1]);
			double x = 10 * entities.size();
			switch (w[0]) {
			case "join" -> {
				entities.put(w[1], new Player(w[1], x));
				System.out.println(w[1] + " joined the game");
			}
			case "mob" -> entities.put(w[1], new LivingEntity(w[1], x));
			case "thing" -> entities.put(w[1], new Entity(w[1], x));
			case "op" -> ((Player) e).op = true;
			case "sneak" -> server.call(new PlayerToggleSneakEvent((Player) e, w[2].equals("on")));
			case "sprint" -> server.call(new PlayerToggleSprintEvent((Player) e, !w[2].equals("off"), w[2].equals("cancelled")));
			case "hit" -> server.call(new EntityDamageByEntityEvent(e, entities.get(w[2])));
			case "tick" -> server.scheduler.tick(Long.parseLong(w[1]));
			default -> {
				Player player = (Player) entities.get(w[0]);
				String label = w[1].substring(1);
				Map<String, String> command = commands.get(label);
				if (command == null)
					player.sendMessage("Unknown command");
				else if (!plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(w, 2, w.length)))
					player.sendMessage(command.get("usage"));
			}
			}
		}
	}
}
