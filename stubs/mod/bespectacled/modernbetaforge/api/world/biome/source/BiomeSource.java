// Stand-in for the host mod's biome source: only its type is used here.
package mod.bespectacled.modernbetaforge.api.world.biome.source;

public abstract class BiomeSource {}
