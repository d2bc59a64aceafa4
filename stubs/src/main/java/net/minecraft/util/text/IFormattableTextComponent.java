// Stand-in for Minecraft's IFormattableTextComponent (1.16): a text component that can be styled and appended
// to; only a type here.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
}
