/*
 * Draws the blueprint HUD each frame from BlueprintManager's list and live counts. In edit mode it
 * also lets the player drag the panel and delete rows with the left mouse button. The cursor is
 * scaled by the ratio of the two widths and heights from method_22683, and the button is polled
 * through GLFW. wasMouseDown carries the previous frame's button state, so a held press removes
 * only one row. A finished drag is saved through BlueprintConfigManager, and removals through
 * BlueprintManager.save.
 */
package org.beldano.blueprinthud.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_7923;

import org.beldano.blueprinthud.blueprint.BlueprintEntry;
import org.beldano.blueprinthud.blueprint.BlueprintManager;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class BlueprintHudRenderer {
    public static int hudX = 20;
    public static int hudY = 40;
    /**
     * While true, each frame calls method_1610, clears field_1837, dims the screen and enables
     * dragging and the X buttons.
     */
    public static boolean editMode = false;
    public static boolean showProgressBar = true;

    private static boolean dragging = false;
    /**
     * Cursor offset from the panel corner at grab time, so the panel keeps its position under the
     * cursor.
     */
    private static int dragOffsetX, dragOffsetY;
    private static boolean wasMouseDown = false;

    public static void render(class_332 ctx, float tickDelta) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        int rowHeight = BlueprintManager.compactMode ? 18 : 26;
        int screenW = mc.method_22683().method_4486();
        int screenH = mc.method_22683().method_4502();
        
        // For example, a cursor at 960 in a 1920-wide window with a 480-wide screen gives 240.
        double mouseX = mc.field_1729.method_1603() * screenW / mc.method_22683().method_4480();
        double mouseY = mc.field_1729.method_1604() * screenH / mc.method_22683().method_4507();
        boolean isPressed = GLFW.glfwGetMouseButton(mc.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;

        // Edit mode: unlock cursor and dim the screen
        if (editMode) {
            mc.field_1729.method_1610();
            mc.field_1690.field_1837 = false;
            ctx.method_25294(0, 0, screenW, screenH, 0x88000000);
            ctx.method_25300(mc.field_1772, "✦ EDIT MODE ✦", screenW / 2, screenH / 2 - 40, 0xFFFFAA00);
        }

        // Death warning overlay
        long timeSinceDeath = System.currentTimeMillis() - BlueprintManager.lastDeathTime;
        // The warning lasts 5000 ms after lastDeathTime, and nothing shows before the first death
        // reset because lastDeathTime starts at 0.
        if (timeSinceDeath < 5000) {
            ctx.method_25300(mc.field_1772, "⚠ PROGRESS RESET DUE TO DEATH ⚠", screenW / 2, 10, 0xFFFF4444);
        }

        List<BlueprintEntry> entries = BlueprintManager.getAll();

        // DRAG AREA (edit mode)
        if (editMode) {
            int w = 162;
            // The drag area is 162 wide and at least 26 high, growing by rowHeight per entry; for
            // example 3 entries in normal mode give 78.
            int h = Math.max(26, entries.size() * rowHeight);
            boolean hoveringHud = mouseX >= hudX && mouseX <= hudX + w && mouseY >= hudY && mouseY <= hudY + h;
            
            // Starts on any frame the button is down over the area; after that the panel follows
            // the cursor even outside it.
            if (hoveringHud && isPressed && !dragging) {
                dragging = true;
                dragOffsetX = (int) mouseX - hudX;
                dragOffsetY = (int) mouseY - hudY;
            }
            
            if (dragging && isPressed) {
                hudX = (int) mouseX - dragOffsetX;
                hudY = (int) mouseY - dragOffsetY;
            }
            
            // Released: stop dragging and save the position
            if (!isPressed && dragging) {
                // Saving only on release avoids a file write on every frame of the drag.
                dragging = false;
                BlueprintConfigManager.saveConfig();
            }
            
            ctx.method_25294(hudX - 18, hudY - 14, hudX + w + 2, hudY + h, 0x66000000);
            ctx.method_51433(mc.field_1772, "§6[DRAG]", hudX, hudY - 12, 0xFFFFAA00, true);
        }

        int yOffset = 0;
        for (int i = 0; i < entries.size(); i++) {
            BlueprintEntry e = entries.get(i);
            int x = hudX, y = hudY + yOffset;
            
            // Resolves the id from the entry's stack, not from itemId, before reading the live
            // count.
            class_2960 itemId = class_7923.field_41178.method_10221(e.getStack().method_7909());
            int liveCount = BlueprintManager.getAmount(itemId);
            int textX = x + 22, textY = y + 6;

            // DRAW X BUTTON (Edit mode only)
            if (editMode) {
                // The hit box spans x-16 to x-4 and y+4 to y+16, to the left of each row's icon.
                boolean hoverX = mouseX >= x - 16 && mouseX <= x - 4 && mouseY >= y + 4 && mouseY <= y + 16;
                ctx.method_51433(mc.field_1772, hoverX ? "§lX" : "§cX", x - 14, y + 6, 0xFFFF5555, true);
                
                // Removal edits the live list, so i steps back to visit the row that shifted into
                // this index. yOffset is not advanced, so that row draws in this slot in the same
                // frame. Setting wasMouseDown blocks removal of any later row in this frame.
                if (hoverX && isPressed && !wasMouseDown) {
                    entries.remove(i);
                    BlueprintManager.save();
                    i--;
                    wasMouseDown = true; // Consume click
                    continue;
                }
            }

            ctx.method_51427(e.getStack(), x, y);
            String text = liveCount + " / " + e.required;

            // Text count
            if (e.isMarkedDone) {
                int w = mc.field_1772.method_1727(text);
                ctx.method_51433(mc.field_1772, text, textX, textY, 0xFF888888, true);
                ctx.method_25294(textX - 1, textY + 4, textX + w + 1, textY + 5, BlueprintHudColors.strikeColor);
                ctx.method_51433(mc.field_1772, "✔", textX + w + 5, textY, BlueprintHudColors.completedColor, true);
            } else {
                // A count of 0 takes the fixed red, a changed baseColor comes next, and otherwise
                // textColor is used. This branch is never reached for done entries, so
                // getRenderColor here always returns baseColor.
                int color = (liveCount == 0) ? 0xFFFF5555
                        : e.baseColor != 0xFFFFFFFF ? BlueprintManager.getRenderColor(e) : BlueprintHudColors.textColor;
                ctx.method_51433(mc.field_1772, text, textX, textY, color, true);
            }

            // ETA
            if (BlueprintManager.showTimeEstimate && !e.isMarkedDone && e.blocksPerSecond > 0.01f) {
                // For example, 150 remaining at 2.5 per second gives 60 seconds, which is shown as
                // 1m 0s.
                int remaining = Math.max(0, e.required - liveCount);
                int seconds = (int) (remaining / e.blocksPerSecond);
                String timeText = seconds >= 60 ? "⏳ " + (seconds / 60) + "m " + (seconds % 60) + "s" : "⏳ " + seconds + "s";
                ctx.method_51433(mc.field_1772, timeText, textX, y + (BlueprintManager.compactMode ? 14 : 22), 0xFFAAAAAA, true);
            }

            // Progress bar
            if (BlueprintManager.showProgressBar && !BlueprintManager.compactMode) {
                // Fill is the clamped progress times 80: 48 of 64 gives 0.75 and 60 pixels, and
                // counts above required stay at 80.
                int barWidth = 80;
                float prog = class_3532.method_15363((float) liveCount / e.required, 0.0f, 1.0f);
                int fill = (int) (prog * barWidth);
                ctx.method_25294(x + 22, y + 18, x + 22 + barWidth, y + 20, BlueprintHudColors.barBgColor);
                int barColor = e.isMarkedDone ? BlueprintHudColors.completedColor : BlueprintHudColors.barFillColor;
                ctx.method_25294(x + 22, y + 18, x + 22 + fill, y + 20, barColor);
            }

            yOffset += rowHeight;
        }

        // Recorded after the loop so the next frame can tell a fresh press from a held one.
        wasMouseDown = isPressed;
    }
}
