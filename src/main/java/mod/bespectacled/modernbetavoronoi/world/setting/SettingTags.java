package mod.bespectacled.modernbetavoronoi.world.setting;

import net.minecraft.util.ResourceLocation;

/**
 * Written as "modernbetavoronoi:biomeMap", the name the tests hand to the launcher.
 */
public class SettingTags {
    /**
     * The key of the biome map property in the world settings' custom properties.
     */
    public static final ResourceLocation BIOME_MAP = new ResourceLocation("modernbetavoronoi", "biomeMap");
}
