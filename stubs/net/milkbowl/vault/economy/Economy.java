// Stand-in for Vault's Economy: an economy provider that keeps balances by player name.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy
{
    public final Map<String, Double> balances = new HashMap<>();

    public double getBalance(String playerName)
    {
        return balances.getOrDefault(playerName, 0.0);
    }
}
