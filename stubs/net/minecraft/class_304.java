// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	public static final Map<String, class_304> BY_KEY = new HashMap<>();
	public int presses;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		// Ignores key type, code and category.
		BY_KEY.put(translationKey, this);
	}

	public boolean method_1436() {
		if (presses == 0) {
			return false;
		}
		presses--;
		return true;
	}
}
