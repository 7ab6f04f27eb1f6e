// Stand-in for the host mod's marker of biome sources that place their own river biomes.
package mod.bespectacled.modernbetaforge.api.world.biome;

public interface BiomeResolverRiver {}
