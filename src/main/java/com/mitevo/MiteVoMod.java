/*
 * Registers the toggle key and the HUD overlay when the client starts, then at the end of each
 * client tick turns presses of KEY_TOGGLE_PE into PE mode changes in PEState. Turning PE on makes
 * the cursor free, calls method_1610 when method_1613 is true, centres the stored cursor and shows
 * an ON message. Turning PE off clears cursor-free mode, calls method_1612 and shows an OFF
 * message. After the loop, each tick repeats the method_1610 call while cursor-free mode holds.
 */
package com.mitevo;

import com.mitevo.render.PEHudOverlay;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class MiteVoMod implements ClientModInitializer {

    public static final String MOD_ID = "pe_controls";

    @Override
    public void onInitializeClient() {
        // KEY_TOGGLE_PE stays null until this runs, and onClientTick dereferences it on every tick
        // that has a field_1724.
        KeyBindings.register();

        HudRenderCallback.EVENT.register(PEHudOverlay::render);
        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
    }

    private void onClientTick(class_310 mc) {
        // Returning here means the method_7353 calls below never run with a null field_1724.
        if (mc.field_1724 == null) return;

        // Each true result toggles once, so an even number of true results in one tick leaves the
        // mode unchanged.
        while (KeyBindings.KEY_TOGGLE_PE.method_1436()) {
            PEState.togglePE();
            if (PEState.isPEEnabled()) {
                // PE 켜짐 → 커서 자동 모드: 화면 중앙으로
                PEState.setCursorFree(true);
                if (mc.field_1729.method_1613()) {
                    mc.field_1729.method_1610();
                }
                // Example: values of 427 and 240 store (213.5, 120.0), using the same method_4486
                // and method_4502 values that CursorRaycaster divides by.
                PEState.setCursorPos(
                        mc.method_22683().method_4486() / 2.0,
                        mc.method_22683().method_4502() / 2.0
                );
                mc.field_1724.method_7353(
                        class_2561.method_43470("[PE Controls] ON - P to toggle")
                                .method_27692(class_124.field_1060),
                        true
                );
            } else {
                // PE 꺼짐 → 커서 원래 모드 복원
                PEState.setCursorFree(false);
                mc.field_1729.method_1612();
                mc.field_1724.method_7353(
                        class_2561.method_43470("[PE Controls] OFF - P to toggle")
                                .method_27692(class_124.field_1061),
                        true
                );
            }
        }

        // 커서 자유 모드에서는 마우스 잠금을 계속 해제해 둔다
        if (PEState.isCursorFree() && mc.field_1729.method_1613()) {
            mc.field_1729.method_1610();
        }
    }
}
