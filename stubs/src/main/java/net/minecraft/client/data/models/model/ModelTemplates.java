// Stand-in for Minecraft's ModelTemplates.
package net.minecraft.client.data.models.model;

public class ModelTemplates {
    public static final ModelTemplate FLAT_ITEM = new ModelTemplate("minecraft:item/generated");
    public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate("minecraft:item/handheld");
    public static final ModelTemplate CUBE_ALL = new ModelTemplate("minecraft:block/cube_all");
}
