// Stand-in for the host mod's hover tracker: whether the mouse was last inside a rectangle.
package mod.bespectacled.modernbetaforge.client.gui;

public class GuiBoundsChecker {
    private int x;
    private int y;
    private int width;
    private int height;
    private boolean hovered;

    public void updateBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void updateHovered(int mouseX, int mouseY) {
        this.hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    public boolean isHovered() {
        return this.hovered;
    }
}
