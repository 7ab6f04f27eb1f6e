// Stand-in for LWJGL's mouse: the current event, in GUI coordinates, set as the display would set
// it.
package org.lwjgl.input;

public class Mouse {
    private static int eventX;
    private static int eventY;
    private static int eventButton = -1;
    private static boolean eventButtonState;
    private static int eventDWheel;

    /**
     * Stand-in only: the next mouse event. Button -1 is a move; a positive wheel turns away from
     * the user.
     */
    public static void setEvent(int x, int y, int button, boolean pressed, int dWheel) {
        eventX = x;
        eventY = y;
        eventButton = button;
        eventButtonState = pressed;
        eventDWheel = dWheel;
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }

    public static int getEventDWheel() {
        return eventDWheel;
    }
}
