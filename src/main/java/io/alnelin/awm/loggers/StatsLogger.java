/*
 * Component that logs a NetworkStat together with an ObservingDevice; logging may throw any
 * Exception.
 */
package io.alnelin.awm.loggers;

import io.alnelin.awm.AwmComponent;
import io.alnelin.awm.ObservingDevice;
import io.alnelin.awm.stats.NetworkStat;

public interface StatsLogger extends AwmComponent {

  public void log(NetworkStat stat, ObservingDevice observingDevice) throws Exception;

}
