/* Stand-in for Fabric API's ScreenEvents: after init, and each screen's own after render. */
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = Event.create(listeners -> (client, screen, w, h) -> listeners.forEach(l -> l.afterInit(client, screen, w, h)));
    private static final Map<class_437, Event<AfterRender>> AFTER_RENDER = new WeakHashMap<>();

    public static Event<AfterRender> afterRender(class_437 screen) {
        // Listeners here last as long as the screen, while Fabric resets them on each
        // re-initialisation.
        return AFTER_RENDER.computeIfAbsent(screen, s -> Event.create(listeners -> (sc, ctx, x, y, delta) -> listeners.forEach(l -> l.afterRender(sc, ctx, x, y, delta))));
    }

    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    public interface AfterRender {
        void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
    }
}
