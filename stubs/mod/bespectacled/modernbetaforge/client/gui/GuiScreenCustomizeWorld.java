// Stand-in for the host mod's world customisation screen: it only holds the world's settings JSON.
package mod.bespectacled.modernbetaforge.client.gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenCustomizeWorld extends GuiScreen {
    private String settingsString;

    public GuiScreenCustomizeWorld(String settingsString) {
        this.settingsString = settingsString;
    }

    public String getSettingsString() {
        return this.settingsString;
    }

    public void setSettingsString(String settingsString) {
        this.settingsString = settingsString;
    }
}
