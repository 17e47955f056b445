// Plain stand-in for Minecraft 1.20.4 (intermediary names), written for this project: not the real game.
package net.minecraft;

/** FluidBlock. */
public class class_2404 extends class_2248 {
    public static final class_265 field_24412 = new class_265(0.5);
    private final class_3610 fluid;

    public class_2404(class_3610 fluid) {
        this.fluid = fluid;
    }

    @Override
    class_3610 getFluidState() {
        return fluid;
    }

    @Override
    boolean isSolid() {
        return false;
    }
}
