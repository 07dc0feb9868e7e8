package io.alnelin.awm;

import io.alnelin.awm.stats.GPSStats;

/**
 * The device that made an observation, and where it was.
 */
public class ObservingDevice {

  private String id;
  private GPSStats position;

  /**
   * Both fields are set only here. Neither has a setter, and null is not checked.
   */
  public ObservingDevice(String id, GPSStats position) {
    this.id = id;
    this.position = position;
  }

  public String getId() {
    return this.id;
  }

  public GPSStats getPosition() {
    return this.position;
  }

}
