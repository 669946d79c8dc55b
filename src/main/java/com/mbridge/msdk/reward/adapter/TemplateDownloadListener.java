/*
 * Tracks one campaign's template download and turns its outcome into adapter state and listener
 * calls. On success it sets the adapter's template flag. If the video is already ready and success
 * has not yet been announced, it posts a success task to the adapter's handler. On failure it may
 * ignore the error because of the campaign's ignore-check rules. Otherwise it clears the flag,
 * drops pending handler work and reports a load failure with metrics at most once.
 */
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.error.ErrorInfo;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsData;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;
import com.mbridge.msdk.foundation.tools.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

class TemplateDownloadListener implements AdapterCallbacks.TemplateDownloadCallback {
    RewardMVVideoAdapter adapter;
    MetricsData metrics;
    boolean isEndCard;
    int requestType;
    CopyOnWriteArrayList campaigns;
    CampaignEx campaign;

    TemplateDownloadListener(RewardMVVideoAdapter adapter, CampaignEx campaign, CopyOnWriteArrayList campaigns, boolean isEndCard, int requestType) {
        this.adapter = adapter;
        this.campaign = campaign;
        this.campaigns = campaigns;
        this.isEndCard = isEndCard;
        this.requestType = requestType;
        // The metrics lookup can return null; the failure path creates an empty MetricsData in
        // that case.
        this.metrics = MetricsManager.getInstance().getMetricsMap().get(campaign.getLocalRequestId());
    }

    @Override
    public final void onTemplateDownloadSuccess(String key, String url, String filePath, String extra) {
        Logger.debug("RewardMVVideoAdapter", "大模板业务，大模板下载成功");
        this.adapter.templateDownloaded = true;
        // The flag is checked again inside the lock, so among concurrent callers only the first to
        // take the lock sets it and posts the task.
        if (this.adapter.videoReady && !this.adapter.loadSuccessNotified && this.adapter.handler != null) {
            // the success notification is delivered only once
            synchronized(this.adapter.lock) {
                if (this.adapter.loadSuccessNotified) {
                    return;
                }

                this.adapter.loadSuccessNotified = true;
            }

            this.adapter.handler.post(new TemplateDownloadSuccessTask(this, filePath, key, url));
        }

    }

    @Override
    public final void onTemplateDownloadFail(String key, String url, ErrorInfo error) {
        Logger.debug("RewardMVVideoAdapter", "大模板业务，大模板下载失败");
        // An empty or null rule list never suppresses failure. A list containing 3 always does. A
        // list containing 2 does so only when the entry URL equals the end card URL.
        if (this.campaign.getRsIgnoreCheckRule() != null && this.campaign.getRsIgnoreCheckRule().size() > 0) {
            if (this.campaign.getRsIgnoreCheckRule().contains(3)) {
                Logger.info("RewardMVVideoAdapter", "tpl download fail but hit ignoreCheckRule");
                return;
            }

            if (this.campaign.getCMPTEntryUrl() != null && this.campaign.getCMPTEntryUrl().equals(this.campaign.getendcard_url()) && this.campaign.getRsIgnoreCheckRule().contains(2)) {
                Logger.info("RewardMVVideoAdapter", "endcard download fail but hit ignoreCheckRule at 3203");
                return;
            }
        }

        this.adapter.handleTemplateDownloadError(this.adapter.context, this.adapter.unitId, this.adapter.placementId, url);
        this.adapter.templateDownloaded = false;
        if (this.adapter.handler != null) {
            // Messages queued with code 5 are discarded so they cannot run after this failure.
            this.adapter.handler.removeMessages(5);
        }

        // The flag caps the listener to one failure call, though later failures still reset the
        // template flag.
        if (this.adapter.videoLoadListener != null && !this.adapter.failureReported) {
            this.adapter.failureReported = true;
            if (error != null) {
                error.setMessage("errorCode: 3203 errorMessage: tpl temp resource download failed");
            }

            if (this.metrics == null) {
                this.metrics = new MetricsData();
            }

            this.metrics.setCampaigns(this.campaigns);
            this.metrics.setError(error);
            this.adapter.videoLoadListener.onVideoLoadFail(this.adapter.unitId, error, this.metrics);
            Logger.debug("RewardMVVideoAdapter", "大模板业务，大模板下载失败 onVideoLoadFail");
        }
    }
}
