// Stand-in for Minecraft's font renderer: every character is 6 px wide and nothing is drawn on
// screen; while the launcher draws a frame, each string is printed instead.
package net.minecraft.client.gui;

import java.io.PrintStream;

public class FontRenderer {
    private static final int CHAR_WIDTH = 6;

    /**
     * Where drawn strings go, as "x y #rrggbb text"; null draws nothing. Set by the launcher.
     */
    public static PrintStream output;

    public final int field_78288_b = 9;

    public int func_78256_a(String text) {
        // Null throws here, where Minecraft's version returns 0.
        return text.length() * CHAR_WIDTH;
    }

    public String func_78269_a(String text, int width) {
        return text.substring(0, Math.min(text.length(), width / CHAR_WIDTH));
    }

    public int func_78276_b(String text, int x, int y, int color) {
        if (output != null) {
            output.println(String.format("%d %d #%06x %s", x, y, color & 0xFFFFFF, text));
        }
        return x + this.func_78256_a(text);
    }
}
