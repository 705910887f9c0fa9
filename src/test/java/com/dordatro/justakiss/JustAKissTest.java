/*
 * Runs the mod through the Main stub: each test types input lines, lists players as name:x with an
 * optional flag, and compares all printed output at once; the last test round-trips preference NBT
 * directly.
 */
package com.dordatro.justakiss;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.server.Main;

public class JustAKissTest {
	/**
	 * One accepted kiss from Alice to Bob: a chat line to each, then hearts and a sound at x 1.50,
	 * where Bob stands.
	 */
	private static final String KISS = "Alice: message.justakiss.kissed [Alice, Bob]\nBob: message.justakiss.kissed [Alice, Bob]\n"
		+ "6 heart particles at 1.50 1.35 0.00\nsound justakiss:kiss at 1.50 1.35 0.00 volume 0.8\n";
	private static final String BOB = "Bob: message.justakiss.receive_";

	private static String run(String input, String... players) {
		var output = new ByteArrayOutputStream();
		var console = System.out;
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(output));
		Main.main(players);
		System.setOut(console);
		return output.toString();
	}

	@Test
	public void kissReachesBothPlayersWithHeartsAndSoundOncePerTenTicks() {
		// Kisses at ticks 0 and 10 print; Carol's at tick 9 prints nothing.
		assertEquals(KISS + KISS, run("Alice kiss Bob\nwait 9\nAlice kiss Carol\nwait 1\nAlice kiss Bob\n", "Alice:0", "Bob:1.5", "Carol:-1"));
	}

	@Test
	public void receiveShowsAndChangesTheSettingKeptBySave() {
		// After save the status reads disabled, so the setting outlived unloading.
		assertEquals(BOB + "status_enabled\n" + BOB + "disabled\n" + BOB + "status_disabled\n" + BOB + "enabled\n",
			run("Bob /kiss receive\nBob /kiss receive off\nsave\nBob /kiss receive\nBob /kiss receive on\n", "Bob:0"));
	}

	@Test
	public void refusedKissesShowNothingAndStartNoCooldown() {
		// Carol 5 away, dead Dan, hidden Eve, spectator Finn and no target print nothing; the
		// overlay refusal still leaves Alice free to kiss Bob at once.
		assertEquals(BOB + "disabled\nAlice (overlay): message.justakiss.receiving_disabled_target\n" + BOB + "enabled\n" + KISS,
			run("Carol kiss Alice\nDan kiss Alice\nAlice kiss Dan\nFinn kiss Alice\nAlice kiss Finn\nAlice kiss Eve\n"
				+ "Alice kiss nobody\nBob /kiss receive off\nAlice kiss Bob\nBob /kiss receive on\nAlice kiss Bob\n",
				"Alice:0", "Bob:1.5", "Carol:5", "Dan:1:dead", "Eve:-1:hidden", "Finn:0.5:spectator"));
	}

	@Test
	public void commandFromTheConsoleFails() {
		// The console source has no player, so the stub's error is printed.
		assertEquals("A player is required to run this command here\n", run("console /kiss receive off\n"));
	}

	@Test
	public void savedPreferencesSkipBadEntriesAndAreWrittenSorted() {
		// The set holds high before low, so only the sort writes low first.
		String low = "00000000-0000-0000-0000-000000000002";
		String high = "00000001-0000-0000-0000-000000000000";
		var saved = new class_2499();
		saved.addAll(List.of(new class_2519(high), new class_2519("not a uuid"), new class_2519(low)));
		var nbt = new class_2487();
		nbt.method_10566("DisabledPlayers", saved);
		// The unparsable entry is dropped on write.
		assertEquals(List.of(new class_2519(low), new class_2519(high)),
			KissPreferenceState.fromNbt(nbt).method_75(new class_2487()).method_10554("DisabledPlayers", 8));
	}
}
