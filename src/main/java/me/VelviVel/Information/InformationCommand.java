/*
 * Answers the information command for any sender, console included, since it never casts to
 * Player. Senders holding information.info see a header, an author line and a version line between
 * two decorative dividers. Others get a denial naming the command. It returns true whenever the
 * command name matches and false otherwise.
 */
package me.VelviVel.Information;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class InformationCommand implements CommandExecutor
{

    Main plugin;

    public InformationCommand(Main passedPlugin)
    {
        plugin = passedPlugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        // The name check is case-insensitive, so it matches the "Information" name that Main
        // registers.
        if (cmd.getName().equalsIgnoreCase("information"))
        {
            if (sender.hasPermission("information.info"))
            {
                sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "Information" + ChatColor.DARK_GRAY + "]");
                // The divider alternates dark-grey dashes and grey equals signs through inline
                // colour codes, and the first code overrides the leading GOLD.
                sender.sendMessage(ChatColor.GOLD + "\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78");
                sender.sendMessage(ChatColor.GRAY + "Author:" + ChatColor.RED + " ExampleOwner");
                sender.sendMessage(ChatColor.GRAY + "Version:" + ChatColor.RED + " 0.2.0");
                // Unlike the opening divider, this one ends on a dash rather than a trailing
                // colour code.
                sender.sendMessage(ChatColor.GOLD + "\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-\u00a77=\u00a78-");
            } else
            {
                sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "Information" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY + "You dont have permission to use " + ChatColor.RED + ChatColor.ITALIC + "/information" + ChatColor.GRAY + ".");
            }
            return true;
        }
        return false;
    }

}
