/*
 * Adds /kiss receive, which reports the calling player's receive setting, and /kiss receive on and
 * off, which change it in KissPreferenceState and confirm with a translated message.
 */
package com.dordatro.justakiss;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class JustAKissCommands {
	private JustAKissCommands() {
	}

	public static void register(CommandDispatcher<class_2168> dispatcher) {
		dispatcher.register(class_2170.method_9247("kiss")
			.then(class_2170.method_9247("receive")
				.executes(context -> showStatus(context.getSource()))
				.then(class_2170.method_9247("on")
					.executes(context -> setReceiving(context.getSource(), true)))
				.then(class_2170.method_9247("off")
					.executes(context -> setReceiving(context.getSource(), false)))));
	}

	private static int showStatus(class_2168 source) throws CommandSyntaxException {
		// method_9207 may throw CommandSyntaxException, as the throws clause allows, which ends
		// the command before any state is read.
		class_3222 player = source.method_9207();
		boolean enabled = KissPreferenceState.get(source.method_9211()).canReceive(player.method_5667());
		source.method_9226(() -> class_2561.method_43471(enabled
			? "message.justakiss.receive_status_enabled"
			: "message.justakiss.receive_status_disabled"), false);
		// Returning 1 tells Brigadier the command ran once successfully.
		return 1;
	}

	private static int setReceiving(class_2168 source, boolean enabled) throws CommandSyntaxException {
		class_3222 player = source.method_9207();
		// Setting the value the player already has changes nothing and does not mark the state for
		// saving.
		KissPreferenceState.get(source.method_9211()).setReceiving(player.method_5667(), enabled);
		source.method_9226(() -> class_2561.method_43471(enabled
			? "message.justakiss.receive_enabled"
			: "message.justakiss.receive_disabled"), false);
		return 1;
	}
}
