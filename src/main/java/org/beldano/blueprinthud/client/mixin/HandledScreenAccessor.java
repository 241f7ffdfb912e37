package org.beldano.blueprinthud.client.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the left and top of a container window, which HandledScreen keeps protected.
 */
@Mixin(class_465.class)
public interface HandledScreenAccessor {
    /**
     * Each string must name the target's field exactly, or the mixin fails when it is applied.
     */
    @Accessor("field_2776")
    int getX();

    @Accessor("field_2800")
    int getY();
}
