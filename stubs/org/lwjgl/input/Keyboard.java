// Stand-in for LWJGL's keyboard: the current key event and the keys held, set as the display
// would set them.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_LCONTROL = 29;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;
    public static final int KEY_RCONTROL = 157;
    public static final int KEY_UP = 200;
    public static final int KEY_DOWN = 208;

    private static final boolean[] HELD = new boolean[256];
    private static int eventKey;
    private static char eventCharacter;
    private static boolean eventKeyState;

    /**
     * Stand-in only: the next key event, a press or a release, which also marks the key held or
     * let go.
     */
    public static void setEvent(int key, char character, boolean pressed) {
        eventKey = key;
        eventCharacter = character;
        eventKeyState = pressed;
        HELD[key] = pressed;
    }

    /**
     * Held keys never repeat here, where LWJGL would send repeated presses once repeat events are
     * enabled.
     */
    public static void enableRepeatEvents(boolean enable) {}

    public static boolean isKeyDown(int key) {
        return HELD[key];
    }

    public static int getEventKey() {
        return eventKey;
    }

    public static char getEventCharacter() {
        return eventCharacter;
    }

    public static boolean getEventKeyState() {
        return eventKeyState;
    }
}
