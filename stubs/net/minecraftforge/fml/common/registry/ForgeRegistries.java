// Stand-in for Forge's registries: the biome registry, holding a few vanilla biomes.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class ForgeRegistries {
    public static final BiomeRegistry BIOMES = new BiomeRegistry();

    static {
        // Only these ten vanilla biomes exist here, unlike Forge's registry, which holds every
        // registered biome, mods' included.
        BIOMES.register("plains", "Plains");
        BIOMES.register("desert", "Desert");
        BIOMES.register("forest", "Forest");
        BIOMES.register("taiga", "Taiga");
        BIOMES.register("swampland", "Swampland");
        BIOMES.register("beaches", "Beach");
        BIOMES.register("ocean", "Ocean");
        BIOMES.register("deep_ocean", "Deep Ocean");
        BIOMES.register("river", "River");
        BIOMES.register("frozen_ocean", "FrozenOcean");
    }

    public static class BiomeRegistry {
        private final Map<ResourceLocation, Biome> biomes = new LinkedHashMap<>();

        private void register(String path, String name) {
            ResourceLocation key = new ResourceLocation(path);
            this.biomes.put(key, new Biome(name, key));
        }

        public Biome getValue(ResourceLocation key) {
            return this.biomes.get(key);
        }

        public Set<ResourceLocation> getKeys() {
            return this.biomes.keySet();
        }
    }
}
