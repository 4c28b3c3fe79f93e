/*
 * Generates the US English language file during data generation. generateTranslations first adds
 * the creative tab's display name and two warning entries, then hands the builder to
 * YeeteriteGenerator.EnglishUS for the remaining entries. Last, it merges the entries of a
 * hand-written JSON file read from the mod container. If that file can't be found or read,
 * generation fails.
 */
package net.valnoren.brrrrock.data.providers;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.valnoren.brrrrock.data.generated.custom.YeeteriteGenerator;
import net.valnoren.brrrrock.items.YeeteriteItemGroups;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;

import org.jspecify.annotations.NonNull;

public class EnglishUSProvider extends FabricLanguageProvider
{
  /**
   * Locale code handed to the superclass, which uses it to name the generated file.
   */
  private static final String Language = "en_us";

  public EnglishUSProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup)
  {
    super(dataOutput, Language, registryLookup);
  }

  @Override
  public void generateTranslations(HolderLookup.@NonNull Provider registryLookup, TranslationBuilder translationBuilder)
  {
    //  ==== Item Groups ==== //
    translationBuilder.add(YeeteriteItemGroups.YeeteriteGroup, "General (§o§aYeeterite§r)");

    //  ===== Entries ===== //
    {
      translationBuilder.add("brrrrock.warning.header", "- WARNING -");
      // The \n escapes become line breaks in the stored text.
      translationBuilder.add("brrrrock.warning.message",
        "Brrrrock (Yeeterite) has had a major update\nIn this update the mod has been split into 2 different mods.\nIf you are using items included in the mod previously that aren't the pickaxe, ingot, block, upgrade template or bonder. You must add the Yeeterite Extras Mod to keep them.\nIf you are unsure, please make a backup of your world before loading it to not lose any times.");
    }

    //  === Generate ====  //
    YeeteriteGenerator.EnglishUS(translationBuilder);

    try
    {
      // findPath returns an Optional, so get() throws when the file is absent; the catch below
      // turns that into the same failure as a read error.
      Path existingFilePath = packOutput.getModContainer().findPath("assets/brrrrock/lang/en_us.existing.json").get();
      translationBuilder.add(existingFilePath);
    }
    catch (Exception e)
    {
      // Rethrowing stops the run, so a missing or unreadable file is never silently skipped.
      throw new RuntimeException("Failed to add existing language file!", e);
    }
  }
}
