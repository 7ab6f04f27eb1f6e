// Stand-in for Minecraft's scrolling list: it keeps the scroll, finds the slot under a click and
// draws each slot through its subclass; the list's own background is not drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public abstract class GuiSlot {
    protected int field_148155_a;
    public int field_148158_l;
    protected int field_148153_b;
    protected int field_148154_c;
    protected int field_148152_e;
    protected final int field_148149_f;
    protected int field_148160_j;
    protected float field_148169_q;
    protected int field_148150_g;
    protected int field_148162_h;
    protected boolean field_148166_t = true;

    public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.field_148155_a = width;
        this.field_148158_l = height;
        this.field_148153_b = top;
        this.field_148154_c = bottom;
        this.field_148149_f = slotHeight;
    }

    protected abstract int func_148127_b();

    protected abstract void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY);

    protected abstract boolean func_148131_a(int slotIndex);

    protected abstract void func_148123_a();

    protected abstract void func_192637_a(int slotIndex, int x, int y, int height, int mouseX, int mouseY, float partialTicks);

    protected void func_192639_a(int slotIndex, int x, int y, float partialTicks) {}

    public int func_148139_c() {
        return 220;
    }

    public boolean func_148141_e(int y) {
        return y >= this.field_148153_b && y <= this.field_148154_c;
    }

    public void func_148145_f(int amount) {
        this.field_148169_q += amount;
        int max = Math.max(0, this.func_148127_b() * this.field_148149_f + this.field_148160_j - (this.field_148154_c - this.field_148153_b - 4));
        this.field_148169_q = Math.max(0, Math.min(this.field_148169_q, max));
    }

    public int func_148148_g() {
        return (int) this.field_148169_q;
    }

    /**
     * Minecraft also draws the background texture, header and scroll bar here, and draws nothing
     * while the list is hidden; this stub draws the slots only.
     */
    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        this.field_148150_g = mouseX;
        this.field_148162_h = mouseY;
        this.func_148145_f(0);
        this.func_148123_a();
        int insideLeft = this.field_148152_e + this.field_148155_a / 2 - this.func_148139_c() / 2 + 2;
        int insideTop = this.field_148153_b + 4 - (int) this.field_148169_q;
        this.func_192638_a(insideLeft, insideTop, mouseX, mouseY, partialTicks);
    }

    protected void func_192638_a(int insideLeft, int insideTop, int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.func_148127_b(); ++i) {
            int y = insideTop + i * this.field_148149_f + this.field_148160_j;
            int height = this.field_148149_f - 4;
            if (y > this.field_148154_c || y + height < this.field_148153_b) {
                this.func_192639_a(i, insideLeft, y, partialTicks);
            } else {
                this.func_192637_a(i, insideLeft, y, height, mouseX, mouseY, partialTicks);
            }
        }
    }

    /**
     * Minecraft tests the position saved by the last draw and reports a second quick click on the
     * same slot as a double click; this stub uses the raw event position and always passes false
     * for isDoubleClick.
     */
    public void func_178039_p() {
        this.field_148150_g = Mouse.getEventX();
        this.field_148162_h = Mouse.getEventY();
        if (!this.func_148141_e(this.field_148162_h)) {
            return;
        }
        int left = (this.field_148155_a - this.func_148139_c()) / 2;
        int right = (this.field_148155_a + this.func_148139_c()) / 2;
        int offset = this.field_148162_h - this.field_148153_b - this.field_148160_j + (int) this.field_148169_q - 4;
        int index = offset / this.field_148149_f;
        if (Mouse.getEventButton() == 0 && Mouse.getEventButtonState() && this.field_148150_g >= left && this.field_148150_g <= right && offset >= 0 && index < this.func_148127_b()) {
            this.func_148144_a(index, false, this.field_148150_g, this.field_148162_h);
        }
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            // A notch away from the user scrolls up, towards the user down.
            this.func_148145_f(wheel > 0 ? -this.field_148149_f / 2 : this.field_148149_f / 2);
        }
    }
}
