// Stand-in for Minecraft 1.20.x: the game's main, played from typed commands on standard input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_437;

public final class Main {
    private static final long WINDOW = 1;

    /**
     * The arguments are ignored here, while the game's main parses them as command-line options
     * for its run settings.
     */
    public static void main(String[] args) throws IOException {
        class_310 mc = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                run(mc, line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: not a command: " + line.trim());
            }
        }
    }

    private static void run(class_310 mc, String[] w) throws IOException {
        switch (w[0]) {
            case "key" -> {
                class_3675.class_306 key = class_3675.class_307.field_1668.method_1447(Integer.parseInt(w[1]));
                class_304.method_1416(key, true);
                class_304.method_1420(key);
                class_304.method_1416(key, false);
            }
            case "move" -> mc.field_1729.onMove(WINDOW, Double.parseDouble(w[1]), Double.parseDouble(w[2]));
            case "press", "release" -> mc.field_1729.onPress(WINDOW, Integer.parseInt(w[1]), w[0].equals("press") ? 1 : 0, 0);
            case "tick" -> {
                for (int n = w.length > 1 ? Integer.parseInt(w[1]) : 1; n > 0; n--) mc.tick();
            }
            case "frame" -> mc.frame();
            case "screen" -> mc.setScreen(mc.field_1755 == null ? new class_437() : null);
            case "block" -> mc.field_1687.blocks.add(new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])));
            case "entity" -> mc.field_1687.addEntity(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
            case "creative" -> mc.field_1724.creative = !mc.field_1724.creative;
            case "controls" -> {
                Map<String, String> lang = language();
                for (class_304 b : KeyBindingHelper.ADDED) {
                    System.out.printf("%s: %s (key %d)%n", lang.getOrDefault(b.category, b.category),
                            lang.getOrDefault(b.translationKey, b.translationKey), b.key.code());
                }
            }
            case "status" -> System.out.printf("mouse locked=%s yaw=%s pitch=%s target=%s entity=%s%n",
                    mc.field_1729.method_1613(), mc.field_1724.method_36454(), mc.field_1724.method_36455(),
                    class_310.describe(mc.field_1765), mc.field_1692 != null ? mc.field_1692.id : "none");
            default -> throw new IllegalArgumentException(w[0]);
        }
    }

    /** The en_us names of every mod on the class path, from assets/<mod id>/lang/en_us.json. */
    private static Map<String, String> language() throws IOException {
        ClassLoader loader = Main.class.getClassLoader();
        Map<String, String> names = new HashMap<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            String id = parse(url.openStream()).getAsJsonObject().get("id").getAsString();
            InputStream lang = loader.getResourceAsStream("assets/" + id + "/lang/en_us.json");
            if (lang == null) continue;
            for (Map.Entry<String, JsonElement> e : parse(lang).getAsJsonObject().entrySet()) {
                names.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return names;
    }

    private static JsonElement parse(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        }
    }
}
