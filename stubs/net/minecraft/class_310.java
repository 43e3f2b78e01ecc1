// Stand-in for Minecraft 1.20.x: MinecraftClient, one client that ticks and renders frames on command.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;

    private final class_1041 window = new class_1041();
    public final class_315 field_1690 = new class_315();
    public final class_312 field_1729 = new class_312(this);
    public final class_638 field_1687 = new class_638();
    public final class_746 field_1724 = new class_746();
    public final class_757 field_1773 = new class_757();
    public final class_636 interactionManager = new class_636();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public class_239 field_1765;
    public class_1297 field_1692;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1297 method_1560() {
        return field_1724;
    }

    /** Opening a screen unlocks the mouse; closing it locks the mouse again. */
    public void setScreen(class_437 screen) {
        field_1755 = screen;
        if (screen != null) field_1729.method_1610();
        else field_1729.method_1612();
    }

    public void tick() {
        while (field_1690.useKey.method_1436()) System.out.println("use " + describe(field_1765));
        if (field_1690.attackKey.method_1434() && field_1765 instanceof class_3965 block && !block.missed) {
            interactionManager.continueDestroyBlock(block.blockPos, block.side);
        } else if (interactionManager.isBreaking()) {
            interactionManager.stopDestroyBlock();
        }
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) listener.onEndTick(this);
    }

    public void frame() {
        field_1729.turnPlayer();
        field_1773.pick(1.0f);
        field_1773.method_19418().update(field_1724);
        class_332 context = new class_332();
        for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners()) listener.onHudRender(context, 1.0f);
    }

    public static String describe(class_239 hit) {
        if (hit instanceof class_3965 block && !block.missed) return "block " + block.blockPos;
        if (hit instanceof class_3966 entity) return "entity " + entity.method_17782().id;
        return "miss";
    }
}
