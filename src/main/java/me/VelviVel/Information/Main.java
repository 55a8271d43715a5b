/*
 * Plugin entry point. On enable it requires a Vault economy service and disables itself if none is
 * available. Otherwise it also tries to fetch the chat and permission services, then binds three
 * command executors, each given this instance. The command classes read the public econ field, so
 * the economy step must succeed before any command is registered. A static reference to the
 * enabled instance backs getInstance. Console output goes through a helper that turns & colour
 * codes into section signs.
 */
package me.VelviVel.Information;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{

    /**
     * Set in onEnable, so getInstance returns null before the plugin is enabled.
     */
    private static Plugin instance;
    private Server serv;
    public Economy econ = null;
    public Permission perms = null;
    public Chat chat = null;

    public void onEnable()
    {
        instance = this;
        serv = getServer();

        // False when the Vault plugin is absent or no economy provider is registered.
        if (!setup("economy"))
        {
            consoleMSG("&4Vault.jar not found, disabling!");
            serv.getPluginManager().disablePlugin(this);
            // Returning here keeps the executors from being registered on a plugin with no
            // economy.
            return;
        } else
        {
            // Results are ignored, so chat and perms may stay null.
            setup("chat");
            setup("perms");
        }

        consoleMSG("§8[§7Information§8] §7Enabled!");
        // Each executor compares command names case-insensitively, so "Information" here matches
        // its "information" check.
        getCommand("Information").setExecutor(new InformationCommand(this));
        getCommand("InfoMe").setExecutor(new InfoMeCommand(this));
        getCommand("staff").setExecutor(new NewStaffCommand(this));
    }

    public String consoleMSG(String message)
    {
        return sendCommandSenderMessage(getServer().getConsoleSender(), message);
    }

    /**
     * Every '&' is replaced, not only colour prefixes, e.g. "&4Vault" becomes "§4Vault"; the
     * converted text is both sent and returned.
     */
    public String sendCommandSenderMessage(CommandSender sender, String message)
    {
        sender.sendMessage(message.replace('&', '§'));
        return message.replace('&', '§');
    }

    public void onDisable()
    {
        consoleMSG("§8[§7Information§8] §7Disabled!");
    }

    public static Plugin getInstance()
    {
        return instance;
    }

    /**
     * Dispatches on a case-insensitive service name and fills the matching field. Returns true
     * only when the economy or chat branch finds a provider; unrecognised names return false.
     */
    private boolean setup(String name)
    {
        if (name.equalsIgnoreCase("economy"))
        {
            // The Vault plugin's presence is checked before asking the services manager for an
            // economy registration.
            if (getServer().getPluginManager().getPlugin("Vault") == null)
            {
                return false;
            }
            RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
            if (rsp == null)
            {
                return false;
            }
            econ = rsp.getProvider();
            if (econ != null)
            {
                return true;
            }
            return false;
        }
        if (name.equalsIgnoreCase("chat"))
        {
            RegisteredServiceProvider<Chat> rsp = getServer().getServicesManager().getRegistration(Chat.class);
            if (rsp == null)
            {
                return false;
            }
            chat = rsp.getProvider();
            if (chat != null)
            {
                return true;
            }
            return false;
        }
        if (name.equalsIgnoreCase("perms"))
        {
            RegisteredServiceProvider<Permission> rsp = getServer().getServicesManager().getRegistration(Permission.class);
            perms = rsp.getProvider();
        }
        return false;
    }

}
