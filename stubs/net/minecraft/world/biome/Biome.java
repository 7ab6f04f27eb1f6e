// Stand-in for Minecraft's biome: its in-game name and its registry name.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;

public class Biome {
    private final String name;
    private final ResourceLocation registryName;

    public Biome(String name, ResourceLocation registryName) {
        this.name = name;
        this.registryName = registryName;
    }

    public String func_185359_l() {
        return this.name;
    }

    public ResourceLocation getRegistryName() {
        return this.registryName;
    }
}
