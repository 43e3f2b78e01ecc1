/*
 * Builds a world-space ray from a GUI-scaled cursor position and tests it against blocks and
 * entities. raycastFromScreenPos returns null until the world, player, renderer and camera are
 * ready. It then asks screenToWorldRay for a unit direction and casts a segment of reach length
 * from the camera position. The block hit and the entity hit are compared by distance from that
 * origin, and the block result is returned unless an entity is strictly closer.
 */
package com.mitevo.input;

import net.minecraft.class_1675;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4184;

/**
 * 마우스 커서 위치에서 월드로 레이캐스팅한다.
 *
 * 커서 자유 모드에서 블록/엔티티를 지목할 때 사용된다.
 */
public final class CursorRaycaster {

    private CursorRaycaster() {}

    /**
     * 화면 좌표 (GUI-scaled)로부터 레이를 쏴 히트 결과를 반환한다.
     *
     * @param mouseX 마우스 X (GUI-scaled 좌표)
     * @param mouseY 마우스 Y (GUI-scaled 좌표)
     * @return BlockHitResult, EntityHitResult, MISS, 또는 월드/카메라가 준비되지 않았으면 null
     */
    public static class_239 raycastFromScreenPos(double mouseX, double mouseY) {

        class_310 mc = class_310.method_1551();
        // Null lets callers tell "not ready" apart from an ordinary result, and GameRendererMixin
        // keeps the existing hit in that case.
        if (mc.field_1687 == null || mc.field_1724 == null || mc.field_1773 == null) return null;

        class_4184 camera = mc.field_1773.method_19418();
        if (!camera.method_19332()) return null;

        class_243 origin = camera.method_19326();
        class_243 direction = screenToWorldRay(mc, mouseX, mouseY, camera);

        // Reach is 5.0 when method_7337 is true and 4.5 otherwise, and the end point is the origin
        // plus the unit direction scaled by that length.
        float reach = mc.field_1724.method_7337() ? 5.0f : 4.5f;
        class_243 end = origin.method_1019(direction.method_1021(reach));

        // 블록 레이캐스트
        class_3959 ctx = new class_3959(
                origin, end,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348,
                mc.field_1724
        );
        class_3965 blockHit = mc.field_1687.method_17742(ctx);

        // A block result of type field_1333 counts as infinitely far, so any entity hit beats it.
        double blockDist = (blockHit.method_17783() != class_239.class_240.field_1333)
                ? origin.method_1022(blockHit.method_17784()) : Double.MAX_VALUE;

        // 엔티티 레이캐스트
        class_238 box = new class_238(origin, end).method_1014(1.0);
        class_3966 entityHit = class_1675.method_18075(
                mc.field_1724, origin, end, box,
                entity -> !entity.method_7325() && entity.method_5863(),
                reach * reach
        );

        if (entityHit != null) {
            double entityDist = origin.method_1022(entityHit.method_17784());
            // This is a strict comparison, so at equal distance the block result is kept.
            if (entityDist < blockDist) {
                return entityHit;
            }
        }

        return blockHit;
    }

    /**
     * GUI coordinates become device coordinates from -1 to 1, which offset the forward vector
     * along the right and up axes. Example: a mouseX of 320 on a width of 427 gives an ndcX of
     * about 0.499. Y is negated because screen Y grows downward.
     */
    private static class_243 screenToWorldRay(class_310 mc, double mouseX, double mouseY, class_4184 camera) {
        int screenW = mc.method_22683().method_4486();
        int screenH = mc.method_22683().method_4502();

        // NDC 좌표 (-1 ~ 1)
        double ndcX = (2.0 * mouseX / screenW) - 1.0;
        double ndcY = -((2.0 * mouseY / screenH) - 1.0);

        // 카메라 방향 벡터
        float yaw = camera.method_19330();
        float pitch = camera.method_19329();

        class_243 forward = class_243.method_1030(pitch, yaw);
        class_243 right;
        // When forward is nearly vertical, its cross product with world up nears zero and cannot
        // be normalized, so a fixed X axis is used instead.
        if (Math.abs(forward.field_1351) > 0.999) {
            right = new class_243(1, 0, 0);
        } else {
            right = forward.method_1036(new class_243(0, 1, 0)).method_1029();
        }
        class_243 up = right.method_1036(forward).method_1029();

        // FOV를 고려한 오프셋 계산
        double fovRad = Math.toRadians(mc.field_1690.method_41808().method_41753());
        double halfFovTan = Math.tan(fovRad / 2.0);
        // The horizontal offset is also scaled by aspect, so an ndcX of 1 lands halfFovTan *
        // aspect to the side. With a 90 degree field of view, halfFovTan is 1.
        double aspect = (double) mc.method_22683().method_4489()
                / mc.method_22683().method_4506();

        class_243 ray = forward
                .method_1019(right.method_1021(ndcX * halfFovTan * aspect))
                .method_1019(up.method_1021(ndcY * halfFovTan));

        // A unit result keeps the reach scaling in raycastFromScreenPos equal to real distance.
        return ray.method_1029();
    }
}
