// Stand-in for Fabric's remapper: writes a game's classes under other names, read from lines "<name> <new name>"
// (classes by internal name, members by name; "#" starts a comment).
package net.fabricmc.loader;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;

public class Remapper extends org.objectweb.asm.commons.Remapper {
	private final Map<String, String> names = new HashMap<>();

	/** Arguments: the names file, the folder of classes to read and the folder to write them to. */
	public static void main(String[] args) throws Exception {
		Remapper remapper = new Remapper();
		for (String line : Files.readAllLines(Path.of(args[0]))) {
			String[] pair = line.split(" ");
			String prefix = pair[1].contains("/") && !pair[0].contains("/") ? "net/minecraft/" : "";
			if (!line.startsWith("#")) remapper.names.put(prefix + pair[0], prefix + pair[1]);
		}
		try (Stream<Path> files = Files.walk(Path.of(args[1]))) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				ClassWriter writer = new ClassWriter(0);
				reader.accept(new ClassRemapper(writer, remapper), 0);
				Path to = Path.of(args[2], remapper.map(reader.getClassName()) + ".class");
				Files.createDirectories(to.getParent());
				Files.write(to, writer.toByteArray());
			}
		}
	}

	/** A nested class without a name of its own keeps its simple name inside its outer class's new name. */
	@Override
	public String map(String name) {
		int nested = name.lastIndexOf('$');
		return names.getOrDefault(name, nested < 0 ? name : map(name.substring(0, nested)) + name.substring(nested));
	}

	@Override
	public String mapMethodName(String owner, String name, String descriptor) {
		return names.getOrDefault(name, name);
	}

	@Override
	public String mapFieldName(String owner, String name, String descriptor) {
		return names.getOrDefault(name, name);
	}
}
