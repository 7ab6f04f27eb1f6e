/*
 * Drives the whole editor through Main.run, passing the mod class, a settings JSON and the
 * property key, and feeding in one command per line. Each test checks the run's output lines:
 * drawn text as x, y, colour and text; screen names starting with Gui; and, as the last line, the
 * settings JSON, which stored decodes back into points. The helpers build presets in the same way
 * the editors store them, so a test's input and its read-back share one format.
 */
package mod.bespectacled.modernbetavoronoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mod.bespectacled.modernbetavoronoi.client.gui.GuiScreenCustomizeVoronoiSettingsAdvanced;
import mod.bespectacled.modernbetavoronoi.util.CompressUtil;
import mod.bespectacled.modernbetavoronoi.world.biome.climate.VoronoiClimateMap;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiome;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiome.BiomeType;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiome.ClimateType;
import mod.bespectacled.modernbetavoronoi.world.biome.voronoi.VoronoiPointBiomes;

import net.minecraft.client.main.Main;

import org.junit.Test;

/**
 * Each job through the launcher, on its 854 x 480 GUI. In the advanced editor, point i's
 * temperature field is at y 35 + 154i, its rainfall field at 60 + 154i and its base biome button at
 * 80 + 154i; Add, Copy, Delete and Clear stand at y 440, Preset, Switch, Confirm and Cancel at 460,
 * from x 300 in steps of 80. A dialog's Confirm and Cancel are at (400, 275) and (450, 275).
 */
public class VoronoiModTest {
    /**
     * Commands are joined by newlines into the reader. Output is read as UTF-8 and split on \n.
     * The key string must match SettingTags.BIOME_MAP in namespace:path form.
     */
    private static List<String> run(String settings, String... commands) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Main.run(VoronoiMod.class.getName(), settings, "modernbetavoronoi:biomeMap", new BufferedReader(new StringReader(String.join("\n", commands))), new PrintStream(bytes, true, "UTF-8"));
        return Arrays.asList(bytes.toString("UTF-8").split("\n"));
    }

    private static String world(String preset) {
        // The preset is inserted unescaped. Base64 text has no quotes or backslashes, and the
        // plain strings the tests pass ("" and "broken") have none either.
        return "{\"biomeSource\":\"modernbetaforge:climate\",\"modernbetavoronoi:biomeMap\":\"" + preset + "\"}";
    }

    /**
     * A preset of plains points at the given temperature and rainfall pairs.
     */
    private static String preset(float... climates) {
        // Takes temperature and rainfall pairs, so the count must be even; an odd count reads past
        // the end of the array. Each point starts as a copy of PLAINS_DEFAULT.
        List<VoronoiPointBiome> points = new ArrayList<>();
        for (int i = 0; i < climates.length; i += 2) {
            VoronoiPointBiome point = VoronoiPointBiome.create(VoronoiPointBiomes.PLAINS_DEFAULT);
            point.setClimate(ClimateType.TEMP, climates[i]);
            point.setClimate(ClimateType.RAIN, climates[i + 1]);
            points.add(point);
        }
        return CompressUtil.compressBase64(VoronoiClimateMap.serializePoints(points));
    }

    private static List<VoronoiPointBiome> stored(List<String> output) {
        // Reads the last output line as the settings JSON. A missing or undecodable map comes back
        // as one plains point at temperature 0.8, the tryDeserializePoints fallback.
        return VoronoiClimateMap.tryDeserializePoints(VoronoiClimateMap.getSettingString(output.get(output.size() - 1)));
    }

    private static List<Float> storedTemps(List<String> output) {
        return stored(output).stream().map((point) -> point.getClimate(ClimateType.TEMP)).collect(Collectors.toList());
    }

    private static List<String> screens(List<String> output) {
        // Lines starting with Gui are the screen names the run printed, in order.
        return output.stream().filter((line) -> line.startsWith("Gui")).collect(Collectors.toList());
    }

    private static boolean drew(List<String> output, String colorAndText) {
        // Matches only the end of a line, so the check ignores where the text was drawn.
        return output.stream().anyMatch((line) -> line.endsWith(" " + colorAndText));
    }

    @Test
    public void opensOneEntryPerStoredPointAndOnePlainsPointForAnEmptyOrBrokenMap() throws Exception {
        List<String> output = run(world(preset(0.1f, 0.1f, 0.2f, 0.2f, 0.3f, 0.3f)), "draw 0 0");
        assertTrue(output.contains("293 346 #ffffff 3/3"));

        for (String map : new String[] {"", "broken"}) {
            output = run(world(map), "draw 0 0");
            assertTrue(output.contains("293 38 #ffffff 1/1") && output.contains("458 80 #e0e0e0 Plains") && output.contains("418 34 #e0e0e0 0.8"));
        }
    }

    @Test
    public void typedClimateIsRoundedLettersAreRefusedAndEmptyIsZero() throws Exception {
        // Each field is emptied by one key 14 per character of its text: three for "0.8" and three
        // for "0.4". The typed "0.1234x" shows as 0.123, because the letter is refused and the
        // number is cut to FLOAT_FORMAT's three decimals. The emptied rainfall field draws as
        // nothing and stores 0.
        List<String> output = run(world(preset(0.8f, 0.4f)), "click 420 35", "key 14", "key 14", "key 14", "type 0.1234x", "click 420 60", "key 14", "key 14", "key 14", "draw 0 0", "click 460 460");

        assertTrue(output.contains("418 34 #e0e0e0 0.123") && output.contains("418 58 #e0e0e0 "));
        assertEquals(0.123f, stored(output).get(0).getClimate(ClimateType.TEMP), 0f);
        assertEquals(0f, stored(output).get(0).getClimate(ClimateType.RAIN), 0f);
    }

    @Test
    public void arrowsStepByATenthAHundredthWithShiftAThousandthWithControlWithinZeroToOne() throws Exception {
        // Trace: 0.8 rises a tenth to 0.9. With 42 held it rises a hundredth to 0.91. With 29 also
        // held, key 208 lowers it a thousandth to 0.909, so 29's step wins over 42's. Ten tenths
        // down from 0.909 would pass below 0, and the value stops at 0.
        List<String> output = run(world(preset(0.8f, 0.4f)), "click 420 35", "key 200", "hold 42", "key 200", "hold 29", "key 208", "release 42", "release 29", "draw 0 0", "key 208", "key 208", "key 208", "key 208", "key 208", "key 208", "key 208", "key 208", "key 208", "key 208", "click 460 460");

        assertTrue(output.contains("418 34 #e0e0e0 0.909"));
        assertEquals(Arrays.asList(0f), storedTemps(output));
    }

    @Test
    public void biomeButtonPicksABiomeAndCancelKeepsIt() throws Exception {
        // Clicks at x 300 and 540, y 460, land on the biome screen's Done (272–422) and Cancel
        // (432–582). The first pick is kept by Done. The second, a different row, is dropped by
        // Cancel, so Desert survives. Plains is yellow on the first draw because the screen opens
        // on the point's current biome.
        List<String> output = run(world(preset(0.8f, 0.4f)), "click 430 80", "draw 0 0", "click 427 58", "click 300 460", "click 430 80", "click 427 76", "click 540 460", "draw 0 0", "click 460 460");

        assertEquals("GuiScreenCustomizeVoronoiBiome", screens(output).get(0));
        assertTrue(output.contains("409 39 #ffffa0 Plains") && output.contains("458 80 #e0e0e0 Desert"));
        assertEquals("minecraft:desert", stored(output).get(0).getBiome(BiomeType.BASE).getRegistryName().toString());
    }

    @Test
    public void beachOceanAndRiverButtonsNeedTheSettingAndAResolvingBiomeSource() throws Exception {
        // Biome buttons stand 20 px apart, starting from the base biome's y 80. #e0e0e0 is an
        // enabled button's text and #a0a0a0 a disabled one's. With the climate source and only
        // replaceOceanBiomes set, only Ocean and Deep Ocean are enabled. The single source leaves
        // all four disabled, even with every replace setting on.
        List<String> output = run("{\"biomeSource\":\"modernbetaforge:climate\",\"replaceOceanBiomes\":true}", "draw 0 0");
        assertTrue(output.containsAll(Arrays.asList("461 100 #a0a0a0 Beach", "461 120 #e0e0e0 Ocean", "446 140 #e0e0e0 Deep Ocean", "461 160 #a0a0a0 River")));

        output = run("{\"biomeSource\":\"modernbetaforge:single\",\"replaceBeachBiomes\":true,\"replaceOceanBiomes\":true,\"replaceRiverBiomes\":true}", "draw 0 0");
        assertTrue(output.containsAll(Arrays.asList("461 100 #a0a0a0 Beach", "461 120 #a0a0a0 Ocean", "446 140 #a0a0a0 Deep Ocean", "461 160 #a0a0a0 River")));
    }

    @Test
    public void listHighlightsTheEntryUnderTheMouseScrollsAndSelects() throws Exception {
        // With the mouse at y 200, the second label is yellow and the first stays white. After the
        // wheel scroll the third label moves up from 346 to 286. Delete then asks about point 2,
        // the clicked one.
        List<String> output = run(world(preset(0.1f, 0.1f, 0.2f, 0.2f, 0.3f, 0.3f)), "draw 400 200", "click 350 200", "wheel 400 200 -1", "draw 400 300", "click 460 440", "draw 0 0");

        assertTrue(output.contains("293 192 #ffffa0 2/3") && output.contains("293 38 #ffffff 1/3"));
        // The list scrolls at most to its end, 3 * 154 - 402 = 60 px.
        assertTrue(output.contains("293 286 #ffffa0 3/3"));
        assertTrue(drew(output, "#ffa0a0 Delete 2?"));
    }

    @Test
    public void addInsertsADefaultPointAfterTheSelection() throws Exception {
        // Nothing is clicked in the list, so the first point is selected and the new 0.8 point
        // goes in at index 1.
        List<String> output = run(world(preset(0.1f, 0.1f, 0.2f, 0.2f)), "click 300 440", "click 460 460");

        assertEquals(Arrays.asList(0.1f, 0.8f, 0.2f), storedTemps(output));
    }

    @Test
    public void copyInsertsACopyOfTheSelectedPointAfterIt() throws Exception {
        // The second point is selected, so its copy becomes the third. Both show 0.2, at 34 + 154i
        // (188 and 342), and the copy's label is red because its climate matches the second
        // point's.
        List<String> output = run(world(preset(0.1f, 0.1f, 0.2f, 0.2f)), "click 350 200", "click 380 440", "draw 0 0");

        assertTrue(output.containsAll(Arrays.asList("293 346 #ff4141 3/3", "418 188 #e0e0e0 0.2", "418 342 #e0e0e0 0.2")));
    }

    @Test
    public void deleteAsksFirstAndIsDisabledForTheLastPoint() throws Exception {
        // Cancel at (450, 275) keeps both points, and Confirm at (400, 275) deletes the selected
        // first point. The third Delete shows no dialog because only one point is left, so no
        // GuiModalConfirm follows the second one.
        List<String> output = run(world(preset(0.1f, 0.1f, 0.2f, 0.2f)), "click 460 440", "click 450 275", "draw 0 0", "click 460 440", "click 400 275", "click 460 440", "click 460 460");

        assertEquals(Arrays.asList("GuiModalConfirm", "GuiScreenCustomizeVoronoiSettingsAdvanced", "GuiScreenCustomizeVoronoiSettingsAdvanced", "GuiModalConfirm", "GuiScreenCustomizeVoronoiSettingsAdvanced", "GuiScreenCustomizeVoronoiSettingsAdvanced", "GuiScreenCustomizeWorld"), screens(output));
        assertTrue(output.contains("293 192 #ffffff 2/2"));
        assertEquals(Arrays.asList(0.2f), storedTemps(output));
    }

    @Test
    public void clearAsksThenLeavesOneDefaultPoint() throws Exception {
        // After Clear is confirmed, the stored map is the single default point at temperature 0.8.
        List<String> output = run(world(preset(0.1f, 0.1f, 0.2f, 0.2f)), "click 540 440", "click 400 275", "click 460 460");

        assertEquals("GuiModalConfirm", screens(output).get(0));
        assertEquals(Arrays.asList(0.8f), storedTemps(output));
    }

    @Test
    public void presetShowsTheMapAndAnotherPresetReplacesThePoints() throws Exception {
        String current = preset(0.1f, 0.1f);
        List<String> commands = new ArrayList<>(Arrays.asList("click 300 460", "draw 0 0"));
        // One key 14 per character of the current preset empties the dialog's field before the new
        // preset is typed.
        for (int i = 0; i < current.length(); ++i) {
            commands.add("key 14");
        }
        commands.addAll(Arrays.asList("type " + preset(0.3f, 0.3f, 0.4f, 0.4f), "click 400 275", "click 460 460"));
        List<String> output = run(world(current), commands.toArray(new String[0]));

        // The field shows the preset exactly as the world stored it.
        assertTrue(drew(output, "#e0e0e0 " + current));
        assertEquals(Arrays.asList(0.3f, 0.4f), storedTemps(output));
    }

    @Test
    public void pointsSharingAClimateAreRedAndBlockConfirmAndSwitch() throws Exception {
        // Equal climates turn both labels red and disable Confirm and Switch. Clicking them leaves
        // the editor open, so the third screen line is still the advanced editor.
        List<String> output = run(world(preset(0.5f, 0.5f, 0.5f, 0.5f)), "draw 460 460", "click 460 460", "click 380 460");

        assertTrue(output.containsAll(Arrays.asList("293 38 #ff4141 1/2", "293 192 #ff4141 2/2", "446 459 #a0a0a0 Confirm", "365 459 #a0a0a0 Switch")));
        assertTrue(drew(output, "#ffffff Two points share a climate"));
        assertEquals("GuiScreenCustomizeVoronoiSettingsAdvanced", screens(output).get(2));
    }

    @Test
    public void switchShowsTheSamePointsAndSelectionOnThePlaneAndComesBack() throws Exception {
        // On the 400 px plane from (227, 24), point 1 stands at (307, 344) and point 2 at (507, 144).
        List<String> output = run(world(preset(0.2f, 0.2f, 0.7f, 0.7f)), "click 350 200", "click 380 460", "draw 0 0", "click 310 330", "draw 0 0", "click 380 460", "click 460 440", "draw 0 0");

        // Point 2 was clicked before switching, so it is yellow on the plane. The click at (310,
        // 330) maps to temperature 83 / 400 = 0.2075 and rainfall 1 - 306 / 400 = 0.235, nearest
        // point 1, which turns yellow. After switching back, Delete asks about point 1.
        assertTrue(output.containsAll(Arrays.asList("304 340 #ffffff 1", "504 140 #ffffa0 2", "304 340 #ffffa0 1")));
        assertEquals("GuiScreenCustomizeVoronoiSettingsVisual", screens(output).get(1));
        assertTrue(drew(output, "#ffa0a0 Delete 1?"));
    }

    @Test
    public void confirmStoresThePointsInEitherEditorAndCancelLeavesTheSettings() throws Exception {
        String settings = world(preset(0.1f, 0.1f));

        List<String> output = run(settings, "click 420 35", "key 200", "click 460 460");
        // Confirm in the advanced editor stores the one-tenth step as 0.2. Confirm on the visual
        // screen, at the same x, stores the same value, since that screen writes the points it was
        // handed.
        assertEquals("GuiScreenCustomizeWorld", screens(output).get(2));
        assertEquals(Arrays.asList(0.2f), storedTemps(output));

        output = run(settings, "click 420 35", "key 200", "click 380 460", "click 460 460");
        assertEquals(Arrays.asList(0.2f), storedTemps(output));

        output = run(settings, "click 420 35", "key 200", "click 540 460");
        // Cancel leaves the settings line exactly as given, with only the screen names before it.
        assertEquals(Arrays.asList("GuiScreenCustomizeVoronoiSettingsAdvanced", "GuiScreenCustomizeVoronoiSettingsAdvanced", "GuiScreenCustomizeWorld", settings), output);
    }

    @Test
    public void validatorAcceptsEmptyAndFiniteNumbersOnly() {
        // Empty text is accepted, so a field can be cleared while typing. Non-finite words and a
        // letter are refused.
        assertTrue(GuiScreenCustomizeVoronoiSettingsAdvanced.VALIDATOR.apply("") && GuiScreenCustomizeVoronoiSettingsAdvanced.VALIDATOR.apply("0.5"));

        for (String text : new String[] {"NaN", "Infinity", "-Infinity", "x"}) {
            assertFalse(text, GuiScreenCustomizeVoronoiSettingsAdvanced.VALIDATOR.apply(text));
        }
    }

    @Test
    public void presetRoundTripsAndFallsBackToOnePlainsPoint() {
        VoronoiPointBiome point = VoronoiPointBiome.create(VoronoiPointBiomes.PLAINS_DEFAULT);
        point.setBiome(BiomeType.RIVER, "minecraft:frozen_ocean");
        point.setClimate(ClimateType.RAIN, 0.25f);
        List<VoronoiPointBiome> points = Arrays.asList(VoronoiPointBiomes.PLAINS_DEFAULT, point);
        String json = VoronoiClimateMap.serializePoints(points);

        // Serializing, compressing, reading back and serializing again gives the same JSON, so the
        // changed river biome and rainfall survive the round trip.
        assertEquals(json, VoronoiClimateMap.serializePoints(VoronoiClimateMap.tryDeserializePoints(CompressUtil.compressBase64(json))));

        String plains = VoronoiClimateMap.serializePoints(Arrays.asList(VoronoiPointBiomes.PLAINS_DEFAULT));
        // An empty string, non-Base64 text, non-JSON and an empty JSON list all fall back to one
        // plains point. Adding to each fallback checks that it is mutable, and the next iteration
        // still sees one point, so each call builds a fresh list.
        for (String preset : new String[] {"", "not base64!", CompressUtil.compressBase64("not json"), CompressUtil.compressBase64("[]")}) {
            List<VoronoiPointBiome> fallback = VoronoiClimateMap.tryDeserializePoints(preset);
            assertEquals(preset, plains, VoronoiClimateMap.serializePoints(fallback));
            fallback.add(point);
        }
    }
}
