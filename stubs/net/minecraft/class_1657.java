// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public interface class_1657 {
	int method_5628();
}
