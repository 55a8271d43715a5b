/*
 * Shows a player a snapshot of their own state when they run infome. Console and command blocks
 * are turned away first, and players without information.infome get a denial. Everyone else gets a
 * header and then one chat line each for: account name, display name, world and block coordinates,
 * experience, health, food and saturation, game mode, active potion effects, Vault balance and
 * held item. The balance line reads the econ field that Main fills during enable.
 */
package me.VelviVel.Information;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InfoMeCommand implements CommandExecutor
{

    Player p;
    Economy e;

    public InfoMeCommand(Main passedPlugin)
    {
        instance = passedPlugin;
    }
    /**
     * Plugin whose econ field supplies the balance line; assigned once by the constructor.
     */
    private Main instance;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        // The cast below would throw for non-player senders, so they are answered and stopped
        // here.
        if (!(sender instanceof Player))
        {
            sender.sendMessage(ChatColor.GRAY + "Only players can use this command.");
            return true;
        }
        Player player = (Player) sender;

        // Returning false makes Bukkit show the command's usage; that only happens when this
        // executor receives some other command name.
        if (cmd.getName().equalsIgnoreCase("infome"))
        {
            if (sender.hasPermission("information.infome"))
            {

                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "Information" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY);
                player.sendMessage(ChatColor.GRAY + "Your name: " + ChatColor.RED + sender.getName());
                player.sendMessage(ChatColor.GRAY + "Your nickname: " + ChatColor.RED + player.getDisplayName());
                // World names are lowercased with underscores turned into spaces, e.g.
                // "world_nether" becomes "world nether"; coordinates are whole block positions.
                player.sendMessage(ChatColor.GRAY + "Location: " + ChatColor.RED + "World: " + "(" + player.getWorld().getName().toLowerCase().replace("_", " ") + ")" + " Coordinates: " + ChatColor.RED + "(" + player.getLocation().getBlockX() + ", " + player.getLocation().getBlockY() + ", " + player.getLocation().getBlockZ() + ")");
                // The § codes inside the string switch colour mid-line, so the level shows in aqua
                // and the closing bracket in red.
                player.sendMessage(ChatColor.GRAY + "Current experience: " + ChatColor.RED + player.getExp() + " (§bLevel " + player.getLevel() + "§c)");
                player.sendMessage(ChatColor.GRAY + "Your health level: " + ChatColor.RED + player.getHealth() + "/" + player.getMaxHealth());
                // Food is shown against a fixed maximum of 20, with saturation appended as a plus
                // figure.
                player.sendMessage(ChatColor.GRAY + "Your food level: " + ChatColor.RED + player.getFoodLevel() + "/20" + " (" + "+" + player.getSaturation() + " Saturation" + ")");
                player.sendMessage(ChatColor.GRAY + "Your current GameMode: " + ChatColor.RED + player.getGameMode().toString().toLowerCase());
                // The collection's toString gives a bracketed list, so a player with no effects
                // sees "[]".
                player.sendMessage(ChatColor.GRAY + "Current potion effects: " + ChatColor.RED + player.getActivePotionEffects().toString().toLowerCase().replace("_", " "));
                // Balance is looked up by player name and needs econ to be non-null, which
                // onEnable ensures by disabling the plugin otherwise.
                player.sendMessage(ChatColor.GRAY + "Your balance: " + ChatColor.RED + instance.econ.getBalance(player.getName()));
                // If any step of the held-item chain yields null, the exception is swallowed and
                // the line is simply left out.
                try
                {
                    player.sendMessage(ChatColor.GRAY + "Held item: " + ChatColor.RED + player.getInventory().getItemInHand().getType().toString().toLowerCase().replace("_", " "));
                }
                catch (NullPointerException e)
                {
                }

            } else
            {
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "Information" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "You dont have permission to use " + ChatColor.RED + ChatColor.ITALIC + "/infome" + ChatColor.GRAY + ".");
            }
            return true;
        }
        return false;
    }
}
