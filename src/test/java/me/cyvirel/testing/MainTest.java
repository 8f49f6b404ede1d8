/*
 * Plays scripted console sessions through the stub server's main loop and checks the order of what
 * it prints. A test joins a marker player at a chosen tick, so a message that must come after the
 * marker's join line can't have appeared any earlier.
 */
package me.cyvirel.testing;

import static org.junit.Assert.*;
import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	static String play(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		// Standard output is restored in finally, so a failing run does not swallow later test
		// output.
		try { Server.main(null); } finally { System.setOut(console); }
		return out.toString();
	}
	static void after(String out, String mark, String text) {
		// Compares first occurrences; a text that is never printed gives -1, so the check fails
		// whenever the mark was printed.
		assertTrue(text, out.indexOf(mark) < out.indexOf(text));
	}
	@Test public void command() throws Exception {
		// The "no longer" message has to wait for all 400 ticks, because M joins after tick 399.
		String out = play("join A", "op A", "join B", "A /chidori", "B /chidori", "tick 399", "join M", "tick 1");
		after(out, "[A]", "You now have 20 seconds");
		after(out, "M joined", "You can no longer");
		assertTrue(out.contains("[B] /chidori"));
	}
	@Test public void gathering() throws Exception {
		String out = play("join C", "op C", "C /chidori", "sneak C off", "sneak C on", "tick 99", "join M", "tick 1", "join N", "tick 199", "join O", "tick 1");
		after(out, "begin gathering", "LAPIS_BLOCK at 1.0,63.0,0.0");
		after(out, "M joined", "Gathering Complete");
		after(out, "N joined", "DIAMOND_BLOCK at 0.0,65.0,0.0");
		after(out, "O joined", "couldn't hold");
		after(out, "O joined", "lightning at 0.0,64.0,0.0");
	}
	@Test public void sprint() throws Exception {
		String out = play("join D", "op D", "D /chidori", "sneak D on", "sprint D on", "tick 100", "sprint D cancelled", "join M", "sprint D on", "sprint D off");
		after(out, "M joined", "SPEED, getDuration=200, getAmplifier=3");
		after(out, "getAmplifier", "D loses SPEED");
	}
	@Test public void hit() throws Exception {
		String out = play("join E", "op E", "mob Z", "thing F", "E /chidori", "hit E Z", "sneak E on", "tick 100", "sprint E on", "hit E F", "join M", "hit E Z", "sprint E on", "tick 300");
		// Z, a mob ten blocks along x, first shows 2.0 health (20 minus 18) only after the marker.
		after(out, "M joined", "Z health 2.0");
		after(out, "M joined", "lightning effect at 10.0,64.0,0.0");
		assertFalse(out.contains("lightning at") || out.contains("loses"));
	}
}
