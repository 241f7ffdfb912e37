/* Stand-in for Minecraft's DebugRenderer: prints the box it would outline. */
package net.minecraft;

import java.util.Locale;

public class class_863 {
    public static void method_23102(class_4587 matrices, class_4597 provider, class_238 box, float red, float green, float blue, float alpha) {
        provider.method_73477(class_1921.method_23594());
        class_332.print(String.format(Locale.ROOT, "box %s %.2f,%.2f,%.2f,%.2f", box, red, green, blue, alpha));
    }
}
