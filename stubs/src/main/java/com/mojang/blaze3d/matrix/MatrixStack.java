// Stand-in for Minecraft's MatrixStack (1.16): the stack of render transforms. The stand-in draws
// nothing; it keeps the translation and scale of each level.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
    private final Deque<double[]> stack = new ArrayDeque<>();

    public MatrixStack() {
        // x, y, z translation then x, y, z scale.
        this.stack.push(new double[] { 0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D });
    }

    /**
     * translate.
     */
    public void func_227861_a_(double x, double y, double z) {
        double[] entry = this.stack.peek();
        entry[0] += x * entry[3];
        entry[1] += y * entry[4];
        entry[2] += z * entry[5];
    }

    /**
     * push.
     */
    public void func_227860_a_() {
        this.stack.push(this.stack.peek().clone());
    }

    /**
     * pop.
     */
    public void func_227865_b_() {
        // Popping the last level throws here, while Minecraft's pop just removes it.
        if (this.stack.size() == 1) {
            throw new IllegalStateException("Cannot pop the last matrix");
        }
        this.stack.pop();
    }
}
