// Stand-in for Bukkit's Material: the type of an item.
package org.bukkit;

public enum Material
{
    DIAMOND_SWORD
}
