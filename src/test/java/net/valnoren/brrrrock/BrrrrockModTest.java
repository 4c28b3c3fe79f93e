/*
 * Checks that BrrrrockMod.getTranslationKey returns a translatable component's key both when the
 * component is bare and after a style, such as blue text, has been applied with withStyle.
 */
package net.valnoren.brrrrock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

class BrrrrockModTest {
    @Test
    void translationKeyWithAndWithoutStyle() {
        assertEquals("upgrade.brrrrock.yeeterite_upgrade", BrrrrockMod.getTranslationKey(Component.translatable("upgrade.brrrrock.yeeterite_upgrade")));
        assertEquals("item.brrrrock.x", BrrrrockMod.getTranslationKey(Component.translatable("item.brrrrock.x").withStyle(ChatFormatting.BLUE)));
    }
}
