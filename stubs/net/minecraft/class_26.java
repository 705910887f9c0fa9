// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
	private final Map<String, class_18> loaded = new HashMap<>();
	private final Map<String, class_2487> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(Function<class_2487, T> readFromNbt, Supplier<T> create, String id) {
		return (T) loaded.computeIfAbsent(id, key -> saved.containsKey(key) ? readFromNbt.apply(saved.get(key)) : create.get());
	}

	// As the server does when it stops.
	public void save() {
		// Saves every state, marked dirty or not, then unloads them, unlike Minecraft.
		loaded.forEach((id, state) -> saved.put(id, state.method_75(new class_2487())));
		loaded.clear();
	}
}
