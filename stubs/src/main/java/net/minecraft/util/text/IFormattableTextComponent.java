// Stand-in for Minecraft's IFormattableTextComponent (1.16): a text component that takes siblings.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    /**
     * append.
     */
    IFormattableTextComponent func_230529_a_(ITextComponent sibling);

    /**
     * appendString.
     */
    default IFormattableTextComponent func_240702_b_(String text) {
        return this.func_230529_a_(new StringTextComponent(text));
    }
}
