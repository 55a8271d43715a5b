// Stand-in for the game server, which is not rebuilt: it loads the plug-in from plugin.yml, with or without Vault and
// an economy, joins a player in a sample state and hands the commands that the player types to their executors.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class Server
{
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Economy economy = new Economy();

    public Server(boolean vault)
    {
        if (vault)
        {
            pluginManager.plugins.put("Vault", new JavaPlugin()
            {
            });
            servicesManager.register(Economy.class, economy);
            servicesManager.register(Permission.class, new Permission());
        }
    }

    /**
     * Loads and enables in one call, reading only main, name and the command names from the class
     * path's plugin.yml; no onLoad step runs first, unlike Bukkit.
     */
    public JavaPlugin load() throws ReflectiveOperationException
    {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this);
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
        {
            commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString(), plugin));
        }
        pluginManager.plugins.put((String) description.get("name"), plugin);
        plugin.setEnabled(true);
        return plugin;
    }

    public Player join(String name, String... permissions)
    {
        Player player = new Player(name);
        player.displayName = "The" + name;
        player.world = new World("world_nether");
        player.location = new Location(-12.5, 64, 30.2);
        player.exp = 0.25f;
        player.level = 7;
        player.health = 18.5;
        player.maxHealth = 20;
        player.foodLevel = 17;
        player.saturation = 2.5f;
        player.gameMode = GameMode.SURVIVAL;
        player.potionEffects.add(new PotionEffect("NIGHT_VISION"));
        player.inventory.setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
        player.permissions.addAll(Arrays.asList(permissions));
        economy.balances.put(name, 1250.5);
        return player;
    }

    public void dispatch(CommandSender sender, String line)
    {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        // An unknown or refused command prints a fixed "was not handled" line in this stub, where
        // Bukkit reports an unknown command or sends the command's usage text.
        if (command == null || !command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length)))
        {
            sender.sendMessage("/" + words[0] + " was not handled");
        }
    }

    public void shutdown()
    {
        // Disabling runs onDisable at once for every plug-in in the map, including the Vault
        // entry, which was never enabled and so is left unchanged.
        pluginManager.plugins.values().forEach(pluginManager::disablePlugin);
    }

    public PluginCommand getPluginCommand(String name)
    {
        return commands.get(name.toLowerCase());
    }

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public ServicesManager getServicesManager()
    {
        return servicesManager;
    }

    public ConsoleCommandSender getConsoleSender()
    {
        return console;
    }

    // Arguments: [--no-vault] NAME [PERMISSION...]; each line of standard input is a command that the player types.
    public static void main(String[] args) throws Exception
    {
        boolean vault = !args[0].equals("--no-vault");
        int first = vault ? 0 : 1;
        Server server = new Server(vault);
        server.load();
        Player player = server.join(args[first], Arrays.copyOfRange(args, first + 1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;)
        {
            server.dispatch(player, line);
        }
        server.shutdown();
    }
}
