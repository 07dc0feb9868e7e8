package io.alnelin.awm.stats;

/**
 * A device seen on a network: its name and its hardware address.
 */
public class NetworkDevice {

  private String name;
  private String address;

  /**
   * Both values go into the logged JSON as given; a null one leaves its key out.
   */
  public NetworkDevice(String name, String address) {
    this.name = name;
    this.address = address;
  }

  public String getName() {
    return this.name;
  }

  public String getAddress() {
    return this.address;
  }

}
