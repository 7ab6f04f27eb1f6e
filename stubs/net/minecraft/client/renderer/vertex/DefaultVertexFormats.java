// Stand-in for Minecraft's vertex formats: only a name for the one the mod passes.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final DefaultVertexFormats field_181709_i = new DefaultVertexFormats();
}
