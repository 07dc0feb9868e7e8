/*
 * Pairs one network type with a set of devices in a mutable holder whose getters and setters only
 * read or replace the two fields.
 */
package io.alnelin.awm.stats;

import java.util.Set;

public class NetworkStat {

  private DeviceType type;
  private Set<NetworkDevice> devices;

  public static enum DeviceType {BLUETOOTH, WIFI, WIFI_DIRECT}

  public NetworkStat(DeviceType type, Set<NetworkDevice> devices) {
    this.type = type;
    // The caller's set is kept by reference, not copied, and null is accepted.
    this.devices = devices;
  }

  public DeviceType getType() {
    return this.type;
  }

  public void setType(DeviceType type) {
    this.type = type;
  }

  public void setDevices(Set<NetworkDevice> devices) {
    this.devices = devices;
  }

  public Set<NetworkDevice> getDevices() {
    return this.devices;
  }

}
