/*
 * Contract to get and set a mob's last name as a String.
 */
package net.pelrevex.guardscraft.stats;

public interface IStatsMobLastName {

  void setLastName(String StatsMobLastName);

  String getLastName();

}
