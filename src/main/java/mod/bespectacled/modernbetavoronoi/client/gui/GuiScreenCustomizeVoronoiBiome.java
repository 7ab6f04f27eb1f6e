/*
 * Lists every key of the Forge biome registry, copied once when the screen is built, and lets the
 * user mark one of them. The mark lives in the screen's selected index, and the inner list both
 * reads and writes that index. Clicking a row only moves the mark; nothing reaches the consumer
 * until Done. Done and Cancel both show the parent again.
 */
package mod.bespectacled.modernbetavoronoi.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Picks one registered biome. Done hands the chosen registry name to the consumer, Cancel leaves
 * it unchanged; both return to the parent.
 */
@SideOnly(Side.CLIENT)
public class GuiScreenCustomizeVoronoiBiome extends GuiScreen {
    private static final String PREFIX_BASE = String.format("createWorld.customize.custom.%s.", "modernbetavoronoi");
    private static final int BUTTON_WIDTH = 150;

    private final GuiScreen parent;
    private final Consumer<String> consumer;
    /**
     * Turns each key into the text of its row, so the screen never draws a raw key.
     */
    private final Function<ResourceLocation, String> nameFormatter;
    /**
     * A copy of the registry keys in the order the registry iterates them. Row i and index i name
     * the same key, so the list must not be reordered while the screen is open.
     */
    private final List<ResourceLocation> biomes;
    private final String title;

    private ListBiomes list;
    /**
     * Kept on the screen rather than the list, so a rebuild keeps the choice.
     */
    private int selected;

    public GuiScreenCustomizeVoronoiBiome(GuiScreen parent, Consumer<String> consumer, Function<ResourceLocation, String> nameFormatter, String initial, String langName) {
        this.parent = parent;
        this.consumer = consumer;
        this.nameFormatter = nameFormatter;
        this.biomes = new ArrayList<>(ForgeRegistries.BIOMES.getKeys());
        this.title = I18n.func_135052_a(PREFIX_BASE + langName);
        // indexOf gives -1 when the initial name is not among the keys. In that case no row is
        // drawn as selected.
        this.selected = this.biomes.indexOf(new ResourceLocation(initial));
    }

    @Override
    public void func_73866_w_() {
        // A new list is built each time the buttons are laid out, sized to the current screen. The
        // choice survives the rebuild because it is stored on the screen.
        this.list = new ListBiomes(this);

        // Done spans width/2 - 155 to width/2 - 5 and Cancel spans width/2 + 5 to width/2 + 155,
        // both at y height - 28. On an 854 px wide screen that is 272–422 and 432–582, at y 452.
        this.func_189646_b(new GuiButton(0, this.field_146294_l / 2 - BUTTON_WIDTH - 5, this.field_146295_m - 28, BUTTON_WIDTH, 20, I18n.func_135052_a("gui.done")));
        this.func_189646_b(new GuiButton(1, this.field_146294_l / 2 + 5, this.field_146295_m - 28, BUTTON_WIDTH, 20, I18n.func_135052_a("gui.cancel")));
    }

    /**
     * The order is background, rows, title, then the buttons last, so the buttons sit over the
     * list.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.list.func_148128_a(mouseX, mouseY, partialTicks);
        this.func_73732_a(this.field_146289_q, this.title, this.field_146294_l / 2, 10, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Input goes to the screen's own handling first and then to the list.
     */
    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        this.list.func_178039_p();
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Done hands the marked key to the consumer in its string form, namespace:path, before
        // leaving.
        if (button.field_146127_k == 0) {
            this.consumer.accept(this.biomes.get(this.selected).toString());
            this.field_146297_k.func_147108_a(this.parent);
        } else if (button.field_146127_k == 1) {
            this.field_146297_k.func_147108_a(this.parent);
        }
    }

    @SideOnly(Side.CLIENT)
    private static class ListBiomes extends GuiSlot {
        private static final int SLOT_HEIGHT = 18;

        private final GuiScreenCustomizeVoronoiBiome parent;

        public ListBiomes(GuiScreenCustomizeVoronoiBiome parent) {
            super(parent.field_146297_k, parent.field_146294_l, parent.field_146295_m, 32, parent.field_146295_m - 40, SLOT_HEIGHT);
            this.parent = parent;
        }

        @Override
        protected int func_148127_b() {
            return this.parent.biomes.size();
        }

        @Override
        protected void func_148144_a(int selected, boolean isDoubleClick, int mouseX, int mouseY) {
            this.parent.selected = selected;
        }

        @Override
        protected boolean func_148131_a(int slotIndex) {
            return this.parent.selected == slotIndex;
        }

        @Override
        protected void func_148123_a() {}

        @Override
        protected void func_192637_a(int slotIndex, int x, int y, int height, int mouseX, int mouseY, float partialTicks) {
            String name = this.parent.nameFormatter.apply(this.parent.biomes.get(slotIndex));
            int color = this.func_148131_a(slotIndex) ? 0xFFFFA0 : 0xFFFFFF;

            this.parent.func_73732_a(this.parent.field_146289_q, name, this.field_148155_a / 2, y + 3, color);
        }
    }
}
