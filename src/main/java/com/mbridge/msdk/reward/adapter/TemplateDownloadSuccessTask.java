/*
 * Runnable that reports load success to the adapter's listener, passing the unit id and the
 * template file path.
 */
package com.mbridge.msdk.reward.adapter;

/** Delivers the unit's load success. */
class TemplateDownloadSuccessTask implements Runnable {
    TemplateDownloadListener listener;
    String filePath;

    TemplateDownloadSuccessTask(TemplateDownloadListener listener, String filePath, String key, String url) {
        this.listener = listener;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        // Reaches the adapter and its listener through the listener at run time, not when the task
        // is built.
        this.listener.adapter.videoLoadListener.onVideoLoadSuccess(this.listener.adapter.unitId, this.filePath);
    }
}
