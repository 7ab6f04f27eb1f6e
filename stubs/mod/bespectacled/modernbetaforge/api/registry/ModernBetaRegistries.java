// Stand-in for the host mod's registries: biome sources, world setting properties and the screens
// that edit them. Two plain biome sources are built in: climate resolves beaches, oceans and
// rivers, single resolves none.
package mod.bespectacled.modernbetaforge.api.registry;

import java.util.function.BiFunction;

import mod.bespectacled.modernbetaforge.api.client.gui.GuiPropertyScreen;
import mod.bespectacled.modernbetaforge.api.property.Property;
import mod.bespectacled.modernbetaforge.api.world.biome.BiomeResolverBeach;
import mod.bespectacled.modernbetaforge.api.world.biome.BiomeResolverOcean;
import mod.bespectacled.modernbetaforge.api.world.biome.BiomeResolverRiver;
import mod.bespectacled.modernbetaforge.api.world.biome.source.BiomeSource;
import mod.bespectacled.modernbetaforge.client.gui.GuiScreenCustomizeWorld;
import mod.bespectacled.modernbetaforge.world.setting.ModernBetaGeneratorSettings;

import net.minecraft.util.ResourceLocation;

public class ModernBetaRegistries {
    public static final ModernBetaRegistry<BiFunction<Long, ModernBetaGeneratorSettings, BiomeSource>> BIOME_SOURCE = new ModernBetaRegistry<>();
    public static final ModernBetaRegistry<Property<?>> PROPERTY = new ModernBetaRegistry<>();
    public static final ModernBetaRegistry<BiFunction<GuiScreenCustomizeWorld, ResourceLocation, GuiPropertyScreen>> GUI_PROPERTY = new ModernBetaRegistry<>();

    static {
        BIOME_SOURCE.register(new ResourceLocation("modernbetaforge", "climate"), (seed, settings) -> new ClimateBiomeSource());
        BIOME_SOURCE.register(new ResourceLocation("modernbetaforge", "single"), (seed, settings) -> new SingleBiomeSource());
    }

    private static class ClimateBiomeSource extends BiomeSource implements BiomeResolverBeach, BiomeResolverOcean, BiomeResolverRiver {}

    private static class SingleBiomeSource extends BiomeSource {}
}
