/*
 * Keeps one process-wide instance whose map ties request ids to MetricsData. getMetricsMap returns
 * the live map, so callers read and write the shared entries directly.
 */
package com.mbridge.msdk.foundation.same.report.metrics;

import java.util.HashMap;

/** Load requests' metrics by local request id. */
public class MetricsManager {
    static final MetricsManager INSTANCE = new MetricsManager();
    final HashMap<String, MetricsData> metricsMap = new HashMap<>();

    public static MetricsManager getInstance() {
        return INSTANCE;
    }

    public HashMap<String, MetricsData> getMetricsMap() {
        return this.metricsMap;
    }
}
