// Stand-in for Minecraft's ServerPlayerEntity, at (x, 0, 0).
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public record class_3222(String method_5476, double method_23317, String flag, MinecraftServer method_5682, UUID method_5667, int method_5628)
		implements class_1657 {
	private static int nextId;

	public class_3222(String name, double x, String flag, MinecraftServer server) {
		this(name, x, flag, server, UUID.randomUUID(), nextId++);
	}

	public boolean method_5805() {
		return !flag.equals("dead");
	}

	public boolean method_7325() {
		return flag.equals("spectator");
	}

	public class_3218 method_37908() {
		return method_5682.method_30002();
	}

	public class_3218 method_51469() {
		return method_5682.method_30002();
	}

	/**
	 * Counts only the x gap, unlike Minecraft's three-axis squared distance.
	 */
	public double method_5858(class_3222 other) {
		return (method_23317 - other.method_23317) * (method_23317 - other.method_23317);
	}

	public boolean method_6057(class_3222 other) {
		// Decides sight by the hidden flag alone, not by raycast.
		return !flag.equals("hidden") && !other.flag.equals("hidden");
	}

	public void method_7353(class_2561 text, boolean overlay) {
		System.out.println(method_5476 + (overlay ? " (overlay): " : ": ") + text.text());
	}

	public double method_23318() {
		return 0;
	}

	public double method_23321() {
		return 0;
	}

	public float method_17682() {
		return 1.8F;
	}
}
