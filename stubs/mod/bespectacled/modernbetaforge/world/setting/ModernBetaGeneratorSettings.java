// Stand-in for the host mod's world settings: the fields the mod reads, and each registered
// property under its key, read from and written to the settings JSON.
package mod.bespectacled.modernbetaforge.world.setting;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import mod.bespectacled.modernbetaforge.api.property.Property;
import mod.bespectacled.modernbetaforge.api.registry.ModernBetaRegistries;

import net.minecraft.util.ResourceLocation;

public class ModernBetaGeneratorSettings {
    public final ResourceLocation biomeSource;
    public final boolean replaceBeachBiomes;
    public final boolean replaceOceanBiomes;
    public final boolean replaceRiverBiomes;
    public final Map<ResourceLocation, Property<?>> customProperties;

    private ModernBetaGeneratorSettings(Factory factory) {
        this.biomeSource = new ResourceLocation(factory.biomeSource);
        this.replaceBeachBiomes = factory.replaceBeachBiomes;
        this.replaceOceanBiomes = factory.replaceOceanBiomes;
        this.replaceRiverBiomes = factory.replaceRiverBiomes;
        this.customProperties = factory.customProperties;
    }

    public static class Factory {
        private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

        public String biomeSource = "modernbetaforge:climate";
        public boolean replaceBeachBiomes;
        public boolean replaceOceanBiomes;
        public boolean replaceRiverBiomes;
        public transient Map<ResourceLocation, Property<?>> customProperties;

        /**
         * A registered property missing from the JSON takes a copy of its registered default.
         */
        public static Factory jsonToFactory(String json) {
            JsonObject object = GSON.fromJson(json, JsonObject.class);
            Factory factory = GSON.fromJson(object, Factory.class);
            factory.customProperties = new LinkedHashMap<>();
            for (ResourceLocation key : ModernBetaRegistries.PROPERTY.getKeys()) {
                Property<?> property = ModernBetaRegistries.PROPERTY.get(key);
                JsonElement value = object.has(key.toString()) ? object.get(key.toString()) : property.toJson();
                factory.customProperties.put(key, property.fromJson(value));
            }
            return factory;
        }

        public ModernBetaGeneratorSettings build() {
            return new ModernBetaGeneratorSettings(this);
        }

        @Override
        public String toString() {
            JsonObject object = GSON.toJsonTree(this).getAsJsonObject();
            for (Map.Entry<ResourceLocation, Property<?>> entry : this.customProperties.entrySet()) {
                object.add(entry.getKey().toString(), entry.getValue().toJson());
            }
            return GSON.toJson(object);
        }
    }
}
