/*
 * Tests the plug-in end to end by loading it through the stub server from plugin.yml and checking
 * the text that the console and the player print. Both print to System.out, so start swaps in a
 * buffer before the server exists. printed drains that buffer into lines, and type clears it, runs
 * one command and drains it again. Each test calls start first, and restore puts the real stream
 * back after every test.
 */
package me.VelviVel.Information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Test;

/**
 * Loads the plug-in from plugin.yml on the stand-in server, as the start does, and reads what the console and the
 * player print.
 */
public class InformationTest
{

    /**
     * Kept so that restore can put back the stream that start replaces.
     */
    private final PrintStream stdout = System.out;
    /**
     * Collects the output of both the console stub and the player stub, since both print to
     * standard output.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Server server;
    private Main plugin;
    private Player player;

    private void start(boolean vault, String... permissions) throws Exception
    {
        // Redirects output before the server is built, so that the enable message written during
        // load is captured; autoflush makes each line reach the buffer at once.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        server = new Server(vault);
        plugin = (Main) server.load();
        player = server.join("Steve", permissions);
    }

    private List<String> printed() throws Exception
    {
        // An empty buffer yields a list with one empty string, and a trailing newline adds no
        // empty last line.
        List<String> lines = Arrays.asList(printed.toString("UTF-8").split("\n"));
        // Clearing here means each call returns only what was printed since the previous call.
        printed.reset();
        return lines;
    }

    private List<String> type(String command) throws Exception
    {
        // Drops earlier output, so the list holds only this command's lines.
        printed.reset();
        server.dispatch(player, command);
        return printed();
    }

    @After
    public void restore()
    {
        System.setOut(stdout);
    }

    @Test
    public void enablesWithVaultAndAnswersEachCommand() throws Exception
    {
        start(true, "information.info", "information.infome", "information.staff");
        assertEquals(Arrays.asList("[Console] §8[§7Information§8] §7Enabled!"), printed());
        // The leading slash is stripped by dispatch, so "/information" and "information" reach the
        // same command.
        assertEquals("[Steve] §8[§7Information§8]", type("/information").get(0));
        assertEquals("[Steve] §8[§7Information§8]§7", type("infome").get(0));
        assertEquals("[Steve]              §6Staff Members:", type("staff").get(0));
    }

    @Test
    public void disablesWithoutVaultOrAnEconomy() throws Exception
    {
        start(false, "information.infome");
        List<String> disabled = Arrays.asList("[Console] §4Vault.jar not found, disabling!", "[Console] §8[§7Information§8] §7Disabled!");
        assertEquals(disabled, printed());
        // The plug-in is disabled, so the command refuses to run and the server prints its
        // fallback line.
        assertEquals(Arrays.asList("[Steve] /infome was not handled"), type("infome"));
        // A second server registers some plug-in under the name Vault but has no economy or
        // permission services, and loading a fresh instance must print the same two disable lines.
        server = new Server(false);
        server.getPluginManager().plugins.put("Vault", plugin);
        server.load();
        assertEquals(disabled, printed());
    }

    @Test
    public void disablePrintsDisabled() throws Exception
    {
        start(true);
        // Drains the enable line so that only the output of shutdown is checked.
        printed();
        server.shutdown();
        assertEquals(Arrays.asList("[Console] §8[§7Information§8] §7Disabled!"), printed());
    }

    @Test
    public void informationShowsAuthorAndVersion() throws Exception
    {
        start(true, "information.info");
        // Thirteen "§8-§7=" pairs and a closing §8; the closing rule adds one more dash.
        String rule = "§8-§7=§8-§7=§8-§7=§8-§7=§8-§7=§8-§7=§8-§7=§8-§7=§8-§7=§8-§7=§8-§7=§8-§7=§8-§7=§8";
        assertEquals(Arrays.asList("[Steve] §8[§7Information§8]", "[Steve] §6" + rule, "[Steve] §7Author:§c ExampleOwner",
                "[Steve] §7Version:§c 0.2.0", "[Steve] §6" + rule + "-"), type("information"));
    }

    @Test
    public void infoMeShowsThePlayersState() throws Exception
    {
        start(true, "information.infome");
        List<String> lines = type("infome");
        // The test expects the underscore in world_nether to show as a space, and -12.5 and 30.2
        // to floor to the blocks -13 and 30.
        assertEquals("[Steve] §7Location: §cWorld: (world nether) Coordinates: §c(-13, 64, 30)", lines.get(3));
        assertEquals("[Steve] §7Your balance: §c1250.5", lines.get(9));
        assertEquals("[Steve] §7Held item: §cdiamond sword", lines.get(10));
        player.inventory.setItemInHand(null);
        // With an empty hand, the output must be the first ten lines with the held-item line
        // dropped.
        assertEquals(lines.subList(0, 10), type("infome"));
    }

    @Test
    public void staffListsTheStaffWithFourSounds() throws Exception
    {
        start(true, "information.staff");
        List<String> lines = type("staff");
        // The output has one header line, seven staff lines and four sound lines, with volumes 2,
        // 6 and 10 and then 10 again, all at pitch 3.
        assertEquals(12, lines.size());
        assertEquals("[Steve] §8[§4Owner§8] §aExampleOwner", lines.get(1));
        assertEquals("[Steve] §8[§bHelper§8] §aExampleHelperC", lines.get(7));
        assertEquals(Arrays.asList("[Steve] * sound ORB_PICKUP volume 2.0 pitch 3.0", "[Steve] * sound ORB_PICKUP volume 6.0 pitch 3.0",
                "[Steve] * sound ORB_PICKUP volume 10.0 pitch 3.0", "[Steve] * sound LEVEL_UP volume 10.0 pitch 3.0"), lines.subList(8, 12));
    }

    @Test
    public void deniesEachCommandWithoutItsPermission() throws Exception
    {
        // With no permissions, each command must print exactly one denial line.
        start(true);
        String denied = "[Steve] §8[§7Information§8] §7You dont have permission ";
        assertEquals(Arrays.asList(denied + "to use §c§o/information§7."), type("information"));
        assertEquals(Arrays.asList(denied + "to use §c§o/infome§7."), type("infome"));
        assertEquals(Arrays.asList(denied + "to view the staff list."), type("staff"));
    }

    @Test
    public void publicCallsReachThePluginItsProvidersAndTheConsole() throws Exception
    {
        start(true);
        assertSame(plugin, Main.getInstance());
        // The plug-in must keep the Permission provider that Server(true) registered.
        assertSame(server.getServicesManager().getRegistration(Permission.class).getProvider(), plugin.perms);
        printed();
        // Both helpers must turn & codes into § codes, print the result to their target and return
        // it.
        assertEquals("§4a §cb", plugin.consoleMSG("&4a &cb"));
        assertEquals("§cc", plugin.sendCommandSenderMessage(player, "&cc"));
        assertEquals(Arrays.asList("[Console] §4a §cb", "[Steve] §cc"), printed());
    }
}
