// Stand-in for Minecraft 1.20.x: BlockHitResult.
package net.minecraft;

public class class_3965 extends class_239 {
    public final class_2350 side;
    public final class_2338 blockPos;
    public final boolean missed;

    /**
     * Fourth argument is missed here; BlockHitResult's is insideBlock.
     */
    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean missed) {
        super(pos);
        this.side = side;
        this.blockPos = blockPos;
        this.missed = missed;
    }

    @Override
    public class_240 method_17783() {
        return missed ? class_240.field_1333 : class_240.field_1332;
    }
}
