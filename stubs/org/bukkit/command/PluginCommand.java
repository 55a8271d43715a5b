// Stand-in for Bukkit's PluginCommand: a plug-in's command, run by the executor that it sets while the plug-in is enabled.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command
{
    private final Plugin plugin;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin plugin)
    {
        super(name);
        this.plugin = plugin;
    }

    public void setExecutor(CommandExecutor executor)
    {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args)
    {
        return plugin.isEnabled() && executor != null && executor.onCommand(sender, this, label, args);
    }
}
