// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import java.util.HashMap;

import com.mojang.brigadier.CommandDispatcher;

public final class class_2170 {
	public static CommandDispatcher.Node<class_2168> method_9247(String word) {
		return new CommandDispatcher.Node<>(word, new HashMap<>());
	}
}
