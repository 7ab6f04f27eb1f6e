// Stand-in for Minecraft's OpenGL state: there is no renderer, so nothing changes.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179131_c(float red, float green, float blue, float alpha) {}

    public static void func_179090_x() {}

    public static void func_179098_w() {}
}
