// Stand-in for Minecraft's Widget (1.16): a screen element with a position and size (the
// message is not kept), which takes clicks inside it while active and visible.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
    /**
     * width and height.
     */
    protected int field_230688_j_;
    protected int field_230689_k_;
    /**
     * x and y.
     */
    public int field_230690_l_;
    public int field_230691_m_;
    /**
     * isHovered.
     */
    protected boolean field_230692_n_;
    /**
     * active.
     */
    public boolean field_230693_o_ = true;
    /**
     * visible.
     */
    public boolean field_230694_p_ = true;

    public Widget(int x, int y, int width, int height, ITextComponent title) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
    }

    /**
     * render: works out whether the mouse is over it; the stand-in draws nothing.
     */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (this.field_230694_p_) {
            // Hover here also needs the widget to be active; the game's Widget counts hover by
            // position alone.
            this.field_230692_n_ = this.func_230992_c_(mouseX, mouseY);
        }
    }

    /**
     * isHovered.
     */
    public boolean func_230449_g_() {
        return this.field_230692_n_;
    }

    /**
     * isMouseOver.
     */
    public boolean func_230992_c_(double mouseX, double mouseY) {
        return this.field_230693_o_ && this.field_230694_p_ && mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_
                && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
    }

    /**
     * onClick.
     */
    public void func_230982_a_(double mouseX, double mouseY) {
    }

    /**
     * mouseClicked: a left click inside an active, visible widget.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (button == 0 && this.func_230992_c_(mouseX, mouseY)) {
            this.func_230982_a_(mouseX, mouseY);
            return true;
        }
        return false;
    }
}
