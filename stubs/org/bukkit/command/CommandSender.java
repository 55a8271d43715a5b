// Stand-in for Bukkit's CommandSender: who sends a command and is sent messages.
package org.bukkit.command;

public interface CommandSender
{
    void sendMessage(String message);

    boolean hasPermission(String permission);

    String getName();
}
