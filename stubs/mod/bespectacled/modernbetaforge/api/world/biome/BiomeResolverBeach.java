// Stand-in for the host mod's marker of biome sources that place their own beach biomes.
package mod.bespectacled.modernbetaforge.api.world.biome;

public interface BiomeResolverBeach {}
