/*
 * Edits one text field placed inside the modal box. The field starts with the editor's preset as
 * it was when the dialog was built. Mouse and key input reach the modal's own handling first and
 * then the field. getPreset lets the confirm callback read what was typed.
 */
package mod.bespectacled.modernbetavoronoi.client.gui.modal;

import java.io.IOException;
import java.util.function.Consumer;

import mod.bespectacled.modernbetavoronoi.client.gui.GuiScreenCustomizeVoronoiSettingsAdvanced;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A dialog holding the editor's preset string, to copy it out or to type in another one.
 */
@SideOnly(Side.CLIENT)
public class GuiModalPreset extends GuiModal<GuiModalPreset> {
    private static final String PREFIX = String.format("createWorld.customize.custom.%s.editor.", "modernbetavoronoi");
    private static final int MODAL_WIDTH = 300;
    private static final int MODAL_HEIGHT = 50;
    private static final int FIELD_PADDING = 10;

    private final String initialPreset;
    private GuiTextField field;

    public GuiModalPreset(GuiScreenCustomizeVoronoiSettingsAdvanced parent, Consumer<GuiModalPreset> onConfirm, Consumer<GuiModalPreset> onCancel) {
        super(parent, I18n.func_135052_a(PREFIX + "preset.title"), MODAL_WIDTH, MODAL_HEIGHT, onConfirm, onCancel);
        // The preset is read once, here, so the field is filled with what the editor held when the
        // dialog was created.
        this.initialPreset = parent.getPreset();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // The field takes id 2, apart from the buttons' 0 and 1. It sits 10 px in from each side
        // and 20 px below the top, under the title, which makes it 280 px wide in the 300 px box.
        this.field = new GuiTextField(2, this.field_146289_q, this.modalLeft + FIELD_PADDING, this.modalTop + 20, this.modalWidth - FIELD_PADDING * 2, 20);
        // A preset grows with every point, so the field takes text of any length.
        this.field.func_146203_f(Integer.MAX_VALUE);
        this.field.func_146180_a(this.initialPreset);
        // The field starts filled and focused, so typing goes straight into it.
        this.field.func_146195_b(true);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // The field is drawn after the box, or the box would cover it.
        this.field.func_146194_f();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int clicked) throws IOException {
        super.func_73864_a(mouseX, mouseY, clicked);
        this.field.func_146192_a(mouseX, mouseY, clicked);
    }

    @Override
    protected void func_73869_a(char character, int keyCode) throws IOException {
        super.func_73869_a(character, keyCode);
        this.field.func_146201_a(character, keyCode);
    }

    /**
     * Returns the field's current text. It needs the field to exist, so it only works after
     * layout.
     */
    public String getPreset() {
        return this.field.func_146179_b();
    }
}
