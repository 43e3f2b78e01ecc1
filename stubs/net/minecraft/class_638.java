// Stand-in for Minecraft 1.20.x: ClientWorld, full-cube blocks and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_638 {
    public final Set<class_2338> blocks = new HashSet<>();
    public final List<class_1297> entities = new ArrayList<>();

    public void addEntity(double x, double y, double z) {
        entities.add(new class_1297(entities.size() + 1, x, y, z));
    }

    /** The first block that the segment enters, else a miss at its end. */
    public class_3965 method_17742(class_3959 context) {
        // Misses get side UP and null position; the real raycast uses the end's block and the
        // ray's reverse facing.
        class_3965 nearest = new class_3965(context.end, class_2350.UP, null, true);
        double nearestFraction = 2;
        for (class_2338 pos : blocks) {
            double[] hit = new class_238(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1)
                    .clip(context.start, context.end);
            if (hit != null && hit[0] < nearestFraction) {
                nearestFraction = hit[0];
                class_243 point = context.start.lerp(context.end, hit[0]);
                nearest = new class_3965(point, class_2350.values()[(int) hit[1]], pos, false);
            }
        }
        return nearest;
    }
}
