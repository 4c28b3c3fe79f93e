// Stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import java.util.Locale;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public record Advancement(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonObject criteria = new JsonObject();

        public static Builder advancement() { return new Builder(); }

        public Builder parent(AdvancementHolder parent) {
            json.addProperty("parent", parent.id().toString());
            return this;
        }

        public Builder rootDisplay(ItemLike icon, Component title, Component description, Identifier background, AdvancementType type,
                                   boolean showToast, boolean announceChat, boolean hidden) {
            display(icon, title, description, type, showToast, announceChat, hidden);
            json.getAsJsonObject("display").addProperty("background", background.toString());
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, AdvancementType type,
                               boolean showToast, boolean announceChat, boolean hidden) {
            JsonObject iconJson = new JsonObject();
            iconJson.addProperty("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString());
            JsonObject display = new JsonObject();
            display.add("icon", iconJson);
            // Title and description become plain strings, so translatable text loses its key,
            // unlike Minecraft's component JSON.
            display.addProperty("title", title.getString());
            display.addProperty("description", description.getString());
            display.addProperty("frame", type.name().toLowerCase(Locale.ROOT));
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceChat);
            display.addProperty("hidden", hidden);
            json.add("display", display);
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            criteria.add(name, criterion.json());
            return this;
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> output, Identifier id) {
            // No requirements field is written beside the criteria, as Minecraft does.
            json.add("criteria", criteria);
            AdvancementHolder holder = new AdvancementHolder(id, new Advancement(json));
            output.accept(holder);
            return holder;
        }
    }
}
