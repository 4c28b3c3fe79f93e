/*
 * Builds three linked entries with the builder from class_161.class_162 and passes each one to the
 * given consumer under a brrrrock/ id. The root is for the ingot, and the entries for the block
 * and the pickaxe both take that root through method_701. Each entry gets a text title, a
 * description and one named criterion that lists the single thing it needs. The root must be built
 * first, because the later two need its result.
 */
package net.valnoren.brrrrock.data.generated;

import java.util.function.Consumer;

import net.valnoren.brrrrock.block.YeeteriteBlocks;
import net.valnoren.brrrrock.items.YeeteriteItems;
import net.minecraft.class_161;
import net.minecraft.class_189;
import net.minecraft.class_1935;
import net.minecraft.class_2066;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_8779;

public class ModAdvancements implements Consumer<Consumer<class_8779>> {
    @Override
    public void accept(Consumer<class_8779> consumer) {
        // Only the root gets a background texture, while the later entries pass null there. The
        // built result is kept in root so the later entries can use it.
        class_8779 root = class_161.class_162.method_707()
                .method_697(
                        YeeteriteItems.YeeteriteIngot,
                        class_2561.method_43470("The start of never ending pain"),
                        class_2561.method_43470("Now do that 8 more times"),
                        class_2960.method_60654("textures/gui/advancements/backgrounds/adventure.png"),
                        class_189.field_1250,
                        true,
                        true,
                        false
                )
                .method_705("got_yeeterite_ingot",
                        class_2066.class_2068.method_8959(new class_1935[]{
                                YeeteriteItems.YeeteriteIngot
                        }))
                .method_694(consumer, "brrrrock/yeeterite_mod");

        // This entry is built and handed over without keeping the result, since nothing refers to
        // it afterwards.
        class_161.class_162.method_707()
                .method_701(root)
                .method_697(
                        YeeteriteBlocks.YeeteriteBlock,
                        class_2561.method_43470("At least it's rainbow? Right?"),
                        class_2561.method_43470("This was your completely your choice"),
                        null,
                        class_189.field_1250,
                        true,
                        true,
                        false
                )
                .method_705("got_yeeterite_block",
                        class_2066.class_2068.method_8959(new class_1935[]{
                                YeeteriteBlocks.YeeteriteBlock.method_8389()
                        }))
                .method_694(consumer, "brrrrock/yeeterite_block");

        class_161.class_162.method_707()
                .method_701(root)
                .method_697(
                        YeeteriteItems.YeeteritePickaxe,
                        class_2561.method_43470("One does not simply yeet blocks, unless..."),
                        class_2561.method_43470("No Blocks shall dare stand up to your never ending boredom of obtaining this"),
                        null,
                        class_189.field_1250,
                        true,
                        true,
                        false
                )
                .method_705("got_yeeterite_pickaxe",
                        class_2066.class_2068.method_8959(new class_1935[]{
                                YeeteriteItems.YeeteritePickaxe
                        }))
                .method_694(consumer, "brrrrock/yeeterite_pickaxe");
    }
}
