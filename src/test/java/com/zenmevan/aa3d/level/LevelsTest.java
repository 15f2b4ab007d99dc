/*
 * Checks level loading and the small utilities. Every bundled level must parse under its own
 * number, a level's text form must parse back unchanged, bad files must give null without leaking
 * file handles, and phases must cycle. The game is booted once for the class, because the Disk
 * built at the end needs its models and the stick bounding box.
 */
package com.zenmevan.aa3d.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.zenmevan.aa3d.Aa3d;
import com.zenmevan.aa3d.GameHarness;
import com.zenmevan.aa3d.model.Disk;
import com.zenmevan.aa3d.model.Stick;
import com.zenmevan.aa3d.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

public class LevelsTest {

    private static Aa3d game;

    @BeforeClass
    public static void start() {
        game = GameHarness.startGame();
    }

    /**
     * The text goes through a temp file, so the file-based parser reads it as it would a level
     * file.
     */
    private static Level parse(String text) throws Exception {
        File file = File.createTempFile("level", ".lvl");
        file.deleteOnExit();
        Utils.writeTextToFile(text, file.getPath());
        return LevelParser.parse(new FileHandle(file));
    }

    @Test
    public void everyLevelParsesUnderItsOwnNumber() throws Exception {
        LevelParserTester.async_testAllLevels();
        // Polls for up to 600 x 100 ms, 60 s, until the background check logs its completion line.
        for (int i = 0; i < 600 && !GameHarness.log.toString().contains("LEVEL TEST COMPLETED"); i++) {
            Thread.sleep(100);
        }
        assertTrue(GameHarness.log.toString(), GameHarness.log.contains("LEVEL TEST COMPLETED: Errors: 0"));
        for (int n = 1; n <= 1024; n++) {
            assertEquals(n, LevelBuilder.getLevel(n).getLevelNumber());
        }
        // Numbers outside 1 to 1024 give no level.
        assertNull(LevelBuilder.getLevel(0));
        assertNull(LevelBuilder.getLevel(1025));
    }

    @Test
    public void toStringParsesBackToTheSameLevel() throws Exception {
        String text = LevelParser.toString(LevelBuilder.random());
        // A random level serialises to exactly this text, and parsing it then serialising again
        // gives the same text.
        assertEquals("0\n1,5,10\n30,2.0s\n-80,180.0d\n", text);
        assertEquals(text, LevelParser.toString(parse(text)));
        // A level whose only phase is empty has no text form.
        assertNull(LevelParser.toString(new Level().addPhase(new LevelPhase())));
    }

    @Test
    public void badFilesGiveNoLevelAndLeaveNoFileOpen() throws Exception {
        // Each broken file gives null: empty, short of lines or fields, an unknown unit after the
        // 2, or a word where a number goes.
        assertNull(parse(""));
        assertNull(parse("0\n"));
        assertNull(parse("0\n1,5\n30,2s\n"));
        assertNull(parse("0\n1,5,10\n30,2x\n"));
        assertNull(parse("0\n1,5,10\n30\n"));
        assertNull(parse("0\n1,five,10\n30,2s\n"));
        assertNotNull(parse("0\n1,5,10\n30,2s\n"));

        // Counts this process's open descriptors, listed by Linux under /proc/self/fd; 60 parses,
        // half of them failing, must leave fewer than 30 more open.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 30; i++) {
            parse("0\n1,5,10\n30,2s\n");
            parse("0\n1,five,10\n30,2s\n");
        }
        assertTrue(new File("/proc/self/fd").list().length < open + 30);
    }

    @Test
    public void nextWrapsAroundThePhases() {
        // next cycles with period two here: the third and fourth calls return the first and second
        // phases again.
        Level level = LevelBuilder.random();
        LevelPhase first = level.next();
        LevelPhase second = level.next();
        assertSame(first, level.next());
        assertSame(second, level.next());
    }

    @Test
    public void utilsHelpersDoWhatTheySay() throws Exception {
        assertTrue(Utils.isInteger("-42"));
        assertFalse(Utils.isInteger("4.2"));
        assertFalse(Utils.isInteger(null));
        // A number past the int range is not an integer.
        assertFalse(Utils.isInteger("99999999999"));

        Random half = new Random() {
            public float nextFloat() {
                return 0.5f;
            }
        };
        // With nextFloat fixed at 0.5, a value between 2 and 5 comes out as 2 + 0.5 x 3 = 3.5.
        assertEquals(3.5f, Utils.nextFloat(half, 2f, 5f), 0f);

        File file = File.createTempFile("text", ".txt");
        file.deleteOnExit();
        Utils.writeTextToFile("a longer first text", file.getPath());
        // The second write replaces the longer first text instead of appending or leaving its
        // tail.
        Utils.writeTextToFile("second", file.getPath());
        assertEquals("second", new String(Files.readAllBytes(file.toPath())));

        Disk disk = new Disk(game.assets.diskModel, game.assets.eggModel, game.assets.stickModel, LevelBuilder.random());
        ModelInstance instance = new ModelInstance(game.assets.stickModel);
        instance.transform.setToTranslation(53f, 54f, 9f);
        // A stick placed at (53, 54, 9) measures 5 from the disk, to within 1e-4.
        assertEquals(5f, Utils.distance(new Stick(instance, 0f, game.stickBoundingBox), disk), 1e-4f);
    }
}
