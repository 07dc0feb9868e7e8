package io.alnelin.awm.collectors;

import android.content.Context;

/**
 * Both lifecycle methods are empty, so starting and stopping this collector has no effect.
 */
public class InternetStatsCollector extends StatsCollector {

  public InternetStatsCollector(Context context) {
    super();

  }

  public void start() throws Exception {

  }

  public void stop() {

  }

}
