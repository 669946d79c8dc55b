package com.mbridge.msdk.reward.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.error.ErrorInfo;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsData;

import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateDownloadListenerTest implements AdapterCallbacks.VideoLoadListener {
    String heard = "";
    RewardMVVideoAdapter adapter = new RewardMVVideoAdapter(null, "unit", "placement", this);

    @Override
    public void onVideoLoadSuccess(String unitId, String filePath) {
        heard += unitId + " " + filePath + ";";
    }

    @Override
    public void onVideoLoadFail(String unitId, ErrorInfo error, MetricsData metrics) {
        heard += unitId + " " + error.getMessage() + ";";
    }

    @Test
    public void successDeliversLoadSuccessOnceWhenVideoIsReady() {
        TemplateDownloadListener listener = new TemplateDownloadListener(adapter, new CampaignEx("request", null, null, null), new CopyOnWriteArrayList(), false, 0);
        listener.onTemplateDownloadSuccess("key", "url", "/tpl", null);
        idleMainLooper();
        assertEquals("", heard);
        adapter.videoReady = true;
        listener.onTemplateDownloadSuccess("key", "url", "/tpl", null);
        listener.onTemplateDownloadSuccess("key", "url", "/tpl", null);
        assertEquals("", heard);
        idleMainLooper();
        assertEquals("unit /tpl;", heard);
    }
}
