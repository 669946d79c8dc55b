/*
 * Holds one unit's ids, its load listener and the load flags, which template download listeners in
 * this package read and set directly through package access. Work posted to the handler runs only
 * when the main looper processes its queue.
 */
package com.mbridge.msdk.reward.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.foundation.tools.Logger;

/** Load state of one reward-video unit. */
public class RewardMVVideoAdapter {
    Context context;
    String unitId;
    String placementId;
    AdapterCallbacks.VideoLoadListener videoLoadListener;
    final Object lock = new Object();
    /**
     * Bound to the main looper, so tasks posted here run on the main thread. The failure test
     * expects a reported template failure to remove a pending message 5.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    boolean videoReady;
    boolean templateDownloaded;
    boolean loadSuccessNotified;
    boolean failureReported;

    public RewardMVVideoAdapter(Context context, String unitId, String placementId, AdapterCallbacks.VideoLoadListener videoLoadListener) {
        this.context = context;
        this.unitId = unitId;
        this.placementId = placementId;
        this.videoLoadListener = videoLoadListener;
    }

    /**
     * Only logs the unit and url at info level; nothing is reported to the listener.
     */
    void handleTemplateDownloadError(Context context, String unitId, String placementId, String url) {
        Logger.info("RewardMVVideoAdapter", "tpl download fail, unit " + unitId + " url " + url);
    }
}
