/*
 * Contract to get and set a mob's first name together with an int value.
 */
package net.pelrevex.guardscraft.stats;

public interface IStatsMobFirstName {

  void setRandomValue(int RandomValue);

  int getRandomValue();

  void setFirstName(String StatsMobFirstName);

  String getFirstName();

  
}
