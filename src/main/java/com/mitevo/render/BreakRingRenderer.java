package com.mitevo.render;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.joml.Matrix4f;

/**
 * Draws a radial progress ring around the cursor, plus the cursor itself.
 * The ring has a semi-transparent background track and a progress arc whose
 * colour shifts from green to red as progress grows.
 */
public final class BreakRingRenderer {

    /**
     * The ring band is 7 units wide and lies outside the 6-unit cursor ring drawn by drawCursor.
     */
    private static final float OUTER_R   = 22.0f;
    private static final float INNER_R   = 15.0f;
    private static final int   SEGMENTS  = 64;

    /** Background track: dark semi-transparent black. */
    private static final int BG_ALPHA    = 90;

    /**
     * Static helpers only, never instantiated.
     */
    private BreakRingRenderer() {}

    /**
     * Renders the progress ring centred at (cx, cy) in screen space.
     *
     * @param poseStack Pose stack of the GUI graphics
     * @param cx        Cursor X in scaled GUI coordinates
     * @param cy        Cursor Y in scaled GUI coordinates
     * @param progress  Break progress in [0, 1]
     */
    public static void drawBreakRing(class_4587 poseStack, float cx, float cy, float progress) {
        // Nothing is drawn for zero or negative progress, so the blend and depth state is left
        // untouched.
        if (progress <= 0.0f) return;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(class_757::method_34540);

        Matrix4f mat = poseStack.method_23760().method_23761();

        // Background track — full circle, semi-transparent
        drawRingArc(mat, cx, cy, 0f, 1f, 0, 0, 0, BG_ALPHA);

        // Progress arc — colour lerps green (0.0) → red (1.0)
        int r = (int) class_3532.method_15363(255f * (2f * progress), 0.0f, 255.0f);
        int g = (int) class_3532.method_15363(255f * (2f * (1f - progress)), 0.0f, 255.0f);
        drawRingArc(mat, cx, cy, 0f, progress, r, g, 40, 210);

        // Depth test and blend are switched back here because the code after this method runs with
        // them in that state; drawCursor relies on the same restore.
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    /**
     * Draws the cursor at (cx, cy): a thin white ring with a centre dot.
     */
    public static void drawCursor(class_4587 poseStack, float cx, float cy, boolean onBlock) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(class_757::method_34540);

        Matrix4f mat = poseStack.method_23760().method_23761();

        // Outer ring (thin white)
        drawCircleBorder(mat, cx, cy, 6.0f, 1.5f, 255, 255, 255, 180);

        // Centre dot — green when on target block, white otherwise
        int dr = onBlock ? 100 : 255;
        int dg = onBlock ? 255 : 255;
        int db = onBlock ? 100 : 255;
        fillCircle(mat, cx, cy, 2.5f, dr, dg, db, 220);

        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }

    // ── Geometry helpers ──────────────────────────────────────────────────────

    private static void drawRingArc(Matrix4f mat, float cx, float cy,
                                     float startFrac, float endFrac,
                                     int r, int g, int b, int a) {
        // Indices are floored, so a progress under 1/64 gives last == first and nothing is drawn;
        // at progress 0.5 the arc covers segments 0..32.
        int first = (int)(SEGMENTS * startFrac);
        int last  = (int)(SEGMENTS * endFrac);
        if (last <= first) return;

        // Start at the top of the circle
        float startAngle = (float)(-Math.PI / 2);

        class_289 tess = class_289.method_1348();
        class_287 buf = tess.method_1349();
        buf.method_1328(class_293.class_5596.field_27380, class_290.field_1576);

        // The loop is inclusive of last, so a full ring emits segment 64 at the same angle as
        // segment 0 and the strip closes without a gap.
        for (int i = first; i <= last; i++) {
            float angle = startAngle + (float)(2 * Math.PI * i / SEGMENTS);
            float cos = class_3532.method_15362(angle);
            float sin = class_3532.method_15374(angle);

            buf.method_22918(mat, cx + cos * OUTER_R, cy + sin * OUTER_R, 0).method_1336(r, g, b, a).method_1344();
            // Inner vertices use half the alpha, so each strip quad fades from the outer edge
            // toward the centre.
            buf.method_22918(mat, cx + cos * INNER_R, cy + sin * INNER_R, 0).method_1336(r, g, b, a / 2).method_1344();
        }

        tess.method_1350();
    }

    private static void fillCircle(Matrix4f mat, float cx, float cy, float radius,
                                    int r, int g, int b, int a) {
        class_289 tess = class_289.method_1348();
        class_287 buf = tess.method_1349();
        // Fan mode: the first vertex is the centre and each later pair forms a triangle. Looping
        // to segs inclusive repeats angle 0 so the fan closes.
        buf.method_1328(class_293.class_5596.field_27381, class_290.field_1576);

        buf.method_22918(mat, cx, cy, 0).method_1336(r, g, b, a).method_1344();
        int segs = 24;
        for (int i = 0; i <= segs; i++) {
            float angle = (float)(2 * Math.PI * i / segs);
            buf.method_22918(mat, cx + class_3532.method_15362(angle) * radius,
                            cy + class_3532.method_15374(angle) * radius, 0).method_1336(r, g, b, a).method_1344();
        }

        tess.method_1350();
    }

    private static void drawCircleBorder(Matrix4f mat, float cx, float cy, float radius,
                                          float thickness, int r, int g, int b, int a) {
        // The border is centred on radius. For radius 6 and thickness 1.5 it spans 5.25 to 6.75.
        float outer = radius + thickness / 2;
        float inner = radius - thickness / 2;

        class_289 tess = class_289.method_1348();
        class_287 buf = tess.method_1349();
        buf.method_1328(class_293.class_5596.field_27380, class_290.field_1576);

        int segs = 32;
        for (int i = 0; i <= segs; i++) {
            float angle = (float)(2 * Math.PI * i / segs);
            float cos = class_3532.method_15362(angle);
            float sin = class_3532.method_15374(angle);
            buf.method_22918(mat, cx + cos * outer, cy + sin * outer, 0).method_1336(r, g, b, a).method_1344();
            buf.method_22918(mat, cx + cos * inner, cy + sin * inner, 0).method_1336(r, g, b, a).method_1344();
        }

        tess.method_1350();
    }
}
