/*
 * Draws the free-cursor HUD each frame. Once PEState reports a free cursor, it reads the cursor
 * position and break progress from PEState and draws, in order, the break ring, the cursor and a
 * mode label. The ring is drawn only while the hit result is a block hit with positive progress.
 */
package com.mitevo.render;

import com.mitevo.PEState;

import net.minecraft.class_124;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

public final class PEHudOverlay {

    private PEHudOverlay() {}

    public static void render(class_332 graphics, float tickDelta) {
        if (!PEState.isCursorFree()) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1755 != null || mc.field_1724 == null) return;

        float cx = (float) PEState.getCursorX();
        float cy = (float) PEState.getCursorY();

        class_4587 poseStack = graphics.method_51448();

        class_239 hit = mc.field_1765;
        // The same flag is passed to drawCursor, where a block hit turns the centre dot green.
        boolean onBlock = hit != null && hit.method_17783() == class_239.class_240.field_1332;

        // Progress ring around cursor (drawn first, underneath the dot)
        float breakProg = PEState.getBreakProgress();
        // Drawn before the cursor so that the dot and border sit on top of the ring.
        if (onBlock && breakProg > 0f) {
            BreakRingRenderer.drawBreakRing(poseStack, cx, cy, breakProg);
        }

        // Cursor ring and dot
        BreakRingRenderer.drawCursor(poseStack, cx, cy, onBlock);

        // Small textual mode indicator at top-right so the player always knows PE mode is active.
        drawModeLabel(graphics, mc);
    }

    private static void drawModeLabel(class_332 graphics, class_310 mc) {
        class_2561 label = class_2561.method_43470("[PE Mode]").method_27692(class_124.field_1060);
        // The label's left edge sits a fixed 60 units in from the width returned by method_4486.
        // For example, a width of 427 gives x = 367.
        int x = mc.method_22683().method_4486() - 60;
        int y = 4;
        graphics.method_51439(mc.field_1772, label, x, y, 0xFFFFFF, false);
    }
}
