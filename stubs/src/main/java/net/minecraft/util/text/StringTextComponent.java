// Stand-in for Minecraft's StringTextComponent (1.16): a literal text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    public static final ITextComponent field_240750_d_ = new StringTextComponent("");
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String func_150261_e() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringTextComponent)) {
            return false;
        }
        StringTextComponent component = (StringTextComponent) other;
        // Styles are not compared, as this stub keeps none; Minecraft compares them too.
        return this.text.equals(component.text) && this.func_150253_a().equals(component.func_150253_a());
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }
}
