// Stand-in for Brigadier's CommandDispatcher and its literal nodes.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("", new HashMap<>());

	public void register(Node<S> literal) {
		root.then(literal);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Command<S> command = root.commands.get(input);
		if (command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		return command.run(() -> source);
	}

	public interface Context<S> {
		S getSource();
	}

	public interface Command<S> {
		int run(Context<S> context) throws CommandSyntaxException;
	}

	public record Node<S>(String word, Map<String, Command<S>> commands) {
		public Node<S> then(Node<S> child) {
			// Copies the child's commands now, unlike Brigadier, which links the child so later
			// additions still apply.
			child.commands.forEach((words, command) -> commands.put((child.word + " " + words).trim(), command));
			return this;
		}

		public Node<S> executes(Command<S> command) {
			commands.put("", command);
			return this;
		}
	}
}
