// Stand-in for Minecraft's ISelectionContext (1.16): who asks for a block's shape; the shapes here do not depend on it.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    ISelectionContext DUMMY = new ISelectionContext() {
    };

    static ISelectionContext func_216377_a() {
        return DUMMY;
    }
}
