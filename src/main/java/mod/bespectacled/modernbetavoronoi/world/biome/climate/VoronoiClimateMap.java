package mod.bespectacled.modernbetavoronoi.world.biome.climate;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mod.bespectacled.modernbetaforge.api.property.StringProperty;
import mod.bespectacled.modernbetaforge.world.setting.ModernBetaGeneratorSettings;
import mod.bespectacled.modernbetavoronoi.util.CompressUtil;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiome;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiomes;
import mod.bespectacled.modernbetavoronoi.world.setting.SettingTags;

public class VoronoiClimateMap {
    /**
     * Gson maps the points' private fields by name, so renaming a field changes the preset format
     * and older presets lose that value.
     */
    private static final Gson GSON = new Gson();

    public static String serializePoints(List<VoronoiPointBiome> points) {
        return GSON.toJson(points);
    }

    /**
     * Reads a compressed preset into a new mutable list. A preset that is empty, broken or holds
     * no point gives one default plains point, so the editor never shows an empty list.
     */
    public static List<VoronoiPointBiome> tryDeserializePoints(String preset) {
        try {
            // An ArrayList type, so the caller can add and remove points. The JSON text null gives
            // null, which the check below handles.
            List<VoronoiPointBiome> points = GSON.fromJson(CompressUtil.decompressBase64(preset), new TypeToken<ArrayList<VoronoiPointBiome>>() {}.getType());
            if (points != null && !points.isEmpty()) {
                return points;
            }
        } catch (IOException | IllegalArgumentException | JsonParseException e) {}
        List<VoronoiPointBiome> points = new ArrayList<>();
        // A copy, so editing it never changes the shared PLAINS_DEFAULT.
        points.add(VoronoiPointBiome.create(VoronoiPointBiomes.PLAINS_DEFAULT));
        return points;
    }

    /**
     * The biome map's value in a world's settings JSON.
     */
    public static String getSettingString(String settingsJson) {
        StringProperty property = (StringProperty) ModernBetaGeneratorSettings.Factory.jsonToFactory(settingsJson).customProperties.get(SettingTags.BIOME_MAP);
        return property.getValue();
    }
}
