/* Stand-in for Minecraft's BlockPos. */
package net.minecraft;

import java.util.Iterator;

public class class_2338 {
    protected int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    /** Every position of the box, as one mutable position that is moved along. */
    public static Iterable<class_2338> method_10097(class_2338 from, class_2338 to) {
        return () -> new Iterator<>() {
            // Corners are used as given, unlike Minecraft's iterate, which orders each axis first;
            // from x 5 to x 2 with equal y and z yields nothing.
            private final class_2338 mutable = new class_2338(from.x - 1, from.y, from.z);

            public boolean hasNext() {
                return mutable.x < to.x || mutable.y < to.y || mutable.z < to.z;
            }

            public class_2338 next() {
                if (++mutable.x > to.x) {
                    mutable.x = from.x;
                    if (++mutable.y > to.y) {
                        mutable.y = from.y;
                        mutable.z++;
                    }
                }
                return mutable;
            }
        };
    }

    public class_2338 method_10062() {
        return new class_2338(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }
}
