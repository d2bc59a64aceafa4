// Stand-in for Minecraft's Button (1.16): a widget whose press runs its action.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
    /**
     * onPress: the action.
     */
    protected final Button.IPressable field_230697_t_;

    public Button(int x, int y, int width, int height, ITextComponent title, Button.IPressable pressedAction) {
        super(x, y, width, height, title);
        this.field_230697_t_ = pressedAction;
    }

    /**
     * onPress.
     */
    public void func_230930_b_() {
        this.field_230697_t_.onPress(this);
    }

    /**
     * Clicks run the action silently here; Minecraft's widgets also play a click sound.
     */
    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        this.func_230930_b_();
    }

    public interface IPressable {
        void onPress(Button button);
    }
}
