// Stand-in for Minecraft's TextComponent (1.16): the base of the text components, holding siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();

    @Override
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        this.field_150264_a.add(sibling);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return this.field_150264_a;
    }

    /**
     * copyRaw: this component without its siblings.
     */
    public abstract TextComponent func_230531_f_();

    @Override
    public IFormattableTextComponent func_230532_e_() {
        TextComponent copy = this.func_230531_f_();
        for (ITextComponent sibling : this.field_150264_a) {
            copy.func_230529_a_(sibling.func_230532_e_());
        }
        return copy;
    }

    @Override
    public String toString() {
        return this.getString();
    }
}
