/*
 * Holds one position as public, mutable coordinates; the constructor takes latitude first.
 */
package io.alnelin.awm.stats;

public class GPSStats {

    public double longitude;
    public double latitude;

    public GPSStats(double latitude, double longitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
