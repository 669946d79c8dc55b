/*
 * Declares the reward adapter's two callback contracts: template download results by key and url,
 * and per-unit video load results.
 */
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.foundation.error.ErrorInfo;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsData;

/** Adapter callbacks. */
public interface AdapterCallbacks {
    interface TemplateDownloadCallback {
        void onTemplateDownloadSuccess(String key, String url, String filePath, String extra);

        void onTemplateDownloadFail(String key, String url, ErrorInfo error);
    }

    interface VideoLoadListener {
        void onVideoLoadSuccess(String unitId, String filePath);

        /**
         * Failure carries the request's metrics alongside the error.
         */
        void onVideoLoadFail(String unitId, ErrorInfo error, MetricsData metrics);
    }
}
