/*
 * Base for dialogs that draw the screen beneath them, then a translucent box with a title, and a
 * Confirm and Cancel pair under it. T is the subclass itself: the callbacks receive the dialog as
 * T so they can read its own state, such as typed text. The unchecked casts hold only because each
 * subclass names itself as T. The box position is fixed when the buttons are laid out, and
 * subclasses lay out their own parts after calling up.
 */
package mod.bespectacled.modernbetavoronoi.client.gui.modal;

import java.io.IOException;
import java.util.function.Consumer;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A dialog drawn over its parent: a titled box at the centre with Confirm and Cancel under it.
 * Either choice returns to the parent, unless confirming has already shown another screen.
 */
@SideOnly(Side.CLIENT)
public abstract class GuiModal<T extends GuiModal<T>> extends GuiScreen {
    private static final String PREFIX = String.format("createWorld.customize.custom.%s.editor.", "modernbetavoronoi");
    private static final int GUI_SPACE = 4;
    private static final int BUTTON_WIDTH = 60;
    /**
     * ARGB black at three quarters alpha, so the parent shows faintly behind the box.
     */
    private static final int ARGB_BOX = 0xC0000000;

    protected final GuiScreen parent;
    protected final int modalWidth;
    protected final int modalHeight;
    private final String title;
    private final Consumer<T> onConfirm;
    private final Consumer<T> onCancel;

    /**
     * Top-left corner of the box, set during layout. Subclasses place their own controls from it,
     * so they must call up before using it.
     */
    protected int modalLeft;
    protected int modalTop;

    public GuiModal(GuiScreen parent, String title, int width, int height, Consumer<T> onConfirm, Consumer<T> onCancel) {
        this.parent = parent;
        this.title = title;
        this.modalWidth = width;
        this.modalHeight = height;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public void func_73866_w_() {
        this.modalLeft = (this.field_146294_l - this.modalWidth) / 2;
        this.modalTop = (this.field_146295_m - this.modalHeight) / 2;
        // The buttons sit GUI_SPACE px under the box, 2 px either side of the centre. With a 50 px
        // box on an 854 x 480 screen the top is 215, the buttons are at y 269, Confirm spans x
        // 365–425 and Cancel spans 429–489.
        int buttonY = this.modalTop + this.modalHeight + GUI_SPACE;

        this.func_189646_b(new GuiButton(0, this.field_146294_l / 2 - BUTTON_WIDTH - GUI_SPACE / 2, buttonY, BUTTON_WIDTH, 20, I18n.func_135052_a(PREFIX + "confirm")));
        this.func_189646_b(new GuiButton(1, this.field_146294_l / 2 + GUI_SPACE / 2, buttonY, BUTTON_WIDTH, 20, I18n.func_135052_a("gui.cancel")));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The parent is drawn in full every frame, under the box.
        this.parent.func_73863_a(mouseX, mouseY, partialTicks);

        Gui.func_73734_a(this.modalLeft, this.modalTop, this.modalLeft + this.modalWidth, this.modalTop + this.modalHeight, ARGB_BOX);
        this.func_73732_a(this.field_146289_q, this.title, this.field_146294_l / 2, this.modalTop + 6, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            this.onConfirm.accept((T) this);

            // If the confirm callback has already shown another screen, that screen stays.
            // Otherwise the dialog returns to the parent.
            if (this.field_146297_k.field_71462_r == this) {
                this.field_146297_k.func_147108_a(this.parent);
            }
        } else if (button.field_146127_k == 1) {
            // Cancel always returns to the parent after its callback, whatever that callback
            // showed.
            this.onCancel.accept((T) this);
            this.field_146297_k.func_147108_a(this.parent);
        }
    }
}
