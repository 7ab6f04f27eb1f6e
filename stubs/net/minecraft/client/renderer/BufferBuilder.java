// Stand-in for Minecraft's vertex buffer: there is no renderer, so vertices are dropped.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class BufferBuilder {
    /**
     * Unlike Minecraft's buffer, beginning twice without drawing never throws here.
     */
    public void func_181668_a(int mode, DefaultVertexFormats format) {}

    public BufferBuilder func_181662_b(double x, double y, double z) {
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public BufferBuilder func_181669_b(int red, int green, int blue, int alpha) {
        return this;
    }

    public void func_181675_d() {}
}
