// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 extends ArrayDeque<Integer> {
	/**
	 * Keeps ints, not VarInt bytes.
	 */
	public void method_10804(int value) {
		add(value);
	}

	public int method_10816() {
		return remove();
	}
}
