// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	public static final class_310 INSTANCE = new class_310();
	/**
	 * Holds a server player here.
	 */
	public class_3222 field_1724;
	public Object field_1755;
	public Object field_1765;
}
