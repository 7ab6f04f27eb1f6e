// Stand-in for the host mod's marker of biome sources that place their own ocean biomes.
package mod.bespectacled.modernbetaforge.api.world.biome;

public interface BiomeResolverOcean {}
