package net.pelrevex.guardscraft;

/** 
 * Unfortunately, some problems are difficult to solve because they are hard to identify. To facilitate the discovery of bugs
 * or exploits, a class is provided to list on it all the tests to be carried out, so as not to forget them thanks to the various
 * updates.
*/
public class AreaTests {

    // Multiple guards may be assigned to follow the player and protect him
    public void followPlayer() {
        // TODO
    }

    // Guards should be able to remain in a protection area, even if the player moves a fact.
    public void keepPosition() {
        // TODO
    }

    //  Ideally, monsters should not take damage from biting a guard, nor should the player.
    public void attacksEnemies() {
        // TODO
    }

    // Entities should drop at least the armor obtained, and possibly a weapon and an item will not be too much.
    public void entitiesDrop() {
        // TODO
    }

    // Guards should be able to recover a little life and have a slow regeneration.
    public void foodGuards() {
        // TODO
    }

}
