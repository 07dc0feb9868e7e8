package io.alnelin.awm;

import android.content.Context;

public class InternetStatsCollector extends StatsCollector {

    public InternetStatsCollector(Context ctx) {

    }

    @Override
    void start() throws Exception {

    }

    @Override
    void stop() {

    }
}
