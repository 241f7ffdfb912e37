/* Stand-in for Minecraft's ClickableWidget: a box on the screen with a message. */
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_6379 {
    protected final int x, y, width, height;
    protected class_2561 message;
    public boolean focused;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    @Override
    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_332.print(kind() + " " + x + "," + y + " " + width + "," + height + " \"" + label() + "\"");
    }

    protected abstract String kind();

    protected abstract String label();

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    protected boolean isMouseOver(class_11909 click) {
        // Unlike Minecraft, ignores whether the widget is active or visible.
        return click.comp_4798() >= x && click.comp_4798() < x + width && click.comp_4799() >= y && click.comp_4799() < y + height;
    }
}
