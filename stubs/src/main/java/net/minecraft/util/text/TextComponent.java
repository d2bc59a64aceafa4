// Stand-in for Minecraft's TextComponent (1.16): the base of the text components, holding siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();

    @Override
    public List<ITextComponent> func_150253_a() {
        return this.field_150264_a;
    }

    @Override
    public String toString() {
        // Gives the plain text; the game's components print their fields instead.
        return this.getString();
    }
}
