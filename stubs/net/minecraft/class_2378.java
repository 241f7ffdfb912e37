/* Stand-in for Minecraft's Registry. */
package net.minecraft;

import java.util.Set;

public interface class_2378<T> {
    T method_63535(class_2960 id);

    class_2960 method_10221(T entry);

    Set<class_2960> method_10235();
}
