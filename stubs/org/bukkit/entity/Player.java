// Stand-in for Bukkit's Player: a joined player's state, which the server sets; it prints what it is sent and the sounds played to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender
{
    public final String name;
    public String displayName;
    public World world;
    public Location location;
    public float exp, saturation;
    public int level, foodLevel;
    public double health, maxHealth;
    public GameMode gameMode;
    public final Collection<PotionEffect> potionEffects = new ArrayList<>();
    public final PlayerInventory inventory = new PlayerInventory();
    public final Set<String> permissions = new HashSet<>();

    public Player(String name)
    {
        this.name = name;
    }

    /**
     * Messages and sounds are printed to standard output with the player's name in front, rather
     * than sent to a game client.
     */
    public void sendMessage(String message)
    {
        System.out.println("[" + name + "] " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch)
    {
        System.out.println("[" + name + "] * sound " + sound + " volume " + volume + " pitch " + pitch);
    }

    /**
     * Only names added to the set count, unlike Bukkit, where operator status and the permission
     * defaults in plugin.yml also grant permissions.
     */
    public boolean hasPermission(String permission)
    {
        return permissions.contains(permission);
    }

    public String getName()
    {
        return name;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public World getWorld()
    {
        return world;
    }

    public Location getLocation()
    {
        return location;
    }

    public float getExp()
    {
        return exp;
    }

    public int getLevel()
    {
        return level;
    }

    public double getHealth()
    {
        return health;
    }

    public double getMaxHealth()
    {
        return maxHealth;
    }

    public int getFoodLevel()
    {
        return foodLevel;
    }

    public float getSaturation()
    {
        return saturation;
    }

    public GameMode getGameMode()
    {
        return gameMode;
    }

    public Collection<PotionEffect> getActivePotionEffects()
    {
        return potionEffects;
    }

    public PlayerInventory getInventory()
    {
        return inventory;
    }
}
