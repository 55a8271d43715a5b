// Stand-in for Vault's Permission service: the provider that Vault registers.
package net.milkbowl.vault.permission;

public class Permission
{
}
