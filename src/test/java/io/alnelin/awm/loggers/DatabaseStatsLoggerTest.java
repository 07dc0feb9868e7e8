/*
 * Robolectric test that runs DatabaseStatsLogger through start, two log calls and stop. It then
 * reopens the same file by DATABASE_NAME and checks that both rows are non-uploaded and that their
 * JSON carries the stat type, the device list, and the observer's id and position.
 */
package io.alnelin.awm.loggers;

import static org.junit.Assert.assertEquals;

import android.arch.persistence.room.Room;
import android.content.Context;

import io.alnelin.awm.ObservingDevice;
import io.alnelin.awm.stats.GPSStats;
import io.alnelin.awm.stats.NetworkDevice;
import io.alnelin.awm.stats.NetworkStat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseStatsLoggerTest {

  @Test
  public void logStoresEachStatAsOneNonUploadedJsonObservation() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ObservingDevice observer = new ObservingDevice("phone-1", new GPSStats(59.33, 18.06));
    DatabaseStatsLogger logger = new DatabaseStatsLogger(context);
    logger.start();
    logger.log(new NetworkStat(NetworkStat.DeviceType.WIFI, new HashSet<>(Arrays.asList(
        new NetworkDevice("home", "aa:bb:cc:dd:ee:01"), new NetworkDevice("cafe", "aa:bb:cc:dd:ee:02")))), observer);
    logger.log(new NetworkStat(NetworkStat.DeviceType.BLUETOOTH, new HashSet<>(Arrays.asList(
        new NetworkDevice("headset", "11:22:33:44:55:66")))), observer);
    // stop closes the logger's connection before a second database object reads the same file.
    logger.stop();

    ObservationDatabase db = Room.databaseBuilder(context, ObservationDatabase.class, DatabaseStatsLogger.DATABASE_NAME)
        .allowMainThreadQueries().build();
    List<DatabaseObservation> rows = db.databaseObservationDao().getNonUploaded();
    db.close();

    assertEquals(2, rows.size());
    // get(0) being the WIFI stat relies on getNonUploaded returning rows in insertion order, since
    // its query has no ORDER BY.
    JSONObject wifi = new JSONObject(rows.get(0).getObservationJson());
    assertEquals("WIFI", wifi.getString("type"));
    // Only the count is checked here, because the set's iteration order decides the order of the
    // two devices in the array.
    assertEquals(2, wifi.getJSONArray("devices").length());
    JSONObject observing = wifi.getJSONObject("observingDevice");
    assertEquals("phone-1", observing.getString("id"));
    // A delta of 0 holds because the doubles go through JSON text and back without change.
    assertEquals(59.33, observing.getDouble("latitude"), 0);
    assertEquals(18.06, observing.getDouble("longitude"), 0);

    JSONObject bluetooth = new JSONObject(rows.get(1).getObservationJson());
    assertEquals("BLUETOOTH", bluetooth.getString("type"));
    JSONArray devices = bluetooth.getJSONArray("devices");
    // The Bluetooth stat has a single device, so index 0 is fixed regardless of set order.
    assertEquals("headset", devices.getJSONObject(0).getString("name"));
    assertEquals("11:22:33:44:55:66", devices.getJSONObject(0).getString("address"));
  }
}
