// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
	public static void send(class_2960 id, class_2540 buffer) {
		var player = class_310.INSTANCE.field_1724;
		// Calls the server receiver directly, where Fabric sends a packet.
		ServerPlayNetworking.RECEIVERS.get(id).receive(player.method_5682(), player, null, buffer, null);
	}
}
