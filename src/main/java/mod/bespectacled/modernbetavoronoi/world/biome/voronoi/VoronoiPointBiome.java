/*
 * Holds a climate pair and five biome registry names. Getters and setters are keyed by BiomeType
 * and ClimateType instead of one accessor per field. Gson writes and reads the class through its
 * fields, so the field names become the keys of a stored preset. Biomes are kept as names and
 * looked up in the Forge registry on each get.
 */
package mod.bespectacled.modernbetavoronoi.world.biome.voronoi;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * One point of the biome map: a climate and the five biomes placed where that climate is the
 * nearest.
 */
public class VoronoiPointBiome {
    /**
     * At most three decimals, the arrow keys' finest step, with '.' as the separator in every
     * locale so that the text parses back as a float.
     */
    public static final DecimalFormat FLOAT_FORMAT = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));

    /**
     * Gson serializes these private fields by name. Renaming one means presets saved earlier no
     * longer supply that value.
     */
    private float temperature;
    private float rainfall;
    private String baseBiome;
    private String beachBiome;
    private String oceanBiome;
    private String deepOceanBiome;
    private String riverBiome;

    public VoronoiPointBiome(float temperature, float rainfall, String baseBiome, String beachBiome, String oceanBiome, String deepOceanBiome, String riverBiome) {
        this.temperature = temperature;
        this.rainfall = rainfall;
        this.baseBiome = baseBiome;
        this.beachBiome = beachBiome;
        this.oceanBiome = oceanBiome;
        this.deepOceanBiome = deepOceanBiome;
        this.riverBiome = riverBiome;
    }

    /**
     * Copies all seven fields into a new point. The fields are floats and strings, so editing the
     * copy never changes the source; that is how PLAINS_DEFAULT stays untouched.
     */
    public static VoronoiPointBiome create(VoronoiPointBiome point) {
        return new VoronoiPointBiome(point.temperature, point.rainfall, point.baseBiome, point.beachBiome, point.oceanBiome, point.deepOceanBiome, point.riverBiome);
    }

    public Biome getBiome(BiomeType type) {
        String registryName;
        // BASE, like any type not listed, falls through to the base biome.
        switch (type) {
            case BEACH: registryName = this.beachBiome; break;
            case OCEAN: registryName = this.oceanBiome; break;
            case DEEP_OCEAN: registryName = this.deepOceanBiome; break;
            case RIVER: registryName = this.riverBiome; break;
            default: registryName = this.baseBiome;
        }
        // The name is parsed as a ResourceLocation and resolved in the Forge biome registry on
        // every call.
        return ForgeRegistries.BIOMES.getValue(new ResourceLocation(registryName));
    }

    public void setBiome(BiomeType type, String registryName) {
        // Uses the same mapping as getBiome, so a name set for a type is the name later resolved
        // for it.
        switch (type) {
            case BEACH: this.beachBiome = registryName; break;
            case OCEAN: this.oceanBiome = registryName; break;
            case DEEP_OCEAN: this.deepOceanBiome = registryName; break;
            case RIVER: this.riverBiome = registryName; break;
            default: this.baseBiome = registryName;
        }
    }

    public float getClimate(ClimateType type) {
        // Any type other than TEMP means rainfall; setClimate uses the same rule.
        return type == ClimateType.TEMP ? this.temperature : this.rainfall;
    }

    public void setClimate(ClimateType type, float value) {
        if (type == ClimateType.TEMP) {
            this.temperature = value;
        } else {
            this.rainfall = value;
        }
    }

    /**
     * Exact float comparison with no tolerance, so 0.5 and 0.5001 count as different climates.
     */
    public boolean hasSameClimate(VoronoiPointBiome other) {
        return this.temperature == other.temperature && this.rainfall == other.rainfall;
    }

    public enum BiomeType {
        BASE,
        BEACH,
        OCEAN,
        DEEP_OCEAN,
        RIVER
    }

    public enum ClimateType {
        TEMP,
        RAIN
    }
}
