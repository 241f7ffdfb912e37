/* Stand-in for Minecraft's Screen: holds widgets, passes clicks to them and draws them. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public abstract class class_437 implements class_4069, class_4068 {
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;
    private boolean initialized;

    /**
     * The title is dropped; Minecraft's Screen keeps it.
     */
    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        // A repeat call skips refreshWidgetPositions, which Minecraft runs on resize.
        if (!initialized) {
            initialized = true;
            method_25426();
        }
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    public void method_25432() {
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_52752(context);
    }

    public void method_52752(class_332 context) {
        // One solid colour; Minecraft's in-game background is a gradient down to 0xD0101010.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : drawables) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        drawables.add(child);
        children.add(child);
        return child;
    }

    protected <T extends class_364> T method_25429(T child) {
        children.add(child);
        return child;
    }

    protected void method_37067() {
        children.clear();
        drawables.clear();
        focused = null;
    }

    @Override
    public List<class_364> children() {
        return children;
    }

    public class_364 getFocused() {
        return focused;
    }

    @Override
    public void setFocused(class_364 element) {
        if (focused instanceof class_339 widget) widget.focused = false;
        if (element instanceof class_339 widget) widget.focused = true;
        focused = element;
    }
}
