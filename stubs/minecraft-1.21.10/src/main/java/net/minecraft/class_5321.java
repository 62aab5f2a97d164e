// Stand-in: RegistryKey, interned.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_5321<T>(class_5321<?> registry, class_2960 value) {
	private static final Map<class_5321<?>, class_5321<?>> KEYS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> class_5321<T> method_29179(class_5321<?> registry, class_2960 value) {
		return (class_5321<T>) KEYS.computeIfAbsent(new class_5321<>(registry, value), key -> key);
	}

	/**
	 * Prints only the id, where the game also names the registry.
	 */
	@Override
	public String toString() { return value.toString(); }
}
