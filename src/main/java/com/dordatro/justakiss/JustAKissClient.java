/*
 * Binds a key, K by default, and on each client tick sends the entity id of the player under the
 * crosshair to the server as a kiss-attempt packet. The server repeats every range and state check
 * itself.
 */
package com.dordatro.justakiss;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3966;
import org.lwjgl.glfw.GLFW;

public final class JustAKissClient implements ClientModInitializer {
	private static class_304 kissKey;

	@Override
	public void onInitializeClient() {
		kissKey = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.justakiss.kiss",
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_K,
			"key.category.justakiss"
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops until method_1436 returns false, so each press queued since the last tick
			// sends its own attempt.
			while (kissKey.method_1436()) {
				sendKissAttempt(client);
			}
		});
	}

	private static void sendKissAttempt(class_310 client) {
		if (client.field_1724 == null || client.field_1755 != null) {
			return;
		}

		if (!(client.field_1765 instanceof class_3966 entityHitResult)) {
			return;
		}

		var entity = entityHitResult.method_17782();
		if (!(entity instanceof class_1657 target) || target == client.field_1724) {
			return;
		}

		class_2540 buffer = PacketByteBufs.create();
		// Only the numeric entity id is written; the server looks the entity up again in the
		// sender's world.
		buffer.method_10804(target.method_5628());
		ClientPlayNetworking.send(JustAKiss.KISS_ATTEMPT, buffer);
	}
}
