package net.minecraft;

import java.nio.file.Path;
import java.util.*;

import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.api.FabricLoader;

// Stand-in for the Minecraft client, and its start: the mod started as Fabric does, then a player's typed lines.
public class class_310 {
    private static final FabricLoader LOADER = FabricLoader.getInstance();
    /** What the game showed since the last print. */
    public static final List<String> SHOWN = new ArrayList<>();
    public class_437 field_1755;
    private final class_1041 window = new class_1041();
    private final class_276 framebuffer = new class_276();
    public final class_757 renderer = new class_757(this);
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    public static class_310 start(Path gameDir) {
        LOADER.gameDir = gameDir;
        LOADER.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        LOADER.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_310 client = new class_310();
        // As when joining a world.
        ClientCommandRegistrationCallback.EVENT.forEach(l -> l.register(client.dispatcher, new class_7157()));
        return client;
    }

    public static void main(String[] args) {
        if (List.of(args).contains("datagen")) {
            System.out.println("Packs created: " + datagen().packs);
            return;
        }
        class_310 client = start(Path.of(""));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("quit"); ) System.out.print(client.run(line));
        client.renderer.close();
        client.close();
        System.out.print(shown());
    }

    public static FabricDataGenerator datagen() {
        FabricDataGenerator generator = new FabricDataGenerator();
        LOADER.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(e -> e.onInitializeDataGenerator(generator));
        return generator;
    }

    /** Does what the line says, then a tick and a frame. */
    public String run(String line) {
        String[] w = line.split(" ");
        class_437 screen = this.field_1755;
        try {
            switch (w[0]) {
                case "key" -> class_304.press(Integer.parseInt(w[1]));
                case "bind" -> class_304.bind(w[1], Integer.parseInt(w[2]));
                case "click" -> screen.click(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
                case "resize" -> this.renderer.method_3169(this.window.width = Integer.parseInt(w[1]), this.window.height = Integer.parseInt(w[2]));
                case "modmenu" -> LOADER.getEntrypoints("modmenu", ModMenuApi.class).forEach(e -> this.method_1507(e.getModConfigScreenFactory().create(screen)));
                default -> {
                    if (line.startsWith("/")) this.dispatcher.execute(line.substring(1), text -> SHOWN.add(text.string()));
                }
            }
        } catch (Exception e) {
            SHOWN.add(e.getMessage());
        }
        ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.onEndTick(this));
        this.renderer.method_3192(this.method_1488(), System.nanoTime(), true);
        return shown();
    }

    private static String shown() {
        String shown = String.join("\n", SHOWN) + "\n";
        SHOWN.clear();
        return shown;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) screen.init(this, this.window.width, this.window.height);
    }

    /**
     * A new object on every call, where Minecraft returns its one texture manager.
     */
    public class_1060 method_1531() { return new class_1060(); }

    public class_3300 method_1478() { return new class_3300(); }

    public class_276 method_1522() { return this.framebuffer; }

    public class_1041 method_22683() { return this.window; }

    public float method_1488() { return 1.0f; }

    /**
     * Empty here, unlike Minecraft's, which releases the game's resources and window.
     */
    public void close() {}
}
