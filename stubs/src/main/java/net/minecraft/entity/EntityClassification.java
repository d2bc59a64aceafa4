// Stand-in for Minecraft's EntityClassification (1.16): the spawn category of an entity type.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER("monster"),
    CREATURE("creature"),
    MISC("misc");

    /**
     * Name ignored here; Minecraft keeps it.
     */
    EntityClassification(String name) {
    }
}
