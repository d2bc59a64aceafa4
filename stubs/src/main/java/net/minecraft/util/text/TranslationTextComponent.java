// Stand-in for Minecraft's TranslationTextComponent (1.16): a translation key with its arguments.
// The stand-in has no language files, so its text is the key, as the game shows an unknown key.
package net.minecraft.util.text;

import java.util.Arrays;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] formatArgs;

    public TranslationTextComponent(String key) {
        this(key, new Object[0]);
    }

    public TranslationTextComponent(String key, Object... formatArgs) {
        this.key = key;
        this.formatArgs = formatArgs;
    }

    @Override
    public String func_150261_e() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationTextComponent)) {
            return false;
        }
        TranslationTextComponent component = (TranslationTextComponent) other;
        return this.key.equals(component.key) && Arrays.equals(this.formatArgs, component.formatArgs)
                && this.func_150253_a().equals(component.func_150253_a());
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
