// Stand-in for Bukkit's ChatColor: a colour or format, whose text is '§' and its code character.
package org.bukkit;

public enum ChatColor
{
    DARK_GRAY('8'), GRAY('7'), RED('c'), GOLD('6'), ITALIC('o');

    private final char code;

    ChatColor(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "§" + code;
    }
}
