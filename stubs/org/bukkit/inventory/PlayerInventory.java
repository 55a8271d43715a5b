// Stand-in for Bukkit's PlayerInventory: the item in the player's hand, null when the hand is empty.
package org.bukkit.inventory;

public class PlayerInventory
{
    private ItemStack itemInHand;

    public ItemStack getItemInHand()
    {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item)
    {
        itemInHand = item;
    }
}
