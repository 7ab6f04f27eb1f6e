package mod.bespectacled.modernbetavoronoi.client.gui.modal;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A dialog that asks before an action: its lines of text, centred in the box.
 */
@SideOnly(Side.CLIENT)
public class GuiModalConfirm extends GuiModal<GuiModalConfirm> {
    private final List<String> lines;
    private final int textColor;

    public GuiModalConfirm(GuiScreen parent, String title, int width, int height, Consumer<GuiModalConfirm> onConfirm, Consumer<GuiModalConfirm> onCancel, List<String> lines, int textColor) {
        super(parent, title, width, height, onConfirm, onCancel);
        this.lines = lines;
        this.textColor = textColor;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The box and title come first, so the lines draw over them.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // The lines start below the title, one font height and a 3px gap apart.
        int lineHeight = this.field_146289_q.field_78288_b + 3;
        for (int i = 0; i < this.lines.size(); ++i) {
            this.func_73732_a(this.field_146289_q, this.lines.get(i), this.field_146294_l / 2, this.modalTop + 6 + lineHeight * (i + 1) + 4, this.textColor);
        }
    }
}
