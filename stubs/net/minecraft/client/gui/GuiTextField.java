// Stand-in for Minecraft's text field: it keeps its text, takes Backspace and printable keys
// while focused, and tells its responder; drawing prints the text.
package net.minecraft.client.gui;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import org.lwjgl.input.Keyboard;

public class GuiTextField {
    private final int id;
    private final FontRenderer font;
    public int field_146209_f;
    public int field_146210_g;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private Predicate<String> validator = Predicates.alwaysTrue();
    private GuiPageButtonList.GuiResponder responder;
    private boolean focused;
    private boolean enabled = true;
    private boolean visible = true;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.font = font;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.width = width;
        this.height = height;
    }

    public void func_146180_a(String text) {
        if (this.validator.apply(text)) {
            this.text = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
        }
    }

    public String func_146179_b() {
        return this.text;
    }

    /**
     * Minecraft also cuts any current text that is longer than the new limit, while this stub
     * changes only the limit.
     */
    public void func_146203_f(int maxLength) {
        this.maxLength = maxLength;
    }

    public void func_175205_a(Predicate<String> validator) {
        this.validator = validator;
    }

    public void func_175207_a(GuiPageButtonList.GuiResponder responder) {
        this.responder = responder;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!this.focused || !this.enabled) {
            return false;
        }
        String next;
        if (keyCode == Keyboard.KEY_BACK) {
            next = this.text.isEmpty() ? this.text : this.text.substring(0, this.text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127 && typedChar != 167) {
            next = this.text.length() < this.maxLength ? this.text + typedChar : this.text;
        } else {
            return false;
        }
        if (!next.equals(this.text) && this.validator.apply(next)) {
            this.text = next;
            if (this.responder != null) {
                this.responder.func_175319_a(this.id, next);
            }
        }
        return true;
    }

    /**
     * This stub sets focus from the hit test for any mouse button, while Minecraft does so only
     * when the field may lose focus and moves the cursor on a left click.
     */
    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= this.field_146209_f && mouseX < this.field_146209_f + this.width && mouseY >= this.field_146210_g && mouseY < this.field_146210_g + this.height;
        this.focused = inside;
        return inside;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146206_l() {
        return this.focused;
    }

    public int func_175206_d() {
        return this.id;
    }

    public void func_146184_c(boolean enabled) {
        this.enabled = enabled;
    }

    public void func_146189_e(boolean visible) {
        this.visible = visible;
    }

    public void func_146178_a() {}

    public void func_146194_f() {
        if (this.visible) {
            this.font.func_78276_b(this.text, this.field_146209_f + 4, this.field_146210_g + (this.height - 8) / 2, this.enabled ? 0xE0E0E0 : 0x707070);
        }
    }
}
