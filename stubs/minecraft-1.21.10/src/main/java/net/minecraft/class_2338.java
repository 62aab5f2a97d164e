// Stand-in: BlockPos.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int x, int y, int z) {
	public int method_10263() { return x; }

	public int method_10264() { return y; }

	public int method_10260() { return z; }

	public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
		// Fresh positions here; the game reuses one mutable position that callers must copy.
		List<class_2338> box = new ArrayList<>();
		for (int z = a.z; z <= b.z; z++)
			for (int y = a.y; y <= b.y; y++)
				for (int x = a.x; x <= b.x; x++) box.add(new class_2338(x, y, z));
		return box;
	}

	public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }

	public class_2338 method_10062() { return this; }

	public class_2338 method_10074() { return method_10086(-1); }

	public class_2338 method_10084() { return method_10086(1); }

	public class_2338 method_10086(int n) { return method_10069(0, n, 0); }
}
