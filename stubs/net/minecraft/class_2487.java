// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, class_2499> lists = new HashMap<>();

	public class_2499 method_10554(String key, int type) {
		// Ignores type, unlike Minecraft's type-checked lookup.
		return lists.getOrDefault(key, new class_2499());
	}

	public void method_10566(String key, class_2499 list) {
		lists.put(key, list);
	}
}
