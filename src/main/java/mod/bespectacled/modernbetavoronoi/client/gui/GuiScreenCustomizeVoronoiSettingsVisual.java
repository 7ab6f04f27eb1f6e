/*
 * Plots the point list on a square black plane, with temperature across and rainfall upwards, and
 * moves the selection to the point with the nearest climate on a left click. The plane's size and
 * left edge are set when the buttons are laid out, and both drawing and clicks read them. Switch
 * hands the point list and the selected index to the advanced editor. When settings are finalized,
 * the list is written into the biome map setting as deflated, Base64-encoded JSON.
 */
package mod.bespectacled.modernbetavoronoi.client.gui;

import java.io.IOException;
import java.util.List;

import mod.bespectacled.modernbetaforge.api.client.gui.GuiPropertyScreen;
import mod.bespectacled.modernbetaforge.api.property.StringProperty;
import mod.bespectacled.modernbetaforge.client.gui.GuiScreenCustomizeWorld;
import mod.bespectacled.modernbetavoronoi.util.CompressUtil;
import mod.bespectacled.modernbetavoronoi.world.biome.climate.VoronoiClimateMap;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiome;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiome.ClimateType;
import mod.bespectacled.modernbetavoronoi.world.setting.SettingTags;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Shows the points on the climate plane, temperature across and rainfall upwards, each as its
 * cell number. A click selects the nearest point; Switch returns to the advanced editor.
 */
@SideOnly(Side.CLIENT)
public class GuiScreenCustomizeVoronoiSettingsVisual extends GuiPropertyScreen {
    private static final String PREFIX_BASE = String.format("createWorld.customize.custom.%s.", "modernbetavoronoi");
    private static final String PREFIX = String.format("createWorld.customize.custom.%s.editor.", "modernbetavoronoi");

    /**
     * Kept apart from 0 and 1, the ids Confirm and Cancel use, because every button is also passed
     * on to the base class.
     */
    private static final int GUI_ID_SWITCH = 2;
    private static final int GUI_SPACE = 4;
    private static final int BUTTON_S_WIDTH = 80;
    private static final int PLANE_TOP = 24;
    /**
     * Room under the plane for the temperature label and the button row.
     */
    private static final int PLANE_BOTTOM = 56;
    /**
     * Opaque black, so nothing behind the plane shows through it.
     */
    private static final int ARGB_PLANE = 0xFF000000;
    private static final int RGB_SELECTED = 0xFFFFA0;

    private final String title;
    private final List<VoronoiPointBiome> voronoiPoints;

    /**
     * Index into voronoiPoints of the point drawn in yellow. It is carried in from the advanced
     * editor and handed back to it on Switch.
     */
    private int selected;
    private int planeLeft;
    /**
     * Side of the square plane in pixels. Each climate's range 0..1 maps onto 0..planeSize.
     */
    private int planeSize;

    public GuiScreenCustomizeVoronoiSettingsVisual(GuiScreenCustomizeWorld parent, ResourceLocation registryKey, List<VoronoiPointBiome> voronoiPoints, int selected) {
        super(parent, registryKey);

        this.title = I18n.func_135052_a(PREFIX + "visual.title");
        this.voronoiPoints = voronoiPoints;
        this.selected = selected;
    }

    @Override
    public void func_73866_w_() {
        // The square takes the height left between the title strip and the bottom room. On an 854
        // x 480 screen that is 480 - 24 - 56 = 400, and the plane starts at x 427 - 200 = 227.
        this.planeSize = this.field_146295_m - PLANE_TOP - PLANE_BOTTOM;
        this.planeLeft = this.field_146294_l / 2 - this.planeSize / 2;

        // Switch, Confirm and Cancel stand where they stand in the advanced editor.
        int switchX = this.field_146294_l / 2 - BUTTON_S_WIDTH - GUI_SPACE;
        int row1 = this.field_146295_m - 27;

        // Switch starts at width/2 - 84, and each following button starts 84 px further right. On
        // 854 px that gives 343, 427 and 511, so clicks at x 380, 460 and 540 hit Switch, Confirm
        // and Cancel.
        this.func_189646_b(new GuiButton(GUI_ID_SWITCH, switchX, row1, BUTTON_S_WIDTH, 20, I18n.func_135052_a(PREFIX + "switch")));
        this.buttonConfirm = this.func_189646_b(new GuiButton(0, switchX + BUTTON_S_WIDTH + GUI_SPACE, row1, BUTTON_S_WIDTH, 20, I18n.func_135052_a(PREFIX + "confirm")));
        this.buttonCancel = this.func_189646_b(new GuiButton(1, switchX + (BUTTON_S_WIDTH + GUI_SPACE) * 2, row1, BUTTON_S_WIDTH, 20, I18n.func_135052_a("gui.cancel")));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // The title is raised by a third of the font height from y 10.
        this.func_73732_a(this.field_146289_q, this.title, this.field_146294_l / 2, 10 - this.field_146289_q.field_78288_b / 3, this.screenTitleColor);

        Gui.func_73734_a(this.planeLeft, PLANE_TOP, this.planeLeft + this.planeSize, PLANE_TOP + this.planeSize, ARGB_PLANE);
        String rainfall = I18n.func_135052_a(PREFIX_BASE + "rainfall");
        // The rainfall label is right-aligned to end GUI_SPACE px left of the plane, level with
        // the plane's middle.
        this.field_146289_q.func_78276_b(rainfall, this.planeLeft - this.field_146289_q.func_78256_a(rainfall) - GUI_SPACE, PLANE_TOP + this.planeSize / 2, 0xA0A0A0);
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a(PREFIX_BASE + "temperature"), this.field_146294_l / 2, PLANE_TOP + this.planeSize + GUI_SPACE, 0xA0A0A0);

        for (int i = 0; i < this.voronoiPoints.size(); ++i) {
            VoronoiPointBiome point = this.voronoiPoints.get(i);
            // Temperature runs left to right. Rainfall is inverted so that 1 sits at the top: a
            // point at (0.5, 1) on the 400 px plane from (227, 24) lands at x 227 + 200 = 427, y
            // 24.
            int x = this.planeLeft + (int) (point.getClimate(ClimateType.TEMP) * this.planeSize);
            int y = PLANE_TOP + (int) ((1f - point.getClimate(ClimateType.RAIN)) * this.planeSize);

            // Numbered from 1, as the advanced editor numbers its cells.
            this.func_73732_a(this.field_146289_q, String.valueOf(i + 1), x, y - this.field_146289_q.field_78288_b / 2, i == this.selected ? RGB_SELECTED : 0xFFFFFF);
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int clicked) throws IOException {
        // The base class sees the click first, so button presses are handled before the plane
        // test. The buttons lie below the plane (y 453, against a plane ending at y 424 on a 480
        // px screen), so one click never does both.
        super.func_73864_a(mouseX, mouseY, clicked);

        int planeX = mouseX - this.planeLeft;
        int planeY = mouseY - PLANE_TOP;
        // Only the left button counts. The edges are inclusive, so a click at planeX = planeSize
        // still maps to temperature 1.
        if (clicked != 0 || planeX < 0 || planeY < 0 || planeX > this.planeSize || planeY > this.planeSize) {
            return;
        }

        // The click is mapped back to climate by inverting the drawing formula. A click at (427,
        // 224) on the 400 px plane from (227, 24) gives temperature 200 / 400 = 0.5 and rainfall 1
        // - 200 / 400 = 0.5.
        float temp = planeX / (float) this.planeSize;
        float rain = 1f - planeY / (float) this.planeSize;
        float nearest = Float.MAX_VALUE;

        for (int i = 0; i < this.voronoiPoints.size(); ++i) {
            float dTemp = this.voronoiPoints.get(i).getClimate(ClimateType.TEMP) - temp;
            float dRain = this.voronoiPoints.get(i).getClimate(ClimateType.RAIN) - rain;
            // Squared distance ranks points the same way true distance does, so no square root is
            // needed.
            float distance = dTemp * dTemp + dRain * dRain;

            // Strict less-than keeps the earlier point on a tie. With no points at all, the
            // selection stays as it was.
            if (distance < nearest) {
                nearest = distance;
                this.selected = i;
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton guiButton) throws IOException {
        if (guiButton.field_146127_k == GUI_ID_SWITCH) {
            // The editor gets this screen's parent, key, point list and current selection, so it
            // opens on the point picked here.
            this.field_146297_k.func_147108_a(new GuiScreenCustomizeVoronoiSettingsAdvanced(this.parent, this.registryKey, this.voronoiPoints, this.selected, 0));
        }

        // Every button, Switch included, then goes on to the base class.
        super.func_146284_a(guiButton);
    }

    @Override
    protected void finalizeSettings() {
        StringProperty property = (StringProperty) this.settings.customProperties.get(SettingTags.BIOME_MAP);
        property.setValue(CompressUtil.compressBase64(VoronoiClimateMap.serializePoints(this.voronoiPoints)));
    }
}
