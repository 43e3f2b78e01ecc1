package com.mitevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.fabricmc.loader.Launch;
import org.junit.jupiter.api.Test;

/** Each test starts the mod as the README does and reads what the game prints. */
class PEControlsTest {

    private static final String PE_ON = "key 80\ntick\n";
    private static final String DOT = "draw TRIANGLE_FAN 26 vertices from ";
    private static final String TRACK = "rgba(0, 0, 0, 90)";

    private static String run(String script) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Launch.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** The output split at each `status` line, which ends its part. */
    private static String[] parts(String out) {
        return out.split("(?<=entity=(?:\\d{1,9}|none)\n)");
    }

    @Test
    void startListsTheToggleKeyWithItsNames() throws Exception {
        assertEquals("PE Controls: Toggle PE Mode (key 80)\n", run("controls\n"));
    }

    @Test
    void pTogglesPEMode() throws Exception {
        String[] p = parts(run(PE_ON + "status\nframe\nkey 80\ntick\nstatus\n"));
        assertTrue(p[0].startsWith("[action bar] [PE Controls] ON - P to toggle #55FF55\n"), p[0]);
        assertTrue(p[0].contains("mouse locked=false"), p[0]);
        assertTrue(p[1].contains(DOT + "(213.5, 120.0)"), p[1]);
        assertTrue(p[1].contains("[action bar] [PE Controls] OFF - P to toggle #FF5555\nmouse locked=true"), p[1]);
    }

    @Test
    void whileCursorFreeClosingAScreenKeepsTheMouseFreeAndMovesDoNotTurn() throws Exception {
        String out = run(PE_ON + "screen\nscreen\nmove 700 100\nframe\nstatus\n");
        assertTrue(out.contains("mouse locked=false yaw=0.0 pitch=0.0"), out);
    }

    @Test
    void cursorFollowsTheMouseInGuiUnits() throws Exception {
        assertTrue(run(PE_ON + "move 600 300\nframe\n").contains(DOT + "(300.0, 150.0)"));
    }

    @Test
    void rightDragTurnsTheCameraBySensitivity() throws Exception {
        String out = run(PE_ON + "move 427 240\npress 1\nmove 433 240\nmove 453 250\nrelease 1\ntick\nstatus\n");
        assertTrue(out.contains("yaw=10.0 pitch=5.0"), out);
        assertFalse(out.contains("\nuse "), out);
    }

    @Test
    void rightClickUsesTheTargetOnce() throws Exception {
        String out = run("block 0 65 3\n" + PE_ON + "frame\nframe\npress 1\nrelease 1\ntick\ntick\n");
        assertEquals(1, out.split("use block 0 65 3", -1).length - 1, out);
    }

    @Test
    void crosshairTargetIsTheBlockUnderTheCursorOnceTheCameraIsReady() throws Exception {
        String out = run("block 0 65 3\nblock 2 65 3\n" + PE_ON + "move 153 240\nframe\nstatus\nframe\nstatus\n");
        String[] p = parts(out);
        assertTrue(p[0].contains("target=block 0 65 3"), out);
        assertTrue(p[1].contains("target=block 2 65 3"), out);
    }

    @Test
    void holdingLeftOnABlockGrowsTheRingAndReleasingClearsIt() throws Exception {
        String[] p = parts(run("block 0 65 3\n" + PE_ON + "frame\npress 0\ntick\nframe\nstatus\n"
                + "tick\nframe\nstatus\ntick\nframe\nstatus\nrelease 0\ntick\nframe\nstatus\n"));
        String arc = "draw TRIANGLE_STRIP %d vertices from (213.5, 98.0) rgba(%s, 40, 210)";
        assertTrue(p[0].contains(String.format(arc, 34, "127, 255")), p[0]);
        assertTrue(p[1].contains(String.format(arc, 66, "255, 255")), p[1]);
        assertTrue(p[2].contains(String.format(arc, 98, "255, 127")), p[2]);
        assertFalse(p[3].contains(TRACK), p[3]);
    }

    @Test
    void hudDrawsTrackArcCursorRingGreenDotAndLabel() throws Exception {
        String out = run("block 0 65 3\n" + PE_ON + "frame\npress 0\ntick\nframe\n");
        String frame = out.substring(out.lastIndexOf("draw TRIANGLE_STRIP 130"));
        assertEquals("draw TRIANGLE_STRIP 130 vertices from (213.5, 98.0) " + TRACK + "\n"
                + "draw TRIANGLE_STRIP 34 vertices from (213.5, 98.0) rgba(127, 255, 40, 210)\n"
                + "draw TRIANGLE_STRIP 66 vertices from (220.25, 120.0) rgba(255, 255, 255, 180)\n"
                + DOT + "(213.5, 120.0) rgba(100, 255, 100, 220)\n"
                + "text \"[PE Mode]\" at (367, 4) #55FF55\n", frame);
    }

    @Test
    void twoPressesInOneTickToggleTwiceAndCursorFreeCountsOnlyUnderPE() throws Exception {
        String out = run("key 80\nkey 80\ntick\nstatus\n");
        assertTrue(out.contains("ON - P to toggle #55FF55\n[action bar] [PE Controls] OFF - P to toggle #FF5555\n"
                + "mouse locked=true"), out);
        PEState.setPEEnabled(false);
        PEState.setCursorFree(true);
        assertFalse(PEState.isCursorFree());
        PEState.setCursorFree(false);
        PEState.toggleCursor();
        PEState.togglePE();
        assertFalse(PEState.isCursorFree(), "toggleCursor armed the cursor while PE was off");
        PEState.setCursorFree(true);
        PEState.togglePE();
        PEState.setPEEnabled(true);
        assertFalse(PEState.isCursorFree(), "turning PE off left the cursor free");
        PEState.setPEEnabled(false);
    }

    @Test
    void dragStartsAtThreeGuiPixelsAndPitchStopsAtNinety() throws Exception {
        String[] p = parts(run(PE_ON + "move 427 240\npress 1\nmove 431 244\nrelease 1\ntick\nstatus\n"
                + "press 1\nmove 431 250\nmove 431 650\nrelease 1\ntick\nstatus\n"));
        assertTrue(p[0].endsWith("use miss\nmouse locked=false yaw=0.0 pitch=0.0 target=miss entity=none\n"), p[0]);
        assertEquals("mouse locked=false yaw=0.0 pitch=90.0 target=miss entity=none\n", p[1]);
    }

    @Test
    void withAScreenOpenTheCursorStaysTheHudIsBlankAndTheTargetIsVanilla() throws Exception {
        String[] p = parts(run("block 0 65 3\nblock 2 65 3\n" + PE_ON + "move 153 240\nframe\nframe\nscreen\nstatus\n"
                + "move 600 300\nframe\npress 1\nrelease 1\ntick\nstatus\nscreen\nframe\n"));
        assertEquals("screen click button 1\nmouse locked=false yaw=0.0 pitch=0.0 target=block 0 65 3 entity=none\n", p[1]);
        assertTrue(p[2].contains(DOT + "(76.5, 120.0)"), p[2]);
    }

    @Test
    void reachIsLongerInCreativeAndAnEntityWinsOnlyWhenNearer() throws Exception {
        String[] p = parts(run("block 0 65 5\n" + PE_ON + "move 427 220\nframe\nframe\nstatus\ncreative\nframe\nstatus\n"));
        assertTrue(p[0].contains("target=miss"), p[0]);
        assertTrue(p[1].contains("target=block 0 65 5"), p[1]);
        p = parts(run("block 0 65 3\nentity 0.5 64 3.3\n" + PE_ON + "frame\nframe\nstatus\nentity 0.5 64 2.8\nframe\nstatus\n"));
        assertTrue(p[0].contains("target=block 0 65 3 entity=none"), p[0]);
        assertTrue(p[1].contains("target=entity 2 entity=2"), p[1]);
    }

    @Test
    void noRingWhileTheTargetIsNotABlock() throws Exception {
        String[] p = parts(run("block 0 65 3\n" + PE_ON + "frame\nframe\npress 0\ntick\nstatus\nmove 153 240\nframe\n"));
        assertFalse(p[1].contains(TRACK), p[1]);
        assertTrue(p[1].contains(DOT + "(76.5, 120.0) rgba(255, 255, 255, 220)"), p[1]);
    }
}
