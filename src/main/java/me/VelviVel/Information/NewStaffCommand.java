/*
 * Shows players a fixed staff roster when they run the staff command. Console and command blocks
 * are refused before the cast to Player. With information.staff, a player gets a centred heading,
 * one coloured rank-and-name line per member, and then four sounds at their own location. Without
 * it, they get a denial. Returns true when the command name matches, false otherwise.
 */
package me.VelviVel.Information;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NewStaffCommand implements CommandExecutor
{

    Main plugin;

    public NewStaffCommand(Main passedPlugin)
    {
        plugin = passedPlugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (!(sender instanceof Player))
        {
            sender.sendMessage(ChatColor.GRAY + "Only players can use this command.");
            return true;
        }
        Player player = (Player) sender;

        // The case-insensitive check matches the lowercase "staff" name that Main registers.
        if (cmd.getName().equalsIgnoreCase("Staff"))
        {
            if (sender.hasPermission("information.staff"))
            {
                // The leading spaces push the heading toward the middle of the chat box.
                player.sendMessage("             " + ChatColor.GOLD + "Staff Members:");
                player.sendMessage("§8[§4Owner§8] §aExampleOwner");
                player.sendMessage("§8[§4Co-Owner§8] §aExampleCoOwner");
                player.sendMessage("§8[§4Head§cAdmin§8] §aExampleAdmin");
                player.sendMessage("§6[§aDeveloper§6] §aExampleDev");
                player.sendMessage("§8[§bHelper§8] §aExampleHelperA");
                player.sendMessage("§8[§bHelper§8] §aExampleHelperB");
                player.sendMessage("§8[§bHelper§8] §aExampleHelperC");
                // Arguments after the sound are volume then pitch; rising volume widens how far
                // each sound carries. All four calls run in the same tick, so the sounds overlap
                // rather than play one after another.
                player.playSound(player.getLocation(), Sound.ORB_PICKUP, 2, 3);
                player.playSound(player.getLocation(), Sound.ORB_PICKUP, 6, 3);
                player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10, 3);
                player.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 3);

            } else
            {
                player.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "Information" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "You dont have permission to view the staff list.");
            }
            return true;
        }
        return false;
    }
}
