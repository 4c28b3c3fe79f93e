// Stand-in for Minecraft's Component: a literal text or a translation key, with its formats.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
    private final String text;
    private final boolean translatable;
    private final List<ChatFormatting> style = new ArrayList<>();

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component translatable(String key) { return new Component(key, true); }

    public static Component literal(String text) { return new Component(text, false); }

    public Component withStyle(ChatFormatting... formats) {
        style.addAll(List.of(formats));
        return this;
    }

    public String getKey() {
        if (!translatable) throw new UnsupportedOperationException("Not a translatable component: " + this);
        return text;
    }

    public String getString() { return translatable ? Language.getInstance().getOrDefault(text) : text; }

    /** Like the game's: the key of a translatable component stands between single quotes. */
    @Override
    public String toString() {
        String contents = translatable ? "translation{key='" + text + "', args=[]}" : "literal{" + text + "}";
        return style.isEmpty() ? contents : contents + "[style=" + style + "]";
    }
}
