// Stand-in for Minecraft's Screen (1.16): a GUI screen with its buttons (the title is not kept). Its init adds
// the buttons; drawing is plain, the stand-in draws nothing.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
    /**
     * buttons.
     */
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    /**
     * minecraft.
     */
    protected Minecraft field_230706_i_;
    /**
     * width and height.
     */
    public int field_230708_k_;
    public int field_230709_l_;
    /**
     * font.
     */
    protected FontRenderer field_230712_o_;

    protected Screen(ITextComponent title) {
    }

    /**
     * init(Minecraft, width, height): sets the screen up and runs init, which adds the buttons
     * again.
     */
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230710_m_.clear();
        this.func_231160_c_();
    }

    /**
     * init: where a screen adds its buttons.
     */
    protected void func_231160_c_() {
    }

    /**
     * addButton.
     */
    protected <T extends Widget> T func_230480_a_(T button) {
        this.field_230710_m_.add(button);
        return button;
    }

    /**
     * render: renders the buttons.
     */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : this.field_230710_m_) {
            button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * renderBackground.
     */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    /**
     * renderTooltip.
     */
    public void func_238652_a_(MatrixStack matrixStack, ITextComponent text, int mouseX, int mouseY) {
    }

    /**
     * mouseClicked: the first button under the mouse takes the click.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Only buttons are asked here; the game's Screen asks all its children, then focuses the
        // one that takes the click and starts dragging it.
        for (Widget widget : this.field_230710_m_) {
            if (widget.func_231044_a_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }
}
