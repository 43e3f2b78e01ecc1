/*
 * Mirrors block-breaking progress into PEState. After each continueDestroyBlock call, it copies
 * the shadowed field_3715 and field_3714. At the start of stopDestroyBlock, it resets the progress
 * to 0 and the target to null, so readers see no target once breaking stops.
 */
package com.mitevo.mixin;

import com.mitevo.PEState;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class ClientInteractionManagerMixin {

    @Shadow private float field_3715;
    @Shadow private class_2338 field_3714;

    /**
     * continueDestroyBlock 후 파괴 진행도를 업데이트한다.
     */
    @Inject(method = "continueDestroyBlock",
            at = @At("RETURN"))
    private void pe_onContinueBreakingBlock(class_2338 pos, class_2350 dir,
                                              CallbackInfoReturnable<Boolean> cir) {
        // This is read at RETURN, after the method body has run, so any change the body made to
        // these fields is included.
        PEState.setBreakProgress(field_3715);
        PEState.setBreakTargetPos(field_3714);
    }

    /**
     * stopDestroyBlock 호출 시 파괴 진행도를 초기화한다.
     */
    @Inject(method = "stopDestroyBlock",
            at = @At("HEAD"))
    private void pe_onStopBreakingBlock(CallbackInfo ci) {
        // A HEAD injection runs before any early return in stopDestroyBlock, so the reset always
        // happens.
        PEState.setBreakProgress(0f);
        PEState.setBreakTargetPos(null);
    }
}
