/*
 * Stores the UUIDs of players who have turned kiss receiving off, and loads and saves them as NBT
 * under one save key. Anyone not in the set can receive, so a fresh, empty state enables
 * everybody.
 */
package com.dordatro.justakiss;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.server.MinecraftServer;

public final class KissPreferenceState extends class_18 {
	private static final String SAVE_KEY = "justakiss_preferences";
	private static final String DISABLED_PLAYERS_KEY = "DisabledPlayers";

	private final Set<UUID> disabledPlayers = new HashSet<>();

	public static KissPreferenceState get(MinecraftServer server) {
		// fromNbt is used when saved data for SAVE_KEY exists, and the no-argument constructor
		// otherwise.
		return server.method_30002().method_17983().method_17924(
			KissPreferenceState::fromNbt,
			KissPreferenceState::new,
			SAVE_KEY
		);
	}

	public boolean canReceive(UUID playerUuid) {
		return !disabledPlayers.contains(playerUuid);
	}

	public void setReceiving(UUID playerUuid, boolean receiving) {
		// remove and add report whether the set changed, so method_80 runs only on a real change.
		boolean changed = receiving ? disabledPlayers.remove(playerUuid) : disabledPlayers.add(playerUuid);
		if (changed) {
			method_80();
		}
	}

	public static KissPreferenceState fromNbt(class_2487 nbt) {
		KissPreferenceState state = new KissPreferenceState();
		// 8 is the NBT string tag type
		class_2499 disabled = nbt.method_10554(DISABLED_PLAYERS_KEY, 8);
		for (int i = 0; i < disabled.size(); i++) {
			try {
				// Entries that are not valid UUID strings are skipped rather than failing the
				// whole load.
				state.disabledPlayers.add(UUID.fromString(disabled.method_10608(i)));
			} catch (IllegalArgumentException ignored) {
			}
		}
		return state;
	}

	@Override
	public class_2487 method_75(class_2487 nbt) {
		class_2499 disabled = new class_2499();
		disabledPlayers.stream()
			.map(UUID::toString)
			.sorted()
			.map(class_2519::method_23256)
			.forEach(disabled::add);
		nbt.method_10566(DISABLED_PLAYERS_KEY, disabled);
		return nbt;
	}
}
