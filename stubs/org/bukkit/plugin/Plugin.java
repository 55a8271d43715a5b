// Stand-in for Bukkit's Plugin: a plug-in that the server enables and disables.
package org.bukkit.plugin;

public interface Plugin
{
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
