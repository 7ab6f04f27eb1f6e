// Stand-in for the host mod's math helpers: the colour packing the mod calls.
package mod.bespectacled.modernbetaforge.util;

public class MathUtil {
    public static int convertARGBComponentsToInt(int a, int r, int g, int b) {
        return a << 24 | r << 16 | g << 8 | b;
    }
}
