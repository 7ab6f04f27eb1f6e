/*
 * Edits an ordered list of Voronoi climate points, each with a temperature, a rainfall and five
 * biome choices, and shows them as a scrolling list of cells. The constructor reads the parent
 * screen's generator settings, and each init pass rebuilds a button and field set for every point,
 * drawing ids from a shared counter and recording them in id-keyed maps. The list then positions
 * and draws those controls each frame. Text edits and biome picks write straight into the shared
 * point list, after which control validity is recomputed. Add, copy, delete and clear change the
 * list and open a new instance of this screen that keeps the selection and scroll, and
 * finalizeSettings stores the points, compressed, in the biome map setting.
 */
package mod.bespectacled.modernbetavoronoi.client.gui;

import com.google.common.base.Predicate;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Floats;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import mod.bespectacled.modernbetaforge.api.client.gui.GuiPropertyScreen;
import mod.bespectacled.modernbetaforge.api.property.StringProperty;
import mod.bespectacled.modernbetaforge.api.registry.ModernBetaRegistries;
import mod.bespectacled.modernbetaforge.api.world.biome.BiomeResolverBeach;
import mod.bespectacled.modernbetaforge.api.world.biome.BiomeResolverOcean;
import mod.bespectacled.modernbetaforge.api.world.biome.BiomeResolverRiver;
import mod.bespectacled.modernbetaforge.api.world.biome.source.BiomeSource;
import mod.bespectacled.modernbetaforge.client.gui.GuiBoundsChecker;
import mod.bespectacled.modernbetaforge.client.gui.GuiScreenCustomizeWorld;
import mod.bespectacled.modernbetaforge.util.MathUtil;
import mod.bespectacled.modernbetaforge.world.setting.ModernBetaGeneratorSettings;
import mod.bespectacled.modernbetavoronoi.client.gui.modal.GuiModal;
import mod.bespectacled.modernbetavoronoi.client.gui.modal.GuiModalConfirm;
import mod.bespectacled.modernbetavoronoi.client.gui.modal.GuiModalPreset;
import mod.bespectacled.modernbetavoronoi.util.CompressUtil;
import mod.bespectacled.modernbetavoronoi.world.biome.climate.VoronoiClimateMap;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiome;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiome.BiomeType;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiome.ClimateType;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiomes;
import mod.bespectacled.modernbetavoronoi.world.setting.SettingTags;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiPageButtonList;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Tuple;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class GuiScreenCustomizeVoronoiSettingsAdvanced extends GuiPropertyScreen implements GuiPageButtonList.GuiResponder {
    /**
     * Accepts the empty string, so a field can be cleared while typing, or any text that parses to
     * a finite float; unparsable text, NaN and infinities are refused.
     */
    public static final Predicate<String> VALIDATOR = (str) -> {
        Float entryValue = Floats.tryParse(str);
        return str.isEmpty() || (entryValue != null && Floats.isFinite(entryValue));
    };
    
    private static final String PREFIX_BASE = String.format("createWorld.customize.custom.%s.", "modernbetavoronoi");
    private static final String PREFIX = String.format("createWorld.customize.custom.%s.editor.", "modernbetavoronoi");
    
    private static final int RGB_LIGHT_RED = 0xFFA0A0;
    /**
     * Per-point control ids start here, so they stay clear of the fixed button ids 0 to 7 used
     * below.
     */
    private static final int INITIAL_GUI_ID = 50;
    
    private static final int GUI_ID_SWITCH = 2;

    private static final int GUI_ID_ADD = 3;
    private static final int GUI_ID_COPY = 4;
    private static final int GUI_ID_DELETE = 5;
    private static final int GUI_ID_CLEAR = 6;
    private static final int GUI_ID_PRESET = 7;
    private static final int GUI_SPACE = 4;
    private static final int BUTTON_S_WIDTH = 80;
    private static final int MODAL_S_WIDTH = 100;
    private static final int MODAL_S_HEIGHT = 50;
    private static final int ARGB_CELL_TITLE = MathUtil.convertARGBComponentsToInt(255, 128, 128, 128);

    private final String title;
    /**
     * Shared with the sibling screens and any new instance of this screen, which receive this same
     * list, so changes made here are seen there.
     */
    private final List<VoronoiPointBiome> voronoiPoints;
    private final List<VoronoiPointGui> voronoiPointGuis;
    private final List<GuiButton> voronoiButtonList;
    private final Set<GuiButton> primaryButtons;
    /**
     * Maps a biome button id to its point index, its biome slot and the button, so a click can be
     * traced back to the value it edits.
     */
    private final BiMap<Integer, Triple<Integer, BiomeType, GuiButton>> buttonMap;
    /**
     * Maps a climate field id to its point index, its climate slot and the field, so responder
     * callbacks and input routing can find the point to update.
     */
    private final BiMap<Integer, Triple<Integer, ClimateType, GuiTextField>> fieldMap;
    /**
     * Hands out sequential ids while controls are built, and is reset at the start of each init
     * pass so the same points get the same ids again.
     */
    private final IntegerReference guiId;
    private final GuiBoundsChecker confirmBounds;
    private final GuiBoundsChecker switchBounds;
    
    private final int initialSetting;
    /**
     * Each flag holds only when the setting is on and the biome source implements the matching
     * resolver; otherwise that column's buttons stay disabled.
     */
    private final boolean replaceBeachBiomes;
    private final boolean replaceOceanBiomes;
    private final boolean replaceRiverBiomes;

    private GuiButton buttonPreset;
    private GuiButton buttonSwitch;
    private GuiButton buttonAdd;
    private GuiButton buttonCopy;
    private GuiButton buttonDelete;
    private GuiButton buttonClear;

    private ListVoronoiSetting list;
    /**
     * Holds the rain and temperature of the first point found sharing its climate with another
     * point, or null when every climate is distinct.
     */
    private Tuple<Float, Float> invalidPoint;

    private int hoveredElement;
    private long hoveredTime;
    private int amountScrolled;

    private boolean initialOpen;
    /**
     * False while a modal is open; every control is then disabled and hover highlighting and the
     * warning tooltip are suppressed.
     */
    private boolean isFocused;

    public GuiScreenCustomizeVoronoiSettingsAdvanced(GuiScreenCustomizeWorld parent, ResourceLocation registryKey, List<VoronoiPointBiome> voronoiPoints, int initialSetting, int amountScrolled) {
        super(parent, registryKey);
        
        ModernBetaGeneratorSettings settings = ModernBetaGeneratorSettings.Factory
            .jsonToFactory(this.parent.getSettingsString())
            .build();
        
        // Builds the source with seed 0 only to test which resolver interfaces it implements.
        BiomeSource biomeSource = ModernBetaRegistries.BIOME_SOURCE.get(settings.biomeSource).apply(0L, settings);
        
        this.title = I18n.func_135052_a(PREFIX + "advanced.title");
        this.voronoiPoints = voronoiPoints;
        this.voronoiPointGuis = new ArrayList<>();
        this.voronoiButtonList = new ArrayList<>();
        this.primaryButtons = new HashSet<>();
        this.buttonMap = HashBiMap.create();
        this.fieldMap = HashBiMap.create();
        this.guiId = new IntegerReference(INITIAL_GUI_ID);
        this.confirmBounds = new GuiBoundsChecker();
        this.switchBounds = new GuiBoundsChecker();

        this.initialSetting = initialSetting;
        this.replaceBeachBiomes = settings.replaceBeachBiomes && biomeSource instanceof BiomeResolverBeach;
        this.replaceOceanBiomes = settings.replaceOceanBiomes && biomeSource instanceof BiomeResolverOcean;
        this.replaceRiverBiomes = settings.replaceRiverBiomes && biomeSource instanceof BiomeResolverRiver;
        this.amountScrolled = amountScrolled;

        this.hoveredElement = -1;
        this.initialOpen = true;
        this.isFocused = true;
    }

    public GuiScreenCustomizeVoronoiSettingsAdvanced(GuiScreenCustomizeWorld parent, ResourceLocation registryKey) {
        // Loads the points from the parent's settings string and starts with the first entry
        // selected and no scroll.
        this(parent, registryKey, VoronoiClimateMap.tryDeserializePoints(VoronoiClimateMap.getSettingString(parent.getSettingsString())), 0, 0);
    }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);
        
        // Everything built by an earlier init pass is cleared before rebuilding, so the id counter
        // and both id maps start out fresh and agree with each other.
        this.field_146292_n.clear();
        this.guiId.reset();
        this.voronoiPointGuis.clear();
        this.primaryButtons.clear();
        this.buttonMap.clear();
        this.fieldMap.clear();
        this.voronoiButtonList.clear();
        
        // The four columns are 84 px apart, a button width plus the gap. With a screen width of
        // 480, columns fall at x 72, 156, 240 and 324.
        int presetX = this.field_146294_l / 2 - 160 - 8;
        int switchX = presetX + BUTTON_S_WIDTH + GUI_SPACE;
        int confirmX = switchX + BUTTON_S_WIDTH + GUI_SPACE;
        int cancelX = confirmX + BUTTON_S_WIDTH + GUI_SPACE;

        int addX = presetX;
        int copyX = switchX;
        int deleteX = confirmX;
        int clearX = cancelX;
        
        // Row 0 holds the list-editing buttons and row 1 the navigation buttons, 23 px lower.
        int row0 = this.field_146295_m - 50;
        int row1 = this.field_146295_m - 27;
        
        this.buttonPreset = this.func_189646_b(new GuiButton(GUI_ID_PRESET, presetX, row1, BUTTON_S_WIDTH, 20, I18n.func_135052_a(PREFIX + "preset")));
        this.buttonSwitch = this.func_189646_b(new GuiButton(GUI_ID_SWITCH, switchX, row1, BUTTON_S_WIDTH, 20, I18n.func_135052_a(PREFIX + "switch")));
        this.buttonConfirm = this.func_189646_b(new GuiButton(0, confirmX, row1, BUTTON_S_WIDTH, 20, I18n.func_135052_a(PREFIX + "confirm")));
        this.buttonCancel = this.func_189646_b(new GuiButton(1, cancelX, row1, BUTTON_S_WIDTH, 20, I18n.func_135052_a("gui.cancel")));

        this.buttonAdd = this.func_189646_b(new GuiButton(GUI_ID_ADD, addX, row0, BUTTON_S_WIDTH, 20, I18n.func_135052_a(PREFIX + "add")));
        this.buttonCopy = this.func_189646_b(new GuiButton(GUI_ID_COPY, copyX, row0, BUTTON_S_WIDTH, 20, I18n.func_135052_a(PREFIX + "copy")));
        this.buttonDelete = this.func_189646_b(new GuiButton(GUI_ID_DELETE, deleteX, row0, BUTTON_S_WIDTH, 20, I18n.func_135052_a(PREFIX + "delete")));
        this.buttonClear = this.func_189646_b(new GuiButton(GUI_ID_CLEAR, clearX, row0, BUTTON_S_WIDTH, 20, I18n.func_135052_a(PREFIX + "clear")));
        
        this.primaryButtons.add(this.buttonConfirm);
        this.primaryButtons.add(this.buttonCancel);
        this.primaryButtons.add(this.buttonSwitch);

        this.primaryButtons.add(this.buttonAdd);
        this.primaryButtons.add(this.buttonCopy);
        this.primaryButtons.add(this.buttonDelete);
        this.primaryButtons.add(this.buttonClear);
        this.primaryButtons.add(this.buttonPreset);
        
        // Each point gets seven ids in build order, five buttons then two fields, so point 0 uses
        // 50 to 56 and point 1 uses 57 to 63.
        for (int i = 0; i < this.voronoiPoints.size(); ++i) {
            VoronoiPointGui gui = new VoronoiPointGui(this, this.guiId, i, this.voronoiPoints.get(i));
            
            this.voronoiButtonList.add(gui.buttons.get(BiomeType.BASE).func_76340_b());
            this.voronoiButtonList.add(gui.buttons.get(BiomeType.BEACH).func_76340_b());
            this.voronoiButtonList.add(gui.buttons.get(BiomeType.OCEAN).func_76340_b());
            this.voronoiButtonList.add(gui.buttons.get(BiomeType.DEEP_OCEAN).func_76340_b());
            this.voronoiButtonList.add(gui.buttons.get(BiomeType.RIVER).func_76340_b());
            
            this.voronoiPointGuis.add(gui);
        }
        // The per-point buttons join the screen's button list so clicks reach them, but they are
        // drawn by the list cells rather than by the draw step below.
        this.field_146292_n.addAll(this.voronoiButtonList);
        
        // On a rebuild of the same instance, such as after a resize, the existing selection is
        // kept; on first init the selection passed to the constructor is used.
        this.list = this.list != null ? new ListVoronoiSetting(this, this.list.selected) : new ListVoronoiSetting(this, this.initialSetting);
        
        // Calculate initial scroll amount.
        int slotHeight = ListVoronoiSetting.SLOT_HEIGHT + ListVoronoiSetting.SLOT_PADDING;
        int slotSelected = this.list.selected;
        // The list height is the screen height, so with a height of 400 this gives (400 - 20 - 54)
        // / 154 = 2 whole slots on screen.
        int slotsDisplayed = (list.field_148158_l - ListVoronoiSetting.LIST_PADDING_TOP - ListVoronoiSetting.LIST_PADDING_BOTTOM) / slotHeight;
        
        if (this.initialOpen) {
            // Scroll only when the selection would start off screen. With 2 slots shown and entry
            // 4 selected, this scrolls 154*4 = 616px, so the list top lands on the selected
            // entry.
            if (slotSelected > slotsDisplayed - 1) {
                this.list.func_148145_f(slotHeight * slotSelected);
            }
            
            // The actual offset is read back because the list may limit the requested scroll.
            this.amountScrolled = this.list.func_148148_g();
            this.initialOpen = false;
        } else {
            // Later init passes restore the stored offset instead of jumping to the selection
            // again.
            this.list.func_148145_f(this.amountScrolled);
        }
        
        // The bounds are copied from the buttons so hovering can be detected even when confirm or
        // switch is disabled.
        this.confirmBounds.updateBounds(this.buttonConfirm.field_146128_h, this.buttonConfirm.field_146129_i, this.buttonConfirm.field_146120_f, this.buttonConfirm.field_146121_g);
        this.switchBounds.updateBounds(this.buttonSwitch.field_146128_h, this.buttonSwitch.field_146129_i, this.buttonSwitch.field_146120_f, this.buttonSwitch.field_146121_g);
        this.updateButtonValidity();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The base class draw is not called, so only the list and the primary buttons are drawn
        // here; point buttons draw inside their cells.
        this.func_146276_q_();
        this.list.func_148128_a(mouseX, mouseY, partialTicks);
        
        this.func_73732_a(this.field_146289_q, this.title, this.field_146294_l / 2, 10 - this.field_146289_q.field_78288_b / 3, screenTitleColor); 

        for (GuiButton button : this.primaryButtons) {
            button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
        
        this.confirmBounds.updateHovered(mouseX, mouseY);
        this.switchBounds.updateHovered(mouseX, mouseY);

        // Explains why confirm and switch are disabled: two points share a climate.
        if (this.isFocused && this.invalidPoint != null && (this.confirmBounds.isHovered() || this.switchBounds.isHovered())) {
            this.func_146279_a(I18n.func_135052_a(PREFIX + "warning"), mouseX, mouseY);
        }
    }
    
    @Override
    public void func_73876_c() {
        super.func_73876_c();
        
        // Ticks every climate field each update.
        for (Triple<Integer, ClimateType, GuiTextField> field : this.fieldMap.values()) {
            field.getThird().func_146178_a();
        }
    }
    
    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        
        // The list handles the mouse input and updates the hover state, and the offset is kept so
        // a rebuild or a new instance can restore it.
        this.list.func_178039_p();
        this.amountScrolled = this.list.func_148148_g();
    }
    
    @Override 
    public void func_175321_a(int id, boolean value) {} // Empty - no implementation needed
    
    @Override
    public void func_175320_a(int id, float value) {} // Empty - no implementation needed

    @Override
    public void func_175319_a(int id, String value) {
        // Text that does not parse, including the empty string the validator allows, is treated as
        // 0.
        float entryValue = 0;
        float newEntryValue = 0;
        
        try {
            entryValue = Float.parseFloat(value);
        } catch (NumberFormatException e) {}

        // Only climate fields have this screen as responder, so the id is expected to be in the
        // field map.
        Triple<Integer, ClimateType, GuiTextField> triple = this.fieldMap.get(id);
        int pointNdx = triple.getFirst();
        ClimateType type = triple.getSecond();
        GuiTextField field = triple.getThird();

        // The value passes through the point's float format before storage so the stored value
        // matches what the field can show.
        String truncatedValue = VoronoiPointBiome.FLOAT_FORMAT.format(entryValue);
        this.voronoiPoints.get(pointNdx).setClimate(type, Float.valueOf(truncatedValue));
        
        newEntryValue = this.voronoiPoints.get(pointNdx).getClimate(type);
        
        // The field is rewritten only when the point holds a different value than the one typed,
        // so that the text shows what was stored.
        if (newEntryValue != entryValue) {
            field.func_146180_a(VoronoiPointBiome.FLOAT_FORMAT.format(newEntryValue));
        }
        
        this.updateButtonValidity();
    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
    }
    
    public String getPreset() {
        // Serializes the points and compresses the result to a Base64 string, the same form the
        // preset modal reads back.
        return CompressUtil.compressBase64(VoronoiClimateMap.serializePoints(this.voronoiPoints));
    }

    @Override
    protected void finalizeSettings() { 
        StringProperty property = (StringProperty) this.settings.customProperties.get(SettingTags.BIOME_MAP);
        property.setValue(getPreset());
    }
    
    @Override
    protected void func_146284_a(GuiButton guiButton) throws IOException {
        // Biome buttons open a picker that starts on the biome's registry name, and the consumer
        // writes the chosen value into that point's slot.
        if (this.buttonMap.containsKey(guiButton.field_146127_k)) {
            Triple<Integer, BiomeType, GuiButton> triple = this.buttonMap.get(guiButton.field_146127_k);
            
            int ndx = triple.getFirst();
            BiomeType type = triple.getSecond();
            String initial = this.voronoiPointGuis.get(ndx).buttons.get(type).func_76341_a();
            
            Consumer<String> consumer = (str) -> { this.voronoiPoints.get(ndx).setBiome(type, str); };
            Function<ResourceLocation, String> nameFormatter = (key) -> { return ForgeRegistries.BIOMES.getValue(key).func_185359_l(); };
            
            this.field_146297_k.func_147108_a(new GuiScreenCustomizeVoronoiBiome(this, consumer, nameFormatter, initial, "biome"));
        }

        String modalTitle = "";
        // Point ids start at 50 and so never match these cases; a biome button click only takes
        // the branch above.
        switch (guiButton.field_146127_k) {
            case GUI_ID_SWITCH:
                this.field_146297_k.func_147108_a(new GuiScreenCustomizeVoronoiSettingsVisual(this.parent, this.registryKey, this.voronoiPoints, this.list.selected));
                break;
            case GUI_ID_ADD:
                VoronoiPointBiome nextPoint = VoronoiPointBiome.create(VoronoiPointBiomes.PLAINS_DEFAULT);
                // The new point goes just after the selection, or at the start when the selection
                // is -1. The new screen keeps the same selected index, so the original point stays
                // selected.
                this.voronoiPoints.add(this.list.selected + 1, nextPoint);
                this.field_146297_k.func_147108_a(new GuiScreenCustomizeVoronoiSettingsAdvanced(this.parent, this.registryKey, this.voronoiPoints, this.list.selected, this.amountScrolled));
                break;
            case GUI_ID_COPY:
                VoronoiPointBiome prevPoint = this.voronoiPoints.get(this.list.selected);
                nextPoint = VoronoiPointBiome.create(prevPoint);
                this.voronoiPoints.add(this.list.selected + 1, nextPoint);
                this.field_146297_k.func_147108_a(new GuiScreenCustomizeVoronoiSettingsAdvanced(this.parent, this.registryKey, this.voronoiPoints, this.list.selected, this.amountScrolled));
                break;
            case GUI_ID_DELETE:
                modalTitle = I18n.func_135052_a(PREFIX + "delete.title");
                List<String> modalTextList = Arrays.asList(String.format("%s %d?", I18n.func_135052_a(PREFIX + "delete"), this.list.selected + 1));

                // The last remaining point is never removed. The selection is clamped: deleting
                // entry 2 of three leaves two points and selects entry 1.
                Consumer<GuiModalConfirm> onConfirmDelete = (modal) -> {
                    if (this.voronoiPoints.size() > 1) {
                        this.voronoiPoints.remove(this.list.selected);
                        int nextSelected = MathHelper.func_76125_a(this.list.selected, 0, this.voronoiPoints.size() - 1);
                        this.field_146297_k.func_147108_a(new GuiScreenCustomizeVoronoiSettingsAdvanced(this.parent, this.registryKey, this.voronoiPoints, nextSelected, this.amountScrolled));
                    }
                    this.isFocused = true;
                };
                
                this.displayModal(new GuiModalConfirm(this, modalTitle, MODAL_S_WIDTH, MODAL_S_HEIGHT, onConfirmDelete, (modal) -> { this.isFocused = true; }, modalTextList, RGB_LIGHT_RED));
                break;
            case GUI_ID_CLEAR:
                modalTitle = I18n.func_135052_a(PREFIX + "clear.title");
                modalTextList = Arrays.asList(I18n.func_135052_a(PREFIX + "clear.confirm"));
                
                // Clearing leaves a single default point, and the new screen starts at selection 0
                // with no scroll.
                Consumer<GuiModalConfirm> onConfirmClear = (modal) -> {
                    this.voronoiPoints.clear();
                    this.voronoiPoints.add(VoronoiPointBiome.create(VoronoiPointBiomes.PLAINS_DEFAULT));
                    this.field_146297_k.func_147108_a(new GuiScreenCustomizeVoronoiSettingsAdvanced(this.parent, this.registryKey, this.voronoiPoints, 0, 0));
                    this.isFocused = true;
                };
                
                this.displayModal(new GuiModalConfirm(this, modalTitle, MODAL_S_WIDTH, MODAL_S_HEIGHT, onConfirmClear, (modal) -> { this.isFocused = true; }, modalTextList, RGB_LIGHT_RED));
                break;
            case GUI_ID_PRESET:
                // Replaces the points with the decoded preset in place, keeping the existing list
                // object that the screens share.
                Consumer<GuiModalPreset> onConfirmPreset = (modal) -> {
                    this.voronoiPoints.clear();
                    this.voronoiPoints.addAll(VoronoiClimateMap.tryDeserializePoints(modal.getPreset()));
                    this.isFocused = true;

                };

                this.displayModal(new GuiModalPreset(this, onConfirmPreset, (modal) -> { this.isFocused = true; }));
                break;
        }
        
        // The base class handler still gets every click, and validity is refreshed afterwards
        // since any branch may have changed points or focus.
        super.func_146284_a(guiButton);
        this.updateButtonValidity();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int clicked) throws IOException {
        super.func_73864_a(mouseX, mouseY, clicked);
      
        // Clicks are passed to every climate field so each can take or lose focus.
        for (Triple<Integer, ClimateType, GuiTextField> field : this.fieldMap.values()) {
            field.getThird().func_146192_a(mouseX, mouseY, clicked);
        }
        
        this.updateButtonValidity();
    }
        
    @Override
    protected void func_73869_a(char character, int keyCode) throws IOException {
        super.func_73869_a(character, keyCode);

        GuiTextField focusedField = null;
        
        // Every field receives the key; the last focused field found is the one the arrow keys
        // adjust.
        for (Triple<Integer, ClimateType, GuiTextField> triple : this.fieldMap.values()) {
            GuiTextField field = triple.getThird();
            field.func_146201_a(character, keyCode);
            
            if (field.func_146206_l()) {
                focusedField = field;
            }
        }
        
        switch (keyCode) {
            case Keyboard.KEY_UP:
                this.modifyFocusValue(0.1f, focusedField);
                break;
            case Keyboard.KEY_DOWN: 
                this.modifyFocusValue(-0.1f, focusedField);
                break;
        }
        
        this.updateButtonValidity();
    }
    
    private void displayModal(GuiModal<?> modal) {
        // Disables input on this screen before the modal opens; both modal callbacks set focus
        // back.
        this.isFocused = false;
        this.field_146297_k.func_147108_a(modal);
    }
    
    private void modifyFocusValue(float amount, GuiTextField field) {
        if (field == null) return;
        
        // The step shrinks by ten for the first modifier key check and by ten again when the
        // second also holds, giving 0.1, 0.01 or 0.001.
        float increment = amount;
        
        if (GuiScreen.func_146272_n()) {
            increment *= 0.1f;
            
            if (GuiScreen.func_146271_m()) {
                increment *= 0.1f;
            }
        }
        
        Float textValue = Floats.tryParse(field.func_146179_b());
        
        // Text that is empty or does not parse leaves the field unchanged.
        if (textValue == null) return;
        
        textValue = textValue + increment;
        // Kept in the 0 to 1 range: 0.95 plus a 0.1 step gives 1.05, stored as 1.0.
        textValue = MathHelper.func_76131_a(textValue, 0f, 1f);
        
        String textString = VoronoiPointBiome.FLOAT_FORMAT.format(textValue);
        
        field.func_146180_a(textString);
        // Runs the same entry handler used for typed text, so the point and the validity state
        // follow the new value.
        this.func_175319_a(field.func_175206_d(), textString);
    }

    private void updateButtonValidity() {
        for (int i = 0; i < this.voronoiPointGuis.size(); ++i) {
            VoronoiPointGui gui = this.voronoiPointGuis.get(i);
            // Base biome and climate fields follow focus only, while the other slots also require
            // their replace flag; both ocean slots share the ocean flag.
            gui.buttons.get(BiomeType.BASE).func_76340_b().field_146124_l = this.isFocused;
            gui.buttons.get(BiomeType.BEACH).func_76340_b().field_146124_l = this.replaceBeachBiomes && this.isFocused;
            gui.buttons.get(BiomeType.OCEAN).func_76340_b().field_146124_l = this.replaceOceanBiomes && this.isFocused;
            gui.buttons.get(BiomeType.DEEP_OCEAN).func_76340_b().field_146124_l = this.replaceOceanBiomes && this.isFocused;
            gui.buttons.get(BiomeType.RIVER).func_76340_b().field_146124_l = this.replaceRiverBiomes && this.isFocused;

            gui.fields.get(ClimateType.TEMP).func_146184_c(this.isFocused);
            gui.fields.get(ClimateType.RAIN).func_146184_c(this.isFocused);
        }
        
        for (GuiButton button : this.primaryButtons) {
            button.field_146124_l = this.isFocused;
        }
        
        // Delete needs at least two points, which matches the delete callback, since it never
        // removes the last one.
        if (this.list.func_148127_b() <= 1) {
            this.buttonDelete.field_146124_l = false;
        } else {
            this.buttonDelete.field_146124_l = this.isFocused;
        }
        
        this.invalidPoint = validatePoints();
        
        // Switch and confirm are refused while any two points share a climate, so duplicates never
        // reach the settings or the visual screen.
        this.buttonSwitch.field_146124_l = this.invalidPoint == null && this.isFocused;
        this.buttonConfirm.field_146124_l = this.invalidPoint == null && this.isFocused;
    }
    
    /**
     * Compares every ordered pair, so with n points it runs n times n checks and returns the first
     * offender as (rain, temperature), or null.
     */
    private Tuple<Float, Float> validatePoints() {
        for (int i = 0; i < this.voronoiPoints.size(); ++i) {
            VoronoiPointBiome point = this.voronoiPoints.get(i);
            
            for (int j = 0; j < this.voronoiPoints.size(); ++j) {
                VoronoiPointBiome other = this.voronoiPoints.get(j);
                
                if (i != j && point.hasSameClimate(other)) {
                    return new Tuple<>(point.getClimate(ClimateType.RAIN), point.getClimate(ClimateType.TEMP));
                }
            }
        }
        return null;
    }
    
    private boolean outsideListBoundaries(int y, int height) {
        // True when a cell is wholly above the list's top padding or starts at or below the bottom
        // edge. With a height of 400, any cell starting at y 346 or lower on screen is hidden.
        return y + height <= ListVoronoiSetting.LIST_PADDING_TOP || y >= this.field_146295_m - ListVoronoiSetting.LIST_PADDING_BOTTOM;
    }
    
    private static void updateButtonPos(GuiButton button, int x, int y) {
        button.field_146128_h = x;
        button.field_146129_i = y;
    }

    private static void updateFieldPos(GuiTextField field, int x, int y) {
        field.field_146209_f = x;
        field.field_146210_g = y;
    }
    
    @SideOnly(Side.CLIENT)
    private static class Triple<T,U,V> {
        private final T first;
        private final U second;
        private final V third;
        
        public Triple(T first, U second, V third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
        
        public T getFirst() {
            return this.first;
        }
        
        public U getSecond() {
            return this.second;
        }
        
        public V getThird() {
            return this.third;
        }
    }
    
    @SideOnly(Side.CLIENT)
    private static class IntegerReference {
        private final int initial;
        private int i;
        
        public IntegerReference(int initial) {
            this.initial = initial;
            this.i = initial;
        }
        
        /**
         * Returns the current value, then moves on by one.
         */
        public int get() { return this.i++; }
        public void reset() { this.i = this.initial; }
    }
    
    @SideOnly(Side.CLIENT)
    private static class VoronoiPointGui {
        public final static int BUTTON_WIDTH = 128;
        public final static int BUTTON_HEIGHT = 20;
        public final static int FIELD_WIDTH = 124;
        public final static int FIELD_HEIGHT = 20;
        
        private final GuiScreenCustomizeVoronoiSettingsAdvanced parent;
        
        public final Map<BiomeType, Tuple<String, GuiButton>> buttons;
        public final Map<ClimateType, GuiTextField> fields;
        
        /**
         * Biome buttons take their ids first and the fields next, and each control is recorded in
         * the parent's maps under its id when it is created.
         */
        public VoronoiPointGui(GuiScreenCustomizeVoronoiSettingsAdvanced parent, IntegerReference id, int pointNdx, VoronoiPointBiome point) {
            this.parent = parent;
            
            Biome baseBiome = point.getBiome(BiomeType.BASE);
            Biome beachBiome = point.getBiome(BiomeType.BEACH);
            Biome oceanBiome = point.getBiome(BiomeType.OCEAN);
            Biome deepOceanBiome = point.getBiome(BiomeType.DEEP_OCEAN);
            Biome riverBiome = point.getBiome(BiomeType.RIVER);
            
            float temp = point.getClimate(ClimateType.TEMP);
            float rain = point.getClimate(ClimateType.RAIN);
            
            FontRenderer fontRenderer = parent.field_146289_q;
            
            // Buttons
            this.buttons = ImmutableMap.<BiomeType, Tuple<String, GuiButton>>builder()
                .put(BiomeType.BASE, createButton(id.get(), pointNdx, BiomeType.BASE, baseBiome, parent.buttonMap, fontRenderer))
                .put(BiomeType.BEACH, createButton(id.get(), pointNdx, BiomeType.BEACH, beachBiome, parent.buttonMap, fontRenderer))
                .put(BiomeType.OCEAN, createButton(id.get(), pointNdx, BiomeType.OCEAN, oceanBiome, parent.buttonMap, fontRenderer))
                .put(BiomeType.DEEP_OCEAN, createButton(id.get(), pointNdx, BiomeType.DEEP_OCEAN, deepOceanBiome, parent.buttonMap, fontRenderer))
                .put(BiomeType.RIVER, createButton(id.get(), pointNdx, BiomeType.RIVER, riverBiome, parent.buttonMap, fontRenderer))
                .build();

            // Fields
            this.fields = ImmutableMap.<ClimateType, GuiTextField>builder()
                .put(ClimateType.TEMP, createField(id.get(), pointNdx, ClimateType.TEMP, parent.field_146289_q, parent.fieldMap))
                .put(ClimateType.RAIN, createField(id.get(), pointNdx, ClimateType.RAIN, parent.field_146289_q, parent.fieldMap))
                .build();

            // Fields use the shared validator, report edits to the parent screen's entry handler,
            // and start with the point's formatted climate values.
            this.fields.get(ClimateType.TEMP).func_175205_a(GuiScreenCustomizeVoronoiSettingsAdvanced.VALIDATOR);
            this.fields.get(ClimateType.RAIN).func_175205_a(GuiScreenCustomizeVoronoiSettingsAdvanced.VALIDATOR);
            this.fields.get(ClimateType.TEMP).func_175207_a(this.parent);
            this.fields.get(ClimateType.RAIN).func_175207_a(this.parent);
            this.fields.get(ClimateType.TEMP).func_146180_a(VoronoiPointBiome.FLOAT_FORMAT.format(temp));
            this.fields.get(ClimateType.RAIN).func_146180_a(VoronoiPointBiome.FLOAT_FORMAT.format(rain));
        }

        public void draw(int mouseX, int mouseY, float partialTicks) {
            for (Tuple<String, GuiButton> button : this.buttons.values()) {
                button.func_76340_b().func_191745_a(parent.field_146297_k, mouseX, mouseY, partialTicks);
            }
            
            for (GuiTextField field : this.fields.values()) {
                field.func_146194_f();
            }
        }

        /**
         * Hidden controls are neither drawn nor clickable, which keeps cells outside the visible
         * list inert.
         */
        public void setVisible(boolean visible) {
            for (Tuple<String, GuiButton> button : this.buttons.values()) {
                button.func_76340_b().field_146125_m = visible;
            }

            for (GuiTextField field : this.fields.values()) {
                field.func_146189_e(visible);
            }
        }
        
        public void setEnabled(boolean enabled) {
            for (Tuple<String, GuiButton> button : this.buttons.values()) {
                button.func_76340_b().field_146124_l = enabled;
            }

            for (GuiTextField field : this.fields.values()) {
                field.func_146184_c(enabled);
            }
        }
        
        private static Tuple<String, GuiButton> createButton(int id, int pointNdx, BiomeType type, Biome biome, BiMap<Integer, Triple<Integer, BiomeType, GuiButton>> buttonMap, FontRenderer fontRenderer) {
            // Names wider than 118 px are cut to fit and marked with "..".
            final int maxLen = BUTTON_WIDTH - 10;
            
            String biomeName = biome.func_185359_l();
            String biomeNameTrunc = fontRenderer.func_78269_a(biomeName, maxLen);
            biomeName = biomeName.equals(biomeNameTrunc) ? biomeName : biomeNameTrunc + "..";
            
            GuiButton button = new GuiButton(id, 0, 0, BUTTON_WIDTH, BUTTON_HEIGHT, biomeName);
            
            buttonMap.put(id, new Triple<Integer, BiomeType, GuiButton>(pointNdx, type, button));
            
            // The registry name is kept with the button so a click can open the picker on the
            // current biome.
            return new Tuple<String, GuiButton>(biome.getRegistryName().toString(), button);
        }
        
        private static GuiTextField createField(int id, int pointNdx, ClimateType type, FontRenderer fontRenderer, BiMap<Integer, Triple<Integer, ClimateType, GuiTextField>> fieldMap) {
            GuiTextField field = new GuiTextField(id, fontRenderer, 0, 0, FIELD_WIDTH, FIELD_HEIGHT);
            
            fieldMap.put(id, new Triple<Integer, ClimateType, GuiTextField>(pointNdx, type, field));
            
            return field;
        }
    }
    
    @SideOnly(Side.CLIENT)
    private static class ListVoronoiSetting extends GuiSlot {
        private static final int LIST_PADDING_TOP = 20;
        private static final int LIST_PADDING_BOTTOM = 54;

        public static final int PADDING_FIELD_Y = 3;
        public static final int PADDING_END = 5;
        private static final int SLOT_HEIGHT = 148;
        private static final int SLOT_PADDING = 6;
        
        private final GuiScreenCustomizeVoronoiSettingsAdvanced parent;
        public int selected;

        public ListVoronoiSetting(GuiScreenCustomizeVoronoiSettingsAdvanced parent, int selected) {
            // Each slot is 154 px, 148 for content plus 6 for spacing, and the list spans from 20
            // px below the top to 54 px above the bottom.
            super(parent.field_146297_k, parent.field_146294_l, parent.field_146295_m, LIST_PADDING_TOP, parent.field_146295_m - LIST_PADDING_BOTTOM, ListVoronoiSetting.SLOT_HEIGHT + ListVoronoiSetting.SLOT_PADDING);
            this.parent = parent;
            // The requested selection is clamped to -1 up to the last index; asking for 5 with
            // three points selects 2.
            this.selected = MathHelper.func_76125_a(selected, -1, parent.voronoiPoints.size() - 1);
        }  
        
        // Override to get slot hovered by mouse
        @Override
        public void func_178039_p() {
            super.func_178039_p();

            int paddingR = 0;
            
            int listL = (this.field_148155_a - this.func_148139_c()) / 2;
            int listR = (this.field_148155_a + this.func_148139_c()) / 2 + paddingR;
      
            // Converts the mouse y to an offset into the list's content. With top 20, no header,
            // no scroll and the mouse at 200, the offset is 200 - 20 + 0 - 4 = 176, and 176 / 154
            // gives element 1.
            int listMouseY = this.field_148162_h - this.field_148153_b - this.field_148160_j + (int)this.field_148169_q - 4;
            int element = listMouseY / this.field_148149_f;
            
            boolean inListBounds = this.func_148141_e(this.field_148162_h) && this.field_148162_h >= this.field_148153_b && this.field_148162_h <= this.field_148154_c;
            boolean inSlotBounds = this.field_148150_g >= listL && this.field_148150_g <= listR;
            
            // The hover index is set only when the mouse is inside the list vertically, inside the
            // 233 px column horizontally, and over an existing entry; otherwise it becomes -1.
            if (inListBounds && inSlotBounds && listMouseY >= 0 && element < this.func_148127_b()) {
                this.parent.hoveredElement = element;
                this.parent.hoveredTime = System.currentTimeMillis();
            } else {
                this.parent.hoveredElement = -1; 
            }
            
        }
        
        @Override
        public int func_148139_c() { return 233; }

        @Override
        protected int func_148127_b() {
            return this.parent.voronoiPoints.size();
        }

        @Override
        protected void func_148144_a(int selected, boolean isDoubleClick, int mouseX, int mouseY) {
            this.selected = selected;
            // Selecting a cell refreshes validity, because the delete button and others depend on
            // the list state.
            this.parent.updateButtonValidity();
        }

        @Override
        protected boolean func_148131_a(int slotIndex) {
            return this.selected == slotIndex;
        }

        @Override
        protected void func_148123_a() {}

        @Override
        protected void func_192638_a(int insideLeft, int insideTop, int mouseX, int mouseY, float partialTicks) {
            int size = this.func_148127_b();

            int paddingL = 4;
            int paddingR = 0;
            int paddingY = 1;
            
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder bufferbuilder = tessellator.func_178180_c();
            
            for(int slotIndex = 0; slotIndex < size; ++slotIndex) {
                // Cell tops step by 154 px from the list top, and each box is 150 px tall.
                int y = insideTop + slotIndex * this.field_148149_f + this.field_148160_j;
                int height = this.field_148149_f - 4;
                
                // For a cell wholly above or below the visible area, the base class off-screen
                // handler is called; the slot drawer is still called and hides the cell's controls
                // itself.
                if (y > this.field_148154_c || y + height < this.field_148153_b) {
                    this.func_192639_a(slotIndex, insideLeft, y, partialTicks);
                }

                if (this.field_148166_t && this.func_148131_a(slotIndex)) { // Draw child list border
                    // The border is drawn as a grey quad with a black quad inset by 1 px on top,
                    // leaving a 1 px grey outline around the selected cell.
                    int l = this.field_148152_e + (this.field_148155_a / 2 - this.func_148139_c() / 2) + paddingL;
                    int r = this.field_148152_e + this.field_148155_a / 2 + this.func_148139_c() / 2 + paddingR;
                    
                    GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                    // Texturing is off while the untextured quads are drawn and is turned back on
                    // afterwards.
                    GlStateManager.func_179090_x();
                    
                    bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181709_i);
                    bufferbuilder.func_181662_b(l, y + height + 2 + paddingY, 0.0D).func_187315_a(0.0D, 1.0D).func_181669_b(128, 128, 128, 255).func_181675_d();
                    bufferbuilder.func_181662_b(r, y + height + 2 + paddingY, 0.0D).func_187315_a(1.0D, 1.0D).func_181669_b(128, 128, 128, 255).func_181675_d();
                    bufferbuilder.func_181662_b(r, y - 2 + paddingY, 0.0D).func_187315_a(1.0D, 0.0D).func_181669_b(128, 128, 128, 255).func_181675_d();
                    bufferbuilder.func_181662_b(l, y - 2 + paddingY, 0.0D).func_187315_a(0.0D, 0.0D).func_181669_b(128, 128, 128, 255).func_181675_d();
                    bufferbuilder.func_181662_b(l + 1, y + height + 1 + paddingY, 0.0D).func_187315_a(0.0D, 1.0D).func_181669_b(0, 0, 0, 255).func_181675_d();
                    bufferbuilder.func_181662_b(r - 1, y + height + 1 + paddingY, 0.0D).func_187315_a(1.0D, 1.0D).func_181669_b(0, 0, 0, 255).func_181675_d();
                    bufferbuilder.func_181662_b(r - 1, y - 1 + paddingY, 0.0D).func_187315_a(1.0D, 0.0D).func_181669_b(0, 0, 0, 255).func_181675_d();
                    bufferbuilder.func_181662_b(l + 1, y - 1 + paddingY, 0.0D).func_187315_a(0.0D, 0.0D).func_181669_b(0, 0, 0, 255).func_181675_d();
                    tessellator.func_78381_a();
                    GlStateManager.func_179098_w();
                }
                
                this.func_192637_a(slotIndex, insideLeft, y, height, mouseX, mouseY, partialTicks);
            }
        }
        
        @Override
        protected void func_192637_a(int slotIndex, int x, int y, int height, int mouseX, int mouseY, float partialTicks) {
            VoronoiPointGui gui = this.parent.voronoiPointGuis.get(slotIndex);
            VoronoiPointBiome point = this.parent.voronoiPoints.get(slotIndex);

            int initialPaddingL = 5;
            int initialPaddingR = 6;
            int initialPaddingY = 2;
            
            int paddingX = 0;
            int paddingY = 0;
            
            boolean hovered = this.parent.hoveredElement == slotIndex;
            // Hover highlighting is shown only while no modal is open.
            int nameColor = hovered && this.parent.isFocused ? 0xFFFFA0 : 0xFFFFFF;
            int descColor = hovered && this.parent.isFocused ? 0xA0A041 : 0xA0A0A0;
            
            Tuple<Float, Float> invalidPoint = this.parent.invalidPoint;
            
            if (invalidPoint != null) {
                float invalidRain = invalidPoint.func_76341_a();
                float invalidTemp = invalidPoint.func_76340_b();
                
                // Cells whose climate equals the duplicate found in validation get their title
                // drawn in red; every point with that climate is marked, not just the first.
                if (point.getClimate(ClimateType.RAIN) == invalidRain && point.getClimate(ClimateType.TEMP) == invalidTemp) {
                    nameColor = 0xFF4141;
                }
            }
            
            // The control column is right-aligned in the cell: x + 233 - 128 - 6 = x + 99.
            int iX = x + this.func_148139_c() - VoronoiPointGui.BUTTON_WIDTH - initialPaddingR;
            int iY = y + initialPaddingY;
            int tX = x + initialPaddingL;
            
            int paddingButton = 18 + initialPaddingY;
            int paddingField = 20;
            int paddingTextX = 2;
            int paddingTextY = 6;

            // A cell outside the visible list hides its controls and draws nothing, so its buttons
            // and fields cannot be clicked.
            if (this.parent.outsideListBoundaries(iY, ListVoronoiSetting.SLOT_HEIGHT)) {
                gui.setVisible(false);
                return;
            }
            
            gui.setVisible(true);
            
            String cellTitle = I18n.func_135052_a(PREFIX + "cell");
            int cellTitleLen = this.parent.field_146289_q.func_78256_a(cellTitle);
            
            String cellNum = String.format("%d/%d", slotIndex + 1, this.func_148127_b());
            int cellNumLen = this.parent.field_146289_q.func_78256_a(cellNum);
            
            // The title and the "n/total" count are right-aligned against the list's left edge,
            // outside the cell box.
            this.parent.field_146289_q.func_78276_b(cellTitle, this.field_148155_a / 2 - this.func_148139_c() / 2 - cellTitleLen, iY + 1, nameColor);
            this.parent.field_146289_q.func_78276_b(cellNum, this.field_148155_a / 2 - this.func_148139_c() / 2 - cellNumLen, iY + this.parent.field_146289_q.field_78288_b + 3, nameColor);
            
            // Fields are 124 px wide against 128 px for buttons, so the 2 px shift centres them in
            // the button column.
            paddingX += 2;
            paddingY += 2;
            
            // Field - Temperature
            this.parent.field_146289_q.func_78276_b(I18n.func_135052_a(PREFIX_BASE + "temperature"), tX + paddingTextX, iY + paddingY + paddingTextY, descColor);
            GuiScreenCustomizeVoronoiSettingsAdvanced.updateFieldPos(gui.fields.get(ClimateType.TEMP), iX + paddingX, iY + paddingY);
            paddingY += paddingField + 4;

            // Field - Rainfall
            this.parent.field_146289_q.func_78276_b(I18n.func_135052_a(PREFIX_BASE + "rainfall"), tX + paddingTextX, iY + paddingY + paddingTextY, descColor);
            GuiScreenCustomizeVoronoiSettingsAdvanced.updateFieldPos(gui.fields.get(ClimateType.RAIN), iX + paddingX, iY + paddingY);
            
            paddingX -= 2;
            paddingY += 2;
            
            // Button - Base Biome
            String biomeText = I18n.func_135052_a(PREFIX_BASE + "biome");
            
            // The offsets trace as follows: temperature at iY + 2, rainfall at iY + 26, then
            // buttons every 20 px from iY + 48 up to the river button at iY + 128. The river
            // button ends at iY + 148, the content height of the cell.
            paddingY += paddingButton;
            
            this.parent.field_146289_q.func_78276_b(String.format("%s %s", I18n.func_135052_a(PREFIX_BASE + "base"), biomeText), tX + paddingTextX, iY + paddingY + paddingTextY, descColor);
            GuiScreenCustomizeVoronoiSettingsAdvanced.updateButtonPos(gui.buttons.get(BiomeType.BASE).func_76340_b(), iX + paddingX, iY + paddingY);
            paddingY += paddingButton;

            // Button - Beach Biome
            this.parent.field_146289_q.func_78276_b(String.format("%s %s", I18n.func_135052_a(PREFIX_BASE + "beach"), biomeText), tX + paddingTextX, iY + paddingY + paddingTextY, descColor);
            GuiScreenCustomizeVoronoiSettingsAdvanced.updateButtonPos(gui.buttons.get(BiomeType.BEACH).func_76340_b(), iX + paddingX, iY + paddingY);
            paddingY += paddingButton;

            // Button - Ocean Biome
            this.parent.field_146289_q.func_78276_b(String.format("%s %s", I18n.func_135052_a(PREFIX_BASE + "ocean"), biomeText), tX + paddingTextX, iY + paddingY + paddingTextY, descColor);
            GuiScreenCustomizeVoronoiSettingsAdvanced.updateButtonPos(gui.buttons.get(BiomeType.OCEAN).func_76340_b(), iX + paddingX, iY + paddingY);
            paddingY += paddingButton;

            // Button - Deep Ocean Biome
            this.parent.field_146289_q.func_78276_b(String.format("%s %s", I18n.func_135052_a(PREFIX_BASE + "deepOcean"), biomeText), tX + paddingTextX, iY + paddingY + paddingTextY, descColor);
            GuiScreenCustomizeVoronoiSettingsAdvanced.updateButtonPos(gui.buttons.get(BiomeType.DEEP_OCEAN).func_76340_b(), iX + paddingX, iY + paddingY);
            paddingY += paddingButton;

            // Button - River Biome
            this.parent.field_146289_q.func_78276_b(String.format("%s %s", I18n.func_135052_a(PREFIX_BASE + "river"), biomeText), tX + paddingTextX, iY + paddingY + paddingTextY, descColor);
            GuiScreenCustomizeVoronoiSettingsAdvanced.updateButtonPos(gui.buttons.get(BiomeType.RIVER).func_76340_b(), iX + paddingX, iY + paddingY);

            // Draws this cell's buttons and fields at the positions set above.
            gui.draw(mouseX, mouseY, partialTicks);
        }
    }
}
