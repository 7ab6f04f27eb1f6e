package mod.bespectacled.modernbetavoronoi.world.biome.voronoi;

/**
 * Copies come from VoronoiPointBiome.create, which leaves this instance untouched.
 */
public class VoronoiPointBiomes {
    /**
     * Plains with the vanilla beach, ocean, deep ocean and river, at vanilla plains' climate. Only
     * ever copied, never edited.
     */
    public static final VoronoiPointBiome PLAINS_DEFAULT = new VoronoiPointBiome(0.8f, 0.4f, "minecraft:plains", "minecraft:beaches", "minecraft:ocean", "minecraft:deep_ocean", "minecraft:river");
}
