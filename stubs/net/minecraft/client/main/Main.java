// Stand-in for the game's launcher. It loads one mod as Forge would, shows the host's world
// customisation screen holding a settings JSON, opens the screen that edits one property, and plays
// mouse and keyboard commands from standard input on the current screen, printing each string that
// a "draw" frame draws, the current screen after each command and the settings JSON at the end.
package net.minecraft.client.main;

import com.google.common.io.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import mod.bespectacled.modernbetaforge.api.registry.ModernBetaRegistries;
import mod.bespectacled.modernbetaforge.client.gui.GuiScreenCustomizeWorld;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Main {
    /**
     * Arguments: the mod's class, a file holding the world's settings JSON, the property's key.
     */
    public static void main(String[] args) throws Exception {
        String settings = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        run(args[0], settings, args[2], new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
    }

    public static void run(String modClass, String settings, String propertyKey, BufferedReader input, PrintStream out) throws Exception {
        Class<?> mod = Class.forName(modClass);
        Object instance = mod.newInstance();
        for (Method method : mod.getMethods()) {
            // Only pre-initialisation handlers are called here; Forge would also call the mod's
            // initialisation and post-initialisation handlers, in turn.
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class) {
                method.invoke(instance, new FMLPreInitializationEvent(Side.CLIENT));
            }
        }
        // Only the mod's en_us lang file is loaded, whatever language the game would have
        // selected.
        I18n.load(Resources.getResource(String.format("assets/%s/lang/en_us.lang", mod.getAnnotation(Mod.class).modid())));

        Minecraft mc = new Minecraft();
        GuiScreenCustomizeWorld world = new GuiScreenCustomizeWorld(settings);
        mc.func_147108_a(world);
        ResourceLocation key = new ResourceLocation(propertyKey);
        mc.func_147108_a(ModernBetaRegistries.GUI_PROPERTY.get(key).apply(world, key));

        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String[] words = line.trim().split(" ");
            switch (words[0]) {
                case "draw":
                    FontRenderer.output = out;
                    moveMouse(mc, Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    FontRenderer.output = null;
                    break;
                case "click":
                    moveMouse(mc, Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    mouseEvent(mc, 0, true, 0);
                    mouseEvent(mc, 0, false, 0);
                    break;
                case "wheel":
                    moveMouse(mc, Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    int notches = Integer.parseInt(words[3]);
                    for (int i = 0; i < Math.abs(notches); ++i) {
                        mouseEvent(mc, -1, false, Integer.signum(notches) * 120);
                    }
                    break;
                case "type":
                    for (char character : line.substring(line.indexOf("type ") + 5).toCharArray()) {
                        keyEvent(mc, 0, character, true);
                        keyEvent(mc, 0, character, false);
                    }
                    break;
                case "key":
                    keyEvent(mc, Integer.parseInt(words[1]), '\0', true);
                    keyEvent(mc, Integer.parseInt(words[1]), '\0', false);
                    break;
                case "hold":
                case "release":
                    keyEvent(mc, Integer.parseInt(words[1]), '\0', words[0].equals("hold"));
                    break;
                case "":
                    continue;
                default:
                    throw new IllegalArgumentException("Unknown command: " + line);
            }
            out.println(mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName());
        }
        out.println(world.getSettingsString());
    }

    /**
     * The mouse moves, then a frame is drawn, as the game draws one between any two inputs; this
     * also lays out what the screen places while drawing.
     */
    private static void moveMouse(Minecraft mc, int x, int y) throws IOException {
        Mouse.setEvent(x, y, -1, false, 0);
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_146274_d();
            mc.field_71462_r.func_73863_a(x, y, 0f);
        }
    }

    private static void mouseEvent(Minecraft mc, int button, boolean pressed, int wheel) throws IOException {
        Mouse.setEvent(Mouse.getEventX(), Mouse.getEventY(), button, pressed, wheel);
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_146274_d();
        }
    }

    private static void keyEvent(Minecraft mc, int key, char character, boolean pressed) throws IOException {
        Keyboard.setEvent(key, character, pressed);
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_146282_l();
        }
    }
}
