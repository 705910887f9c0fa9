// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class class_3218 {
	public final Map<String, class_3222> players = new HashMap<>();
	public long time;
	private final class_26 states = new class_26();

	public Object method_8469(int id) {
		return players.values().stream().filter(player -> player.method_5628() == id).findFirst().orElse(null);
	}

	public long method_8510() {
		return time;
	}

	public class_26 method_17983() {
		return states;
	}

	public void method_14199(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Prints the call instead of sending particles to players; spread and speed are ignored.
		System.out.printf(Locale.ROOT, "%d %s particles at %.2f %.2f %.2f%n", count, particle, x, y, z);
	}

	public void method_43128(Object except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		System.out.printf(Locale.ROOT, "sound %s at %.2f %.2f %.2f volume %.1f%n", sound.id(), x, y, z, volume);
	}
}
