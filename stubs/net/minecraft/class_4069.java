/* Stand-in for Minecraft's ParentElement: passes a click to the child under the mouse and focuses it. */
package net.minecraft;

import java.util.List;

public interface class_4069 extends class_364 {
    List<class_364> children();

    void setFocused(class_364 focused);

    @Override
    default boolean method_25402(class_11909 click, boolean doubled) {
        for (class_364 child : children()) {
            if (child.method_25402(click, doubled)) {
                setFocused(child);
                return true;
            }
        }
        return false;
    }
}
