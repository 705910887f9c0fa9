// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.Queue;

import net.minecraft.class_3218;

public record MinecraftServer(class_3218 method_30002, Queue<Runnable> tasks) {
	public void execute(Runnable task) {
		// Only queued here; Minecraft's server thread runs them.
		tasks.add(task);
	}
}
