// Stand-in for Bukkit's PotionEffect: an effect whose text names its type.
package org.bukkit.potion;

public class PotionEffect
{
    private final String type;

    public PotionEffect(String type)
    {
        this.type = type;
    }

    @Override
    public String toString()
    {
        return type;
    }
}
