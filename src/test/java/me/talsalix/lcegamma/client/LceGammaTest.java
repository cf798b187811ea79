/*
 * Starts one game client for the whole class and drives it with typed lines (keys, binds, clicks,
 * resizes and slash commands), checking the text each line shows and the gamma value written to
 * the config file. Before each test the screen is closed, the window is set to 854x480 and gamma
 * is set to 50 through the command, so the tests do not rely on each other's state. Each typed
 * line is followed by a tick and a frame.
 */
package me.talsalix.lcegamma.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

import net.minecraft.*;

class LceGammaTest {
    /**
     * The trailing space matches the gap the effect logs after its id.
     */
    private static final String CONSOLE = "minecraft:shaders/post/legacy_console_gamma.json ", LEGACY = "minecraft:shaders/post/legacy_gamma.json ";
    /**
     * Its game folder is target/game, so the config file sits in target/game/config.
     */
    private static final class_310 game = class_310.start(Path.of("target/game"));

    @BeforeEach
    void inGameAt50() {
        game.method_1507(null);
        run("resize 854 480", "/gamma 50");
    }

    private static String run(String... lines) { return Arrays.stream(lines).map(game::run).reduce("", String::concat); }

    private static void shows(String text, String... lines) { assertTrue(run(lines).contains(text)); }

    /**
     * Reads the file anew, so it checks what was written to disk, not the value in memory.
     */
    private static int saved() { return LegacyGammaConfig.load().gammaValue; }

    @Test
    void configSavesAndLoadsTheValueAndGivesTheCorrection() {
        LegacyGammaConfig config = new LegacyGammaConfig();
        assertEquals(1.0, config.getGammaCorrection());
        config.gammaValue = 0;
        assertEquals(0.5, config.getGammaCorrection());
        config.gammaValue = 100;
        config.save();
        assertEquals(1.5, LegacyGammaConfig.load().getGammaCorrection());
    }

    @Test
    void gammaCommandSetsSavesAndReportsTheValueAndRefusesWhatTheParserRejects() {
        shows("Legacy Gamma set to 80\n", "/gamma 80");
        shows("Current Legacy Gamma: 80\n", "/gamma");
        assertEquals(80, saved());
        shows("Integer must be within 0..100, found 150\n", "/gamma 150");
        shows("Expected an integer, found abc\n", "/gamma abc");
        assertEquals(80, saved());
    }

    @Test
    void keyGOpensThePopupWhoseSliderAndDoneSetAndSaveTheValue() {
        // Key 71 is GLFW's G.
        shows("Screen Simple Legacy Gamma: Settings\n50 %\nDone\nSimple Legacy Gamma: Settings\n", "key 71");
        shows("\n75 %\n", "click 477 240");
        // Moving the slider alone saves nothing; Done does.
        assertEquals(50, saved());
        shows("No screen\n", "click 427 270");
        assertEquals(75, saved());
    }

    @Test
    void boundKeysStepTheValueByFiveWithin0To100() {
        // 265 and 264 are GLFW's Up and Down arrows.
        run("bind key.lcegamma.increase_gamma 265", "bind key.lcegamma.decrease_gamma 264", "key 265");
        assertEquals(55, saved());
        // 98 plus 5 stops at 100, and 3 minus 5 stops at 0.
        run("/gamma 98", "key 265");
        assertEquals(100, saved());
        run("/gamma 3", "key 264");
        assertEquals(0, saved());
    }

    @Test
    void modMenuOpensThePopupOverTheCurrentScreen() {
        run("key 71");
        class_437 parent = game.field_1755;
        run("modmenu", "click 427 270");
        assertSame(parent, game.field_1755);
    }

    @Test
    void clothScreenSavesTheSliderValueAndReturnsToItsParent() {
        class_437 parent = game.field_1755;
        game.method_1507(LegacyGammaConfigScreen.createConfigScreen(parent));
        // x 170 is 150 pixels into the 200-wide first slider at x 20, y 40, so its position is
        // 0.75, read as 75.
        shows("\nGamma Value: 75\nSave\n", "click 170 50");
        shows("No screen\n", "click 120 460");
        assertEquals(75, saved());
    }

    @Test
    void dataGenerationCreatesOnePack() {
        assertEquals(1, class_310.datagen().packs);
    }

    @Test
    void consoleEffectRunsEveryFrameWithTheCorrectionAndReloadsOnResize() {
        game.renderer.close();
        // An empty line only runs the tick and frame.
        shows(CONSOLE + "loaded at 854x480\n" + CONSOLE + "ran at 854x480 Gamma 1.0\n", "");
        // 1.3 is 0.5 + 80 / 100.
        shows(CONSOLE + "ran at 854x480 Gamma 1.3\n", "/gamma 80");
        shows(CONSOLE + "closed\n" + CONSOLE + "loaded at 1280x720\n", "resize 1280 720", "");
    }

    @Test
    void legacyEffectRunsInEveryFrameWhileTheCorrectionIsNot1() {
        shows(LEGACY + "loaded at 1000x500\n", "resize 1000 500");
        // At 50 the correction is exactly 1.0.
        assertFalse(run("").contains(LEGACY + "ran"));
        shows(LEGACY + "ran at 1000x500", "/gamma 80");
        shows(LEGACY + "ran at 1000x500", "");
    }

    @Test
    void closingTheGameResetsTheMonitorGammaThroughGlfw() {
        List<Integer> errors = new ArrayList<>();
        GLFW.glfwSetErrorCallback((code, description) -> errors.add(code));
        new class_310().close();
        // No display: GLFW did not start, and says so when asked for the monitor.
        assertTrue(errors.contains(GLFW.GLFW_NOT_INITIALIZED));
    }
}
