// Stand-in for Minecraft's translations: the entries of the en_us.lang files loaded so far.
package net.minecraft.client.resources;

import com.google.common.base.Splitter;
import com.google.common.io.Resources;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class I18n {
    private static final Map<String, String> ENTRIES = new HashMap<>();

    /**
     * Stand-in only: reads a lang file of "key=value" lines, as the game does for each mod's
     * assets.
     */
    public static void load(URL langFile) throws IOException {
        for (String line : Resources.readLines(langFile, StandardCharsets.UTF_8)) {
            List<String> entry = Splitter.on('=').limit(2).splitToList(line);
            if (entry.size() == 2 && !line.startsWith("#")) {
                ENTRIES.put(entry.get(0), entry.get(1));
            }
        }
    }

    public static String func_135052_a(String key, Object... args) {
        String entry = ENTRIES.get(key);
        // A malformed entry throws here, where the game's I18n returns "Format error: " followed
        // by the entry.
        return entry == null ? key : String.format(entry, args);
    }
}
