/*
 * Lets the player add blueprint entries by picking an id from a filtered list drawn from
 * class_7923.field_41178. Typing in the search box rebuilds filteredBlocks, rendering draws that
 * list as rows, and a click on a row parses the amount box and passes the id and amount to
 * BlueprintManager.add, which saves at once. Rendering and click handling both use a row layout of
 * 65 plus 22 per index, so the two must change together.
 */
package org.beldano.blueprinthud.client;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

import org.beldano.blueprinthud.blueprint.BlueprintManager;

@Environment(EnvType.CLIENT)
public class BlueprintAddScreen extends class_437 {
    private class_342 searchBox;
    private class_342 countBox;
    private List<class_2960> filteredBlocks;
    private int scrollOffset = 0;

    public BlueprintAddScreen() {
        super(class_2561.method_43470("Add Blueprint Entry"));
    }

    @Override
    protected void method_25426() {
        // Search box for item names
        searchBox = new class_342(this.field_22793, this.field_22789 / 2 - 100, 40, 200, 20, class_2561.method_43470("Search Blocks..."));
        searchBox.method_1863(this::onSearchChanged);
        this.method_25429(searchBox);

        // Count box
        countBox = new class_342(this.field_22793, this.field_22789 / 2 - 100, this.field_22790 - 60, 50, 20, class_2561.method_43470("64"));
        // The amount box starts at 64, which is used unless the player edits it.
        countBox.method_1852("64");
        this.method_25429(countBox);

        // Close button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Close"), b -> this.method_25419())
                .method_46433(this.field_22789 / 2 + 10, this.field_22790 - 60)
                .method_46437(90, 20)
                .method_46431());

        // Fills filteredBlocks before the first render or click reads it.
        onSearchChanged("");
    }

    private void onSearchChanged(String query) {
        // Keeps ids whose method_12832 string contains the lowercased query, stopping at the first
        // 10 in iteration order; an empty query matches every id, so the first 10 are listed.
        filteredBlocks = class_7923.field_41178.method_10235().stream()
                .filter(id -> id.method_12832().contains(query.toLowerCase()))
                .limit(10) // Show at most 10 results
                .collect(Collectors.toList());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_52752(context);
        super.method_25394(context, mouseX, mouseY, delta);

        // Render text fields
        searchBox.method_25394(context, mouseX, mouseY, delta);
        countBox.method_25394(context, mouseX, mouseY, delta);
        
        context.method_51433(this.field_22793, "Amount:", this.field_22789 / 2 - 100, this.field_22790 - 72, 0xFFAAAAAA, false);

        for (int i = 0; i < filteredBlocks.size(); i++) {
            class_2960 id = filteredBlocks.get(i);
            // Row i sits at 65 + 22i, for example row 2 at 109, drawn 20 pixels tall; hover covers
            // the full 22-pixel stride including the gap.
            int yPos = 65 + (i * 22);
            
            // Highlight on hover
            boolean hovered = mouseX >= this.field_22789 / 2 - 100 && mouseX <= this.field_22789 / 2 + 100 && mouseY >= yPos && mouseY < yPos + 22;
            context.method_25294(this.field_22789 / 2 - 100, yPos, this.field_22789 / 2 + 100, yPos + 20, hovered ? 0x88FFFFFF : 0x44000000);
            context.method_51433(this.field_22793, id.toString(), this.field_22789 / 2 - 75, yPos + 6, 0xFFFFFFFF, false);
        }
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();
        int button = click.method_74245();

        // Check clicks on the list
        for (int i = 0; i < filteredBlocks.size(); i++) {
            // Clicks must land inside the drawn 20-pixel box, so a click in the 2-pixel gap falls
            // through to the superclass.
            int yPos = 65 + (i * 22);
            if (mouseX >= this.field_22789 / 2 - 100 && mouseX <= this.field_22789 / 2 + 100 && mouseY >= yPos && mouseY < yPos + 20) {
                try {
                    // A parse failure or any exception from add shows !! in the amount box and
                    // still consumes the click. Each successful click appends a new entry, even
                    // for an id already listed.
                    int amount = Integer.parseInt(countBox.method_1882());
                    BlueprintManager.add(filteredBlocks.get(i), amount);
                } catch (Exception e) {
                    countBox.method_1852("!!"); // Visual error
                }
                return true;
            }
        }
        return super.method_25402(click, doubled);
    }
}
