/*
 * Drives Main through the stub console: each test enables a fresh plugin with no config file on
 * disk, sends update checks to a local directory and captures standard output.
 */
package me.torrevan.smeltit;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

	private static final Path CONFIG = Paths.get("plugins/SmeltIT/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Main main = new Main();

	@Before
	public void enable() throws Exception {
		// The checker appends the resource id to this base, so its reply is read from a file in
		// stubs/updates named by that id.
		System.setProperty("smeltit.updateUrl", "file:stubs/updates/");
		Files.deleteIfExists(CONFIG);
		System.setOut(new PrintStream(out));
		main.onEnable();
	}

	private String console(String... lines) throws Exception {
		for (String line : lines) {
			Bukkit.console(main, line);
		}
		// Holds everything printed since enable, not only the output of these lines.
		return out.toString();
	}

	@Test
	public void smelt() throws Exception {
		String printed = console("join Alex smelt.use", "give Alex IRON_ORE 16", "Alex smelt", "give Alex SAND 3", "Alex smelt");
		// Sixteen ore become sixteen ingots; the second smelt right after is refused, so no glass
		// appears.
		assertTrue(printed.contains("Alex holds 16 IRON_INGOT") && printed.contains("Wait 5 seconds.") && !printed.contains("GLASS"));
		assertTrue(console("wait 5", "Alex smelt").contains("Alex holds 3 GLASS"));
	}

	@Test
	public void reload() throws Exception {
		Files.write(CONFIG, new String(Files.readAllBytes(CONFIG)).replace("Config reloaded", "Edited").getBytes());
		assertTrue(console("join Ann smeltit.admin smeltit.reload", "Ann smeltit reload").contains("Edited."));
	}

	@Test
	public void updateNoticeOnJoin() throws Exception {
		String printed = console("join Alex smeltit.update", "join Bob smelt.use", "wait 1");
		assertTrue(printed.contains("[Alex] \u00a77(\u00a7c!\u00a77) You are using an outdated") && !printed.contains("[Bob]"));
	}
}
