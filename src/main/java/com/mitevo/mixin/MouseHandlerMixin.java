package com.mitevo.mixin;

import com.mitevo.PEState;

import net.minecraft.class_1297;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3532;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseHandlerMixin {

    /** 우클릭 드래그 시작 임계선 거리 (GUI 픽셀) */
    private static final double PE_DRAG_START_DISTANCE_SQ = 3.0 * 3.0; // 3px squared

    /**
     * Used both as the client reference and to detect open screens.
     */
    @Shadow @Final private class_310 field_1779;

    // ─────────────────────────────────────────────────────────
    // GLFW 마우스 모드 잠금 방지
    // ─────────────────────────────────────────────────────────

    /** grabMouse 호출 시 PE 커서 자유 모드면 마우스를 잠그지 않는다. */
    @Inject(method = "grabMouse", at = @At("HEAD"), cancellable = true)
    private void pe_grabMouse(CallbackInfo ci) {
        if (PEState.isCursorFree()) {
            ci.cancel();
        }
    }

    /** turnPlayer(방향 업데이트) PE 커서 자유 모드에서는 비활성화. */
    @Inject(method = "turnPlayer", at = @At("HEAD"), cancellable = true)
    private void pe_turnPlayer(CallbackInfo ci) {
        if (PEState.isCursorFree()) {
            ci.cancel();
        }
    }

    // ─────────────────────────────────────────────────────────
    // MOVE 콜백 - 커서 위치 추적 + 드래그 중 카메라 회전
    // ─────────────────────────────────────────────────────────

    @Inject(method = "onMove", at = @At("HEAD"))
    private void pe_onMove(long window, double x, double y, CallbackInfo ci) {
        if (!PEState.isCursorFree()) return;
        // Cursor tracking pauses while a screen is open, so cursorX and cursorY keep their last
        // in-world values.
        if (field_1779.field_1755 != null) return;

        // Converts raw window pixels to GUI pixels; for example, x = 600 at GUI scale 3 gives 200.
        double scale = field_1779.method_22683().method_4495();
        double guiX = x / scale;
        double guiY = y / scale;

        // 우클릭 드래그 → 카메라 회전
        if (PEState.isRightButtonDown() && field_1779.field_1755 == null) {
            if (!PEState.isRightDragging()) {
                // 아직 드래그 미개시 → 임계선 탐색
                double totalDx = guiX - PEState.getRightPressX();
                double totalDy = guiY - PEState.getRightPressY();
                // Squared distances avoid a square root; a move of (2, 2) gives 8 < 9 and does not
                // start a drag.
                if (totalDx * totalDx + totalDy * totalDy >= PE_DRAG_START_DISTANCE_SQ) {
                    PEState.setRightDragging(true);
                    PEState.setRightDragMoved(true);  // 임계선을 넘었으므로 이동한 것으로 기록
                    // The last position is reset at the threshold, so the 3px used to cross it
                    // does not rotate the camera.
                    PEState.setLastDragPos(guiX, guiY);
                }
            } else {
                // 드래그 중 → 델타만큼 yaw/pitch 변경
                double dx = guiX - PEState.getLastDragX();
                double dy = guiY - PEState.getLastDragY();

                double sensitivity = field_1779.field_1690.method_42495().method_41753();
                float rawMouseSens = (float)(sensitivity * 0.6 + 0.2);
                // Cubic curve on the sensitivity option; for example, a setting of 0.5 gives 0.5^3
                // * 8 = 1.0 degrees per GUI pixel.
                float mouseSens = rawMouseSens * rawMouseSens * rawMouseSens * 8.0f;

                class_1297 cameraEntity = field_1779.method_1560();
                if (cameraEntity != null) {
                    // 수평 회전
                    cameraEntity.method_36456(cameraEntity.method_36454() + (float)(dx * mouseSens));
                    // 수직 회전 (-90 ~ 90 범위로 제한)
                    float newPitch = class_3532.method_15363(
                            cameraEntity.method_36455() + (float)(dy * mouseSens),
                            -90.0f, 90.0f
                    );
                    cameraEntity.method_36457(newPitch);
                    // Previous yaw and pitch are set to the new values so the camera does not
                    // interpolate back across the frame.
                    cameraEntity.field_5982 = cameraEntity.method_36454();
                    cameraEntity.field_6004 = cameraEntity.method_36455();
                }
            }
        }

        // Updated on every move, even when not dragging, so the first drag delta is measured from
        // the latest position.
        PEState.setLastDragPos(guiX, guiY);
        PEState.setCursorPos(guiX, guiY);
    }

    // ─────────────────────────────────────────────────────────
    // PRESS 콜백 - PE 커서 모드에서 버튼 처리
    // ─────────────────────────────────────────────────────────

    @Inject(method = "onPress", at = @At("HEAD"), cancellable = true)
    private void pe_onPress(long window, int button, int action, int mods, CallbackInfo ci) {
        if (!PEState.isCursorFree()) return;
        // Only the right button is intercepted; other buttons go through vanilla handling.
        if (button != GLFW.GLFW_MOUSE_BUTTON_RIGHT) return;

        if (action == GLFW.GLFW_PRESS) {
            PEState.setRightButtonDown(true);
            PEState.setRightDragging(false);
            PEState.setRightDragMoved(false);
            // The press position comes from the stored cursor position, which is in the same GUI
            // units as the move handler.
            PEState.setRightPressPos(PEState.getCursorX(), PEState.getCursorY());
            PEState.setLastDragPos(PEState.getCursorX(), PEState.getCursorY());
        } else if (action == GLFW.GLFW_RELEASE) {
            // 드래그 이동 없음 = 단일 클릭 → 블록/엔티티 상호작용
            if (!PEState.hasRightDragMoved() && field_1779.field_1755 == null) {
                // Adds one press to the right-click binding, so the game handles a single use
                // action on the targeted hit.
                class_304.method_1420(
                        class_3675.class_307.field_1672.method_1447(GLFW.GLFW_MOUSE_BUTTON_RIGHT)
                );
            }
            PEState.setRightButtonDown(false);
            // rightDragMoved is left as it is until the next press resets it.
            PEState.setRightDragging(false);
        }

        // 우클릭 키 상태는 항상 해제해 눌린 채로 남지 않게 한다.
        class_304.method_1416(
                class_3675.class_307.field_1672.method_1447(GLFW.GLFW_MOUSE_BUTTON_RIGHT),
                false
        );

        // 기본 동작(바닐라 우클릭 처리) 억제; an open screen still receives the right click.
        if (field_1779.field_1755 == null) ci.cancel();
    }
}
