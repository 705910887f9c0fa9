/*
 * Registers a kiss sound, the kiss commands and a server receiver for kiss-attempt packets that
 * carry a target entity id. The receiver reads the id and passes it to handleKissAttempt on the
 * server thread. That method checks both players, the target's receive preference from
 * KissPreferenceState and a per-sender cooldown. If all pass, it messages both players and plays
 * particles and the sound at the target.
 */
package com.dordatro.justakiss;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public final class JustAKiss implements ModInitializer {
	public static final String MOD_ID = "justakiss";

	public static final class_2960 KISS_ATTEMPT = new class_2960(MOD_ID, "kiss_attempt");
	public static final class_2960 KISS_SOUND_ID = new class_2960(MOD_ID, "kiss");
	public static final class_3414 KISS_SOUND = class_3414.method_47908(KISS_SOUND_ID);

	/**
	 * Compared against a squared distance, so 4.0 allows a gap of up to 2.0 without taking a
	 * square root.
	 */
	public static final double MAX_DISTANCE_SQUARED = 4.0D;
	public static final long COOLDOWN_TICKS = 10L;

	/**
	 * Maps a sender's UUID to the first game tick at which they may kiss again; only touched from
	 * tasks queued with server.execute.
	 */
	private static final Map<UUID, Long> COOLDOWNS = new HashMap<>();

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_7923.field_41172, KISS_SOUND_ID, KISS_SOUND);

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
			JustAKissCommands.register(dispatcher));

		ServerPlayNetworking.registerGlobalReceiver(KISS_ATTEMPT, (server, player, handler, buffer, responseSender) -> {
			// The id is read here, inside the packet callback, so the queued task only captures a
			// plain int.
			int targetEntityId = buffer.method_10816();

			server.execute(() -> handleKissAttempt(player, targetEntityId));
		});
	}

	private static void handleKissAttempt(class_3222 sender, int targetEntityId) {
		if (!sender.method_5805() || sender.method_7325()) {
			return;
		}

		var entity = sender.method_37908().method_8469(targetEntityId);
		if (!(entity instanceof class_3222 target) || target == sender) {
			return;
		}

		if (!target.method_5805() || target.method_7325() || sender.method_5858(target) > MAX_DISTANCE_SQUARED) {
			return;
		}

		if (!sender.method_6057(target)) {
			return;
		}

		// Checked before the cooldown, so a refused target gets its message even while the sender
		// is cooling down, and a refusal never starts the cooldown.
		var preferences = KissPreferenceState.get(sender.method_5682());
		if (!preferences.canReceive(target.method_5667())) {
			sender.method_7353(class_2561.method_43471("message.justakiss.receiving_disabled_target"), true);
			return;
		}

		long currentTick = sender.method_51469().method_8510();
		long nextAllowedTick = COOLDOWNS.getOrDefault(sender.method_5667(), 0L);
		// At tick 100 the stored value becomes 110, so attempts at ticks 100 to 109 are dropped
		// and tick 110 succeeds; a sender with no entry defaults to 0 and is not held back.
		if (currentTick < nextAllowedTick) {
			return;
		}

		COOLDOWNS.put(sender.method_5667(), currentTick + COOLDOWN_TICKS);

		class_2561 kissMessage = class_2561.method_43469("message.justakiss.kissed", sender.method_5476(), target.method_5476());
		sender.method_7353(kissMessage, false);
		target.method_7353(kissMessage, false);

		// Three quarters of the target's height above its base, e.g. a height of 1.8 gives an
		// offset of 1.35.
		double particleY = target.method_23318() + target.method_17682() * 0.75D;
		target.method_51469().method_14199(
			class_2398.field_11201,
			target.method_23317(),
			particleY,
			target.method_23321(),
			6,
			0.28D,
			0.28D,
			0.28D,
			0.025D
		);

		target.method_51469().method_43128(
			null,
			target.method_23317(),
			particleY,
			target.method_23321(),
			KISS_SOUND,
			class_3419.field_15248,
			0.8F,
			1.0F
		);
	}
}
