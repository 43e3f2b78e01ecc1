/*
 * After pick has computed its own result, this replaces field_1765 with a hit aimed at the stored
 * PE cursor position.
 */
package com.mitevo.mixin;

import com.mitevo.PEState;
import com.mitevo.input.CursorRaycaster;

import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * pick at RETURN 을 사용해 hitResult를 커서 위치 기준으로 오버라이드한다.
 */
@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(method = "pick", at = @At("RETURN"))
    private void pe_overrideHitResult(float tickDelta, CallbackInfo ci) {
        if (!PEState.isCursorFree()) return;

        class_310 mc = class_310.method_1551();
        // This is skipped while field_1755 is non-null, the same guard MouseHandlerMixin checks
        // before it updates the cursor.
        if (mc.field_1724 == null || mc.field_1755 != null) return;

        class_239 cursorHit = CursorRaycaster.raycastFromScreenPos(
                PEState.getCursorX(), PEState.getCursorY());
        // A null result leaves pick's own values in place. Otherwise field_1692 becomes the hit
        // entity, or null for a block result, so both fields agree.
        if (cursorHit != null) {
            mc.field_1765 = cursorHit;
            mc.field_1692 = (cursorHit instanceof class_3966 eHit) ? eHit.method_17782() : null;
        }
    }
}
