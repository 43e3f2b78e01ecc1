package com.mitevo;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public final class KeyBindings {

    /** PE 모드 토글 키 (기본값 P), 키 바인딩 탭에서 변경 가능 */
    public static class_304 KEY_TOGGLE_PE;

    public static void register() {
        // Registered once at client init; KEY_TOGGLE_PE stays null until this runs, so tick
        // handlers must not read it earlier.
        KEY_TOGGLE_PE = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.pe_controls.toggle_pe",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_P,
                "category.pe_controls"
        ));
    }
}
