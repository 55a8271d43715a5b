// Stand-in for Bukkit's JavaPlugin: a plug-in that the server hands itself and enables; it counts as enabled from the moment onEnable is called.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    private Server server;
    private boolean enabled;

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public final void init(Server server)
    {
        this.server = server;
    }

    public final Server getServer()
    {
        return server;
    }

    public PluginCommand getCommand(String name)
    {
        return server.getPluginCommand(name);
    }

    public final boolean isEnabled()
    {
        return enabled;
    }

    public final void setEnabled(boolean enabled)
    {
        if (this.enabled != enabled)
        {
            this.enabled = enabled;
            if (enabled)
            {
                onEnable();
            } else
            {
                onDisable();
            }
        }
    }
}
