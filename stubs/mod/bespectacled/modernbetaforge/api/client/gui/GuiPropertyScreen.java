// Stand-in for the host mod's screen that edits one world setting property: Confirm stores the
// edit in the world's settings, Cancel drops it.
package mod.bespectacled.modernbetaforge.api.client.gui;

import java.io.IOException;

import mod.bespectacled.modernbetaforge.client.gui.GuiScreenCustomizeWorld;
import mod.bespectacled.modernbetaforge.world.setting.ModernBetaGeneratorSettings;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

public abstract class GuiPropertyScreen extends GuiScreen {
    protected final GuiScreenCustomizeWorld parent;
    protected final ResourceLocation registryKey;
    protected final ModernBetaGeneratorSettings.Factory settings;
    protected final int screenTitleColor = 0xFFFFFF;
    protected GuiButton buttonConfirm;
    protected GuiButton buttonCancel;

    public GuiPropertyScreen(GuiScreenCustomizeWorld parent, ResourceLocation registryKey) {
        this.parent = parent;
        this.registryKey = registryKey;
        this.settings = ModernBetaGeneratorSettings.Factory.jsonToFactory(parent.getSettingsString());
    }

    protected abstract void finalizeSettings();

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            this.finalizeSettings();
            this.parent.setSettingsString(this.settings.toString());
            this.field_146297_k.func_147108_a(this.parent);
        } else if (button.field_146127_k == 1) {
            this.field_146297_k.func_147108_a(this.parent);
        }
    }
}
