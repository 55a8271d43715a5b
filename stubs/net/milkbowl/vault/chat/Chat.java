// Stand-in for Vault's Chat service type; no chat plug-in provides it here.
package net.milkbowl.vault.chat;

public class Chat
{
}
