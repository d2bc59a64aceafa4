/*
 * Holds one mob's name and combat-order data and implements all three stats interfaces, so one
 * class can back each capability. The constructor picks a random first name and a random last name
 * from fixed ten-entry lists, keeps the first name's index in randomValue, and starts the combat
 * order at 0. The public static helpers rebuild their lists on every call.
 */
package net.pelrevex.guardscraft.stats;

import java.util.ArrayList;
import java.util.Random;

public class MobStats implements IStatsMobFirstName, IStatsMobLastName, IStatsMobOrderCombat {

  private int randomValue;
  private String firstName;
  private String lastName;
  private int stateOrderCombat;

  public MobStats() {
    // randomValue is the index of firstName in the first names.
    randomValue = RandomValue(FirstNames());
    // Each call builds a new list; the last name draws its own index from 0 to 9.
    firstName = SelectNames(FirstNames(), randomValue);
    lastName = SelectNames(LastNames(), RandomValue(LastNames()));
    stateOrderCombat = 0;
  }

  /**
   * Returns a new mutable list on each call, so a caller that changes it does not affect later
   * calls.
   */
  public static ArrayList<String> FirstNames() {
    ArrayList<String> firstNames = new ArrayList<>();
    firstNames.add("Edward");
    firstNames.add("John");
    firstNames.add("Charles");
    firstNames.add("Henry");
    firstNames.add("Connor");
    firstNames.add("Clint");
    firstNames.add("Don");
    firstNames.add("Harry");
    firstNames.add("Howard");
    firstNames.add("Jack");

    return firstNames;
  }

  public static ArrayList<String> LastNames() {
    ArrayList<String> lastNames = new ArrayList<>();
    lastNames.add("Kenneth");
    lastNames.add("Forest");
    lastNames.add("Smith");
    lastNames.add("Brown");
    lastNames.add("Taylor");
    lastNames.add("O'Kelly");
    lastNames.add("Jones");
    lastNames.add("Miller");
    lastNames.add("Morton");
    lastNames.add("Anderson");

    return lastNames;
  }

  /**
   * Returns an index from 0 to size minus 1, using a new Random on each call; an empty list makes
   * nextInt throw IllegalArgumentException.
   */
  public static int RandomValue(ArrayList<String> names) {
    Random random = new Random();
    return random.nextInt(names.size());
  }

  /**
   * Plain index lookup: index 2 of FirstNames() gives "Charles"; an index outside the list throws
   * IndexOutOfBoundsException.
   */
  public static String SelectNames(ArrayList<String> names, int randomValue) {
    return names.get(randomValue);
  }

  @Override
  public void setRandomValue(int RandomValue) {
    this.randomValue = RandomValue;
  }

  @Override
  public int getRandomValue() {
    return this.randomValue;
  }

  @Override
  public void setFirstName(String AnMobFirstName) {
    this.firstName = AnMobFirstName;
  }

  @Override
  public String getFirstName() {
    return this.firstName;
  }

  @Override
  public void setLastName(String AnMobLastName) {
    this.lastName = AnMobLastName;
  }

  @Override
  public String getLastName() {
    return this.lastName;
  }

  @Override
  public void setStateOrderCombat(int StateOrderCombat) {
    this.stateOrderCombat = StateOrderCombat;
  }

  @Override
  public int getStateOrderCombat() {
    return this.stateOrderCombat;
  }
}
