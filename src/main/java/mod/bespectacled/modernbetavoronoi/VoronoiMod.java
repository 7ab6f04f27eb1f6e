package mod.bespectacled.modernbetavoronoi;

import mod.bespectacled.modernbetaforge.api.property.StringProperty;
import mod.bespectacled.modernbetaforge.api.registry.ModernBetaRegistries;
import mod.bespectacled.modernbetavoronoi.client.gui.GuiScreenCustomizeVoronoiSettingsAdvanced;
import mod.bespectacled.modernbetavoronoi.world.setting.SettingTags;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = "modernbetavoronoi")
public class VoronoiMod {
    /**
     * Registers the biome map setting, empty by default so that a new world opens in the editor
     * as one default point, and on the client the screen that edits it.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModernBetaRegistries.PROPERTY.register(SettingTags.BIOME_MAP, new StringProperty(""));

        if (event.getSide() == Side.CLIENT) {
            // The editor screen is registered only on the client; the other screens in this
            // package are marked client-only, and a dedicated server has no GUI to show.
            ModernBetaRegistries.GUI_PROPERTY.register(SettingTags.BIOME_MAP, GuiScreenCustomizeVoronoiSettingsAdvanced::new);
        }
    }
}
