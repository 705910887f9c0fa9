// Stand-in for the game: loads the mod and runs typed lines.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Scanner;

import com.dordatro.justakiss.JustAKiss;
import com.dordatro.justakiss.JustAKissClient;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

public final class Main {
	public static void main(String[] args) {
		new JustAKiss().onInitialize();
		new JustAKissClient().onInitializeClient();
		var server = new MinecraftServer(new class_3218(), new ArrayDeque<>());
		var dispatcher = new CommandDispatcher<class_2168>();
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
		var world = server.method_30002();
		for (String arg : args) {
			String[] parts = arg.split(":");
			world.players.put(parts[0], new class_3222(parts[0], Double.parseDouble(parts[1]), parts.length > 2 ? parts[2] : "", server));
		}
		var client = class_310.INSTANCE;
		var input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().split(" ", 2);
			var player = world.players.get(words[0]);
			if (words[0].equals("wait")) {
				world.time += Long.parseLong(words[1]);
			} else if (words[0].equals("save")) {
				world.method_17983().save();
			} else if (words[1].startsWith("/")) {
				try {
					dispatcher.execute(words[1].substring(1), new class_2168(player, server));
				} catch (CommandSyntaxException e) {
					System.out.println(e.getMessage());
				}
			} else {
				// Any other line is read as "<player> kiss <target>": it sets the client's player
				// and crosshair, adds one key press and fires one client tick.
				Object target = world.players.get(words[1].substring(5));
				client.field_1724 = player;
				client.field_1765 = target == null ? null : new class_3966(target);
				class_304.BY_KEY.get("key.justakiss.kiss").presses++;
				ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
			}
			// Runs queued server tasks right after each line, where Minecraft drains them in its
			// tick loop.
			while (!server.tasks().isEmpty()) {
				server.tasks().remove().run();
			}
		}
	}
}
