/*
 * Stand-in for the Minecraft client with Fabric Loader: loads the mods named in fabric.mod.json, then plays
 * the input lines of standard input as a player's actions and prints what each frame draws.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_11909;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_476;
import net.minecraft.class_7923;
import org.beldano.blueprinthud.client.mixin.HandledScreenAccessor;
import org.lwjgl.glfw.GLFW;

public class Main {
    /**
     * Defaults to run; Minecraft's --gameDir defaults to the current directory.
     */
    public static Path gameDir = Path.of("run");
    private static final class_310 client = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        boolean datagen = false;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--gameDir")) gameDir = Path.of(args[++i]);
            // Fabric enables datagen by the fabric-api.datagen system property, not this flag.
            if (args[i].equals("--datagen")) datagen = true;
        }
        JsonObject entrypoints;
        try (var in = Main.class.getResourceAsStream("/fabric.mod.json")) {
            entrypoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        if (datagen) {
            FabricDataGenerator generator = new FabricDataGenerator();
            // Main entrypoints are not run first here, while Fabric runs mod initializers before
            // datagen.
            for (Object entrypoint : create(entrypoints, "fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            System.out.println("datagen packs " + generator.packs.size());
            return;
        }
        for (Object entrypoint : create(entrypoints, "main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : create(entrypoints, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        CommandDispatcher<FabricClientCommandSource> commands = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(commands, new net.minecraft.class_7157() {});

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            if (line.startsWith("/")) {
                try {
                    commands.execute(line.substring(1), new FabricClientCommandSource() {});
                } catch (CommandSyntaxException e) {
                    System.out.println("error " + e.getMessage());
                }
            } else if (!line.isBlank() && !line.startsWith("#")) {
                play(line.trim().split(" "), line);
            }
        }
    }

    private static List<Object> create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        if (entrypoints.has(name)) {
            for (JsonElement className : entrypoints.getAsJsonArray(name)) {
                // Takes only plain class names; Fabric also accepts adapter objects and
                // Class::member references.
                created.add(Class.forName(className.getAsString()).getConstructor().newInstance());
            }
        }
        return created;
    }

    private static void play(String[] w, String line) throws InterruptedException {
        // Mouse holds window pixels; halving gives GUI pixels for the fixed scale of 2 here.
        double mouseX = client.field_1729.x / 2, mouseY = client.field_1729.y / 2;
        switch (w[0]) {
            case "give" -> client.field_1724.method_31548().give(item(w[1]), Integer.parseInt(w[2]));
            case "die" -> {
                client.field_1724.alive = false;
                // Items vanish; Minecraft drops them on death unless keepInventory is on.
                client.field_1724.method_31548().clear();
            }
            case "respawn" -> client.field_1724.alive = true;
            case "key" -> {
                if (w[1].equals("ESCAPE")) {
                    if (client.field_1755 != null) client.field_1755.method_25419();
                    return;
                }
                // The game hands key presses to key bindings only while no screen is open, and at the next tick.
                for (class_304 key : KeyBindingHelper.KEYS) {
                    if (client.field_1755 == null && key.code == w[1].charAt(0)) key.timesPressed++;
                }
                tick();
            }
            case "mouse" -> {
                client.field_1729.x = Double.parseDouble(w[1]) * 2;
                client.field_1729.y = Double.parseDouble(w[2]) * 2;
            }
            case "press", "release" -> {
                int button = w.length > 1 ? Integer.parseInt(w[1]) : 0;
                // Release only records the button; Minecraft also sends mouseReleased to the open
                // screen.
                GLFW.BUTTONS_DOWN[button] = w[0].equals("press");
                if (w[0].equals("press") && client.field_1755 != null) client.field_1755.method_25402(new class_11909(mouseX, mouseY, button), false);
            }
            case "type" -> {
                if (client.field_1755 != null && client.field_1755.getFocused() instanceof class_342 field) {
                    // Sets the whole text at once; Minecraft types each character at the cursor.
                    field.method_1852(line.trim().length() > 4 ? line.trim().substring(5) : "");
                }
            }
            case "scroll" -> {
                if (client.field_1755 != null) client.field_1755.method_25401(mouseX, mouseY, 0, Double.parseDouble(w[1]));
            }
            case "chest" -> {
                class_2595 chest = new class_2595();
                for (int i = 4; i + 1 < w.length; i += 2) chest.setStack(i / 2 - 2, new class_1799(item(w[i]), Integer.parseInt(w[i + 1])));
                client.field_1687.blockEntities.put(pos(w), chest);
            }
            case "open" -> {
                if (client.field_1687.method_8321(pos(w)) instanceof class_2595 chest) client.method_1507(new ChestScreen(chest));
            }
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                    Thread.sleep(50);
                    tick();
                }
            }
            case "frame" -> frame((int) mouseX, (int) mouseY);
            default -> System.out.println("error unknown input: " + line);
        }
    }

    private static void tick() {
        // Fabric also fires START_CLIENT_TICK each tick; only the end event fires here.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    private static void frame(int mouseX, int mouseY) {
        class_4587 matrices = new class_4587();
        class_4597 consumers = layer -> new class_4588() {};
        // No other world render event fires in this frame.
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext() {
            public class_4587 matrices() {
                return matrices;
            }

            public class_4597 consumers() {
                return consumers;
            }
        });
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, () -> 1f);
        if (client.field_1755 != null) {
            client.field_1755.method_25420(context, mouseX, mouseY, 0f);
            client.field_1755.method_25394(context, mouseX, mouseY, 0f);
            ScreenEvents.afterRender(client.field_1755).invoker().afterRender(client.field_1755, context, mouseX, mouseY, 0f);
        }
    }

    private static net.minecraft.class_1792 item(String id) {
        return class_7923.field_41178.method_63535(class_2960.method_60654(id));
    }

    private static class_2338 pos(String[] w) {
        return new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
    }

    /** A chest window; in the game the mod's mixin makes every HandledScreen an accessor of its corner. */
    private static class ChestScreen extends class_476 implements HandledScreenAccessor {
        ChestScreen(class_2595 chest) {
            super(new class_1707(chest), class_2561.method_43470("Chest"));
        }

        public int getX() {
            return field_2776;
        }

        public int getY() {
            return field_2800;
        }
    }
}
