/* Stand-in for Minecraft's Window: 1920x1080 pixels at GUI scale 2. */
package net.minecraft;

public final class class_1041 {
    public int method_4486() {
        return 960;
    }

    public int method_4502() {
        return 540;
    }

    public int method_4480() {
        return 1920;
    }

    public int method_4507() {
        return 1080;
    }

    public long method_4490() {
        return 1L;
    }
}
