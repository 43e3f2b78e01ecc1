// Stand-in for Minecraft 1.20.x: ProjectileUtil.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    /** The nearest entity but the given one, in the box and passing the predicate, that the segment crosses within the squared distance. */
    public static class_3966 method_18075(class_1297 except, class_243 start, class_243 end, class_238 box,
                                          Predicate<class_1297> predicate, double maxDistanceSq) {
        class_3966 nearest = null;
        double nearestSq = maxDistanceSq;
        for (class_1297 entity : class_310.method_1551().field_1687.entities) {
            if (entity == except || !predicate.test(entity)) continue;
            class_238 entityBox = entity.box();
            double[] hit = entityBox.intersects(box) ? entityBox.clip(start, end) : null;
            if (hit == null) continue;
            class_243 point = start.lerp(end, hit[0]);
            double distance = start.method_1022(point);
            double distanceSq = distance * distance;
            if (distanceSq < nearestSq) {
                nearestSq = distanceSq;
                nearest = new class_3966(entity, point);
            }
        }
        return nearest;
    }
}
