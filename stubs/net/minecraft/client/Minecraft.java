// Stand-in for Minecraft's client: it holds the current screen and the font, with no window.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

public class Minecraft {
    private static final int GUI_WIDTH = 854;
    private static final int GUI_HEIGHT = 480;

    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;

    /**
     * Displays a screen: the old one is told it closes, the new one is laid out. Null leaves no
     * screen.
     */
    public void func_147108_a(GuiScreen screen) {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_146281_b();
        }
        // Unlike Minecraft, null never opens the main menu here.
        this.field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }
}
