package net.minecraft;

import java.io.*;
import java.util.*;

import com.google.gson.*;

// Stand-in for Minecraft's post effect: it reads its JSON and logs, but draws nothing.
public class class_279 {
    private final List<class_283> field_1497 = new ArrayList<>();
    private final class_2960 id;
    private String size;

    public class_279(class_1060 textures, class_3300 resources, class_276 framebuffer, class_2960 id) throws IOException {
        this.id = id;
        for (JsonElement pass : this.read(resources, id.path()).getAsJsonArray("passes")) {
            class_283 p = new class_283();
            String program = "shaders/program/" + pass.getAsJsonObject().get("name").getAsString() + ".json";
            for (JsonElement u : this.read(resources, program).getAsJsonArray("uniforms")) {
                // Each uniform keeps only its first value, where Minecraft's uniforms hold every
                // value listed.
                p.uniforms.put(u.getAsJsonObject().get("name").getAsString(), new class_284(u.getAsJsonObject().getAsJsonArray("values").get(0).getAsFloat()));
            }
            this.field_1497.add(p);
        }
    }

    private JsonObject read(class_3300 resources, String path) throws IOException {
        try (Reader in = new InputStreamReader(resources.open(new class_2960(this.id.namespace(), path)))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    public void method_1259(int width, int height) { class_310.SHOWN.add(this.id + " loaded at " + (this.size = width + "x" + height)); }

    public void method_1258(float tickDelta) {
        String gamma = "";
        for (class_283 p : this.field_1497) if (p.method_1271("Gamma") != null) gamma = " Gamma " + p.method_1271("Gamma").value;
        class_310.SHOWN.add(this.id + " ran at " + this.size + gamma);
    }

    public void close() { class_310.SHOWN.add(this.id + " closed"); }
}
