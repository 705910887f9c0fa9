// Stand-in for Minecraft's ServerCommandSource; the console has no player.
package net.minecraft;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

public record class_2168(class_3222 player, MinecraftServer method_9211) {
	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return player;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		// broadcastToOps is ignored, unlike Minecraft, which may also tell operators.
		player.method_7353(feedback.get(), false);
	}
}
