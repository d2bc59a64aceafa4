// Stand-in for Minecraft's IFormattableTextComponent (1.16): a text component that takes siblings.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
}
