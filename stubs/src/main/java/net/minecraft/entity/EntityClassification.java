// Stand-in for Minecraft's EntityClassification (1.16): the spawn category of an entity type.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER("monster"),
    CREATURE("creature"),
    AMBIENT("ambient"),
    WATER_CREATURE("water_creature"),
    WATER_AMBIENT("water_ambient"),
    MISC("misc");

    private final String name;

    EntityClassification(String name) {
        this.name = name;
    }

    public String func_220363_a() {
        return this.name;
    }
}
