/* Stand-in for LWJGL's GLFW: the state of the stand-in window's mouse buttons. */
package org.lwjgl.glfw;

public class GLFW {
    public static final int GLFW_KEY_B = 66, GLFW_KEY_C = 67, GLFW_KEY_H = 72;
    public static final int GLFW_MOUSE_BUTTON_LEFT = 0, GLFW_MOUSE_BUTTON_RIGHT = 1;
    public static final int GLFW_RELEASE = 0, GLFW_PRESS = 1;
    public static final boolean[] BUTTONS_DOWN = new boolean[8];

    public static int glfwGetMouseButton(long window, int button) {
        // Ignores window, unlike GLFW, which reports the button state of the given window.
        return BUTTONS_DOWN[button] ? GLFW_PRESS : GLFW_RELEASE;
    }
}
