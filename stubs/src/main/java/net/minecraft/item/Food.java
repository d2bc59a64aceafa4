// Stand-in for Minecraft's Food (1.16): what eating an item gives; only that an item has one counts here.
package net.minecraft.item;

public class Food {
    /**
     * Drops all three values, unlike the game's Food, which keeps them.
     */
    private Food(int value, float saturation, boolean meat) {
    }

    public static class Builder {
        private int value;
        private float saturation;
        private boolean meat;

        public Food.Builder func_221456_a(int hunger) {
            this.value = hunger;
            return this;
        }

        public Food.Builder func_221454_a(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public Food func_221453_d() {
            return new Food(this.value, this.saturation, this.meat);
        }
    }
}
