// Stand-in for Minecraft's ITextComponent (1.16): a piece of chat text with its siblings.
package net.minecraft.util.text;

import java.util.List;

import javax.annotation.Nullable;

public interface ITextComponent {
    /**
     * The component's own text, without its siblings.
     */
    String func_150261_e();

    List<ITextComponent> func_150253_a();

    /**
     * The whole text: the component's own text followed by its siblings'.
     */
    default String getString() {
        StringBuilder builder = new StringBuilder(this.func_150261_e());
        for (ITextComponent sibling : this.func_150253_a()) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }

    /**
     * getTextComponentOrEmpty: the text as a component, or the empty one for null.
     */
    static ITextComponent func_244388_a(@Nullable String text) {
        return text != null ? new StringTextComponent(text) : StringTextComponent.field_240750_d_;
    }
}
