/*
 * Builds a two-tab settings screen whose widgets are all created again on every init call: the
 * Normal and Advanced buttons set activeTab and rerun init, which lays out only the chosen tab
 * plus the tab and Close buttons. Toggle buttons flip static BlueprintManager flags, relabel
 * themselves and save the config at once, while each hex field on the Normal tab pairs with an
 * Apply button that writes a BlueprintHudColors value. The Normal tab also lists registry item ids
 * on the right. onSearchChanged refills filteredItems and resets scrollOffset, the scroll handler
 * moves that offset, and render and the click handler share one row geometry to draw and pick
 * items.
 */
package org.beldano.blueprinthud.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

import org.beldano.blueprinthud.blueprint.BlueprintManager;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class BlueprintSettingsScreen extends class_437 {


    @Environment(EnvType.CLIENT)
    private enum Tab {
        NORMAL,
        ADVANCED
    }

    /**
     * Decides which widgets init builds and which handlers act. It starts as NORMAL, so the first
     * init always assigns the text fields that render and the click handler read, and it keeps its
     * value across the reruns the tab buttons trigger.
     */
    private Tab activeTab = Tab.NORMAL;

    // ================= NORMAL TAB WIDGETS =================
    private class_342 colorInput;
    /**
     * Each edit of this field's text runs onSearchChanged.
     */
    private class_342 searchBox;
    /**
     * Count used when a list row is left-clicked, prefilled with 64; text that is not a decimal
     * integer makes that add throw, and the catch skips it.
     */
    private class_342 countBox;

    /**
     * Each of these four fields feeds its own Apply button, which parses the text as hex and
     * stores the value with its top byte forced to 0xFF.
     */
    private class_342 textColorInput;
    private class_342 barBgInput;
    private class_342 completedInput;
    private class_342 strikeInput;


    /**
     * Registry ids whose method_12832() contains the current lowercased query, in sorted order;
     * only ever replaced as a whole by onSearchChanged.
     */
    private List<class_2960> filteredItems = new ArrayList<>();
    /**
     * Index into filteredItems of the top visible row, bounded by 0 and filteredItems.size() -
     * VISIBLE_ROWS in the scroll handler and reset to 0 on each search.
     */
    private int scrollOffset = 0;

    /**
     * Vertical step between rows: row i starts at y = 65 + 22 * i, and its drawn and clickable
     * band is ROW_HEIGHT - 2 = 20 pixels tall, leaving a 2-pixel gap below.
     */
    private static final int ROW_HEIGHT = 22;
    /**
     * Six rows put the last band (i = 5) at y 175 to 195.
     */
    private static final int VISIBLE_ROWS = 6;

    public BlueprintSettingsScreen() {
        super(class_2561.method_43470("Blueprint Settings"));
    }

    @Override
    protected void method_25426() {

        // Runs first because the tab buttons call this method again to switch tabs; everything
        // below is then added anew for the current activeTab.
        method_37067();

        // ================= TAB BUTTONS (ALWAYS VISIBLE) =================

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Normal"),
                                b -> {
                                    activeTab = Tab.NORMAL;
                                    // Rerunning init rebuilds the whole screen in the NORMAL
                                    // layout; the Advanced button does the same for ADVANCED.
                                    this.method_25426();
                                }
                        )
                        .method_46433(10, 10)
                        .method_46437(80, 20)
                        .method_46431()
        );

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Advanced"),
                                b -> {
                                    activeTab = Tab.ADVANCED;
                                    this.method_25426();
                                }
                        )
                        .method_46433(95, 10)
                        .method_46437(80, 20)
                        .method_46431()
        );

        // ================= DRAW CORRECT TAB =================

        if (activeTab == Tab.NORMAL) {
            initNormalTab();
        } else {
            initAdvancedTab();
        }

        // ================= CLOSE BUTTON =================

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Close"),
                                b -> this.method_25419()
                        )
                        .method_46433(this.field_22789 / 2 - 50, this.field_22790 - 30)
                        .method_46437(100, 20)
                        .method_46431()
        );
    }
    /**
     * Lays out the NORMAL tab: two toggles at y 255 and 280, five hex fields in a left column from
     * y 60 to 220, and the search box, item list and count box in a 130-pixel column starting at
     * width - 150. Render and the click handler read the text fields assigned here.
     */
    private void initNormalTab() {

        // ================= HUD TOGGLES =================

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Progress Bar: " +
                                        (BlueprintManager.showProgressBar ? "ON" : "OFF")),
                                b -> {
                                    // The flag is flipped first, then the label is rebuilt from it
                                    // and the config saved, so the label and the saved file both
                                    // show the state after the click.
                                    BlueprintManager.showProgressBar = !BlueprintManager.showProgressBar;
                                    b.method_25355(class_2561.method_43470("Progress Bar: " +
                                            (BlueprintManager.showProgressBar ? "ON" : "OFF")));
                                    BlueprintConfigManager.saveConfig();

                                }
                        )
                        .method_46433(20, 255)
                        .method_46437(220, 20)
                        .method_46431()
        );

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Auto Complete: " +
                                        (BlueprintManager.autoMarkDone ? "ON" : "OFF")),
                                b -> {
                                    BlueprintManager.autoMarkDone = !BlueprintManager.autoMarkDone;
                                    b.method_25355(class_2561.method_43470("Auto Complete: " +
                                            (BlueprintManager.autoMarkDone ? "ON" : "OFF")));
                                    BlueprintConfigManager.saveConfig();

                                }
                        )
                        .method_46433(20, 280)
                        .method_46437(220, 20)
                        .method_46431()
        );

        // ================= COLOR INPUTS =================

        colorInput = new class_342(
                this.field_22793,
                20,
                60,
                100,
                20,
                class_2561.method_43470("")
        );

        colorInput.method_47404(class_2561.method_43470("HEX"));
        colorInput.method_1880(6);
        // Added with method_25429, not method_37063 like the buttons; render draws each of these
        // fields itself.
        method_25429(colorInput);

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Apply Bar Color"),
                                b -> {
                                    try {
                                        // Parses the field as base 16, so "FF8800" gives 0xFF8800;
                                        // empty or non-hex text throws, and the catch leaves the
                                        // color and the config unchanged.
                                        int c = Integer.parseInt(colorInput.method_1882(), 16);
                                        // OR-ing with 0xFF000000 sets the top byte, e.g. 0xFF8800
                                        // becomes 0xFFFF8800, so the stored value always has 0xFF
                                        // in its top byte.
                                        BlueprintHudColors.barFillColor = 0xFF000000 | c;
                                        // Reached only after a successful parse, since an
                                        // exception skips this line.
                                        BlueprintConfigManager.saveConfig();

                                    } catch (Exception ignored) {}
                                }
                        )
                        .method_46433(20, 85)
                        .method_46437(120, 20)
                        .method_46431()
        );

        textColorInput = new class_342(
                this.field_22793,
                20,
                115,
                100,
                20,
                class_2561.method_43470("")
        );

        textColorInput.method_47404(class_2561.method_43470("TEXT HEX"));
        textColorInput.method_1880(6);
        method_25429(textColorInput);

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Apply Text"),
                                b -> {
                                    try {
                                        // Same parse-and-mask steps as the bar color, applied here
                                        // to the HUD text color; the two fields below follow the
                                        // same pattern.
                                        BlueprintHudColors.textColor =
                                                0xFF000000 | Integer.parseInt(textColorInput.method_1882(), 16);
                                        BlueprintConfigManager.saveConfig();

                                    } catch (Exception ignored) {}
                                }
                        )
                        .method_46433(130, 115)
                        .method_46437(110, 20)
                        .method_46431()
        );

        barBgInput = new class_342(
                this.field_22793,
                20,
                150,
                100,
                20,
                class_2561.method_43470("")
        );

        barBgInput.method_47404(class_2561.method_43470("BAR BG HEX"));
        barBgInput.method_1880(6);
        method_25429(barBgInput);

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Apply Bar BG"),
                                b -> {
                                    try {
                                        BlueprintHudColors.barBgColor =
                                                0xFF000000 | Integer.parseInt(barBgInput.method_1882(), 16);
                                        BlueprintConfigManager.saveConfig();

                                    } catch (Exception ignored) {}
                                }
                        )
                        .method_46433(130, 150)
                        .method_46437(110, 20)
                        .method_46431()
        );

        completedInput = new class_342(
                this.field_22793,
                20,
                185,
                100,
                20,
                class_2561.method_43470("")
        );

        completedInput.method_47404(class_2561.method_43470("DONE HEX"));
        completedInput.method_1880(6);
        method_25429(completedInput);

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Apply Done"),
                                b -> {
                                    try {
                                        BlueprintHudColors.completedColor =
                                                0xFF000000 | Integer.parseInt(completedInput.method_1882(), 16);
                                        BlueprintConfigManager.saveConfig();

                                    } catch (Exception ignored) {}
                                }
                        )
                        .method_46433(130, 185)
                        .method_46437(110, 20)
                        .method_46431()
        );

        strikeInput = new class_342(
                this.field_22793,
                20,
                220,
                100,
                20,
                class_2561.method_43470("")
        );

        strikeInput.method_47404(class_2561.method_43470("STRIKE HEX"));
        strikeInput.method_1880(6);
        method_25429(strikeInput);

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Apply Strike"),
                                b -> {
                                    try {
                                        BlueprintHudColors.strikeColor =
                                                0xFF000000 | Integer.parseInt(strikeInput.method_1882(), 16);
                                        BlueprintConfigManager.saveConfig();

                                    } catch (Exception ignored) {}
                                }
                        )
                        .method_46433(130, 220)
                        .method_46437(110, 20)
                        .method_46431()
        );

        // ================= ITEM SELECT UI =================

        searchBox = new class_342(
                this.field_22793,
                this.field_22789 - 150,
                40,
                130,
                20,
                class_2561.method_43470("")
        );

        // Each change to the search text refills filteredItems and moves the view back to the top.
        searchBox.method_1863(this::onSearchChanged);
        method_25429(searchBox);

        countBox = new class_342(
                this.field_22793,
                this.field_22789 - 150,
                this.field_22790 - 50,
                40,
                20,
                class_2561.method_43470("")
        );

        countBox.method_1852("64");
        method_25429(countBox);

        // An empty query matches every item, since every string contains "", so the list is full
        // before the first render and after each rebuild of this tab.
        onSearchChanged("");
    }
    /**
     * Lays out the ADVANCED tab: three flag toggles at y 60, 90 and 120, each saving the config on
     * click. No text fields are made, which is why render and the scroll and click handlers act
     * only on NORMAL.
     */
    private void initAdvancedTab() {

        // ================= COMPACT MODE TOGGLE =================

        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Compact Mode: " +
                                        (BlueprintManager.compactMode ? "ON" : "OFF")),
                                b -> {
                                    BlueprintManager.compactMode = !BlueprintManager.compactMode;
                                    b.method_25355(class_2561.method_43470("Compact Mode: " +
                                            (BlueprintManager.compactMode ? "ON" : "OFF")));
                                    BlueprintConfigManager.saveConfig();

                                }
                        )
                        .method_46433(20, 60)
                        .method_46437(220, 20)
                        .method_46431()
        );


        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Time Estimation: " +
                                        (BlueprintManager.showTimeEstimate ? "ON" : "OFF")),
                                b -> {
                                    BlueprintManager.showTimeEstimate = !BlueprintManager.showTimeEstimate;
                                    b.method_25355(class_2561.method_43470("Time Estimation: " +
                                            (BlueprintManager.showTimeEstimate ? "ON" : "OFF")));
                                    BlueprintConfigManager.saveConfig();

                                }
                        )
                        .method_46433(20, 90)
                        .method_46437(220, 20)
                        .method_46431()
        );
        method_37063(
                class_4185.method_46430(
                                class_2561.method_43470("Chest Highlighting: " +
                                        (BlueprintManager.highlightChests ? "ON" : "OFF")),
                                b -> {
                                    // Flips the same static flag that the H key flips and
                                    // ChestHighlightRenderer checks, so either control turns the
                                    // world outlines on or off.
                                    BlueprintManager.highlightChests = !BlueprintManager.highlightChests;
                                    b.method_25355(class_2561.method_43470("Chest Highlighting: " +
                                            (BlueprintManager.highlightChests ? "ON" : "OFF")));
                                    BlueprintConfigManager.saveConfig();

                                }
                        )
                        .method_46433(20, 120)
                        .method_46437(220, 20)
                        .method_46431()
        );
    }



    /**
     * Rebuilds filteredItems from every id in class_7923.field_41178 whose method_12832() contains
     * the lowercased query, then sorts them by the ids' natural order.
     */
    private void onSearchChanged(String query) {

        String q = query.toLowerCase();

        filteredItems = class_7923.field_41178
                .method_10235()
                .stream()
                .filter(id -> id.method_12832().contains(q))
                .sorted()
                .toList();

        // The old offset could point past the end of a shorter result list, so the view starts
        // again at the top.
        scrollOffset = 0;
    }

    private boolean handleItemClick(double mouseX, double mouseY) {

        // Only active in NORMAL tab
        if (activeTab != Tab.NORMAL) return false;

        int listX1 = this.field_22789 - 150;
        int listX2 = this.field_22789 - 20;

        for (int i = 0; i < VISIBLE_ROWS; i++) {

            int index = i + scrollOffset;
            if (index >= filteredItems.size()) break;

            int y = 65 + i * ROW_HEIGHT;
            int y2 = y + ROW_HEIGHT - 2;

            boolean hover =
                    mouseX >= listX1 && mouseX <= listX2 &&
                            mouseY >= y && mouseY <= y2;

            if (hover) {

                class_2960 id = filteredItems.get(index);

                int count = 1;
                try {
                    count = Integer.parseInt(countBox.method_1882());
                } catch (Exception ignored) {}

                BlueprintManager.add(id, count);
                return true;
            }
        }

        return false;
    }
    /**
     * Moves the list one row per scroll event whatever the wheel amount, since only the sign of
     * vertical is used; scrolling with vertical > 0 lowers scrollOffset. On NORMAL it returns true
     * even when the offset cannot move.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {

        // Scrolling only exists in NORMAL tab
        if (activeTab != Tab.NORMAL) return false;

        // The largest top index that still fills all six rows: 20 matches give max 14, and 4
        // matches give 0, so the list cannot scroll.
        int max = Math.max(0, filteredItems.size() - VISIBLE_ROWS);

        // Example: offset 14 with vertical -1 gives 15, which the bounds 0 and 14 bring back to
        // 14.
        scrollOffset = class_3532.method_15340(
                scrollOffset - (int) Math.signum(vertical),
                0,
                max
        );

        return true;
    }


    /**
     * Draws the base screen, then on the NORMAL tab the text fields and up to VISIBLE_ROWS list
     * rows starting at scrollOffset.
     */
    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {

        this.method_52752(ctx);

        super.method_25394(ctx, mouseX, mouseY, delta);

        // Only draw inputs in NORMAL tab
        if (activeTab != Tab.NORMAL) return;

        // These fields exist here because the activeTab check above means init last ran
        // initNormalTab.
        colorInput.method_25394(ctx, mouseX, mouseY, delta);
        searchBox.method_25394(ctx, mouseX, mouseY, delta);
        countBox.method_25394(ctx, mouseX, mouseY, delta);

        textColorInput.method_25394(ctx, mouseX, mouseY, delta);
        barBgInput.method_25394(ctx, mouseX, mouseY, delta);
        completedInput.method_25394(ctx, mouseX, mouseY, delta);
        strikeInput.method_25394(ctx, mouseX, mouseY, delta);

        // Item list render
        for (int i = 0; i < VISIBLE_ROWS; i++) {

            // Row i shows the item at scrollOffset + i, so offset 3 puts item 3 in the top row.
            int index = i + scrollOffset;
            // Stops early when fewer items remain than rows: 3 matches draw rows 0 to 2 only.
            if (index >= filteredItems.size()) break;

            class_2960 id = filteredItems.get(index);
            int y = 65 + i * ROW_HEIGHT;

            // Same x range and half-open row band as the click handler, so the highlighted row is
            // the one a click would pick.
            boolean hover =
                    mouseX >= this.field_22789 - 150 &&
                            mouseX <= this.field_22789 - 20 &&
                            mouseY >= y && mouseY < y + ROW_HEIGHT - 2;

            // Hovered and other rows get different fills across the list width, from width - 150
            // to width - 20.
            ctx.method_25294(
                    this.field_22789 - 150,
                    y,
                    this.field_22789 - 20,
                    y + ROW_HEIGHT - 2,
                    hover ? 0x88FFFFFF : 0x44000000
            );

            // The item's default stack is drawn as the row icon.
            ctx.method_51427(
                    class_7923.field_41178.method_63535(id).method_7854(),
                    this.field_22789 - 150 + 2,
                    y + 2
            );

            // The method_12832() text, with underscores shown as spaces, starts 20 pixels into the
            // row so it clears the icon drawn at +2.
            ctx.method_51433(
                    this.field_22793,
                    id.method_12832().replace("_", " "),
                    this.field_22789 - 150 + 20,
                    y + 6,
                    0xFFFFFFFF,
                    false
            );
        }
    }
    /**
     * On the NORMAL tab, any click on a visible list row is consumed here. The left button adds
     * the item with the count from countBox, and the right button sets its color from colorInput's
     * hex.
     */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {

        // Only item list clicking exists in NORMAL tab
        if (activeTab == Tab.NORMAL) {

            // Click position, checked below against the same row bands render uses.
            double mx = click.comp_4798();
            double my = click.comp_4799();

            int listX1 = this.field_22789 - 150;
            int listX2 = this.field_22789 - 20;

            for (int i = 0; i < VISIBLE_ROWS; i++) {

                int index = i + scrollOffset;
                if (index >= filteredItems.size()) break;

                int y = 65 + i * ROW_HEIGHT;

                // Half-open band from y to y + 20 exclusive, matching the hover test in render.
                if (mx >= listX1 && mx <= listX2 &&
                        my >= y && my < y + ROW_HEIGHT - 2) {

                    try {
                        // LEFT CLICK ADD; only the add needs a count that is a number.
                        if (click.method_74245() == GLFW.GLFW_MOUSE_BUTTON_LEFT)
                            BlueprintManager.add(filteredItems.get(index), Integer.parseInt(countBox.method_1882()));

                        // RIGHT CLICK COLOR
                        if (click.method_74245() == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
                            // Right click needs valid hex in colorInput, the field the Apply Bar
                            // Color button also reads; bad text throws, so setItemColor and the
                            // save are skipped.
                            int color = Integer.parseInt(colorInput.method_1882(), 16);
                            BlueprintManager.setItemColor(
                                    filteredItems.get(index),
                                    0xFF000000 | color
                            );
                            BlueprintConfigManager.saveConfig();
                        }

                    } catch (Exception ignored) {}

                    // True is returned even after a caught parse error or a press of another
                    // button, so the click never reaches super.
                    return true;
                }
            }
        }

        // All ADVANCED-tab clicks, and NORMAL-tab clicks outside the visible rows, reach the base
        // class here.
        return super.method_25402(click, doubled);
    }




}
