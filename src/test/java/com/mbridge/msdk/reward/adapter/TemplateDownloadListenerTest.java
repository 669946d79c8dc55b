/*
 * Checks under Robolectric how template download callbacks reach this test's own
 * VideoLoadListener. Success is posted to the main looper, delivered only once the video is ready,
 * and delivered just once. Failures are skipped by ignore rules or else reported once, at once.
 * Each callback appends its unit and path or message to heard, so the string shows both how many
 * calls came and in what order.
 */
package com.mbridge.msdk.reward.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.error.ErrorInfo;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsData;
import com.mbridge.msdk.foundation.same.report.metrics.MetricsManager;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateDownloadListenerTest implements AdapterCallbacks.VideoLoadListener {
    String heard = "";
    CopyOnWriteArrayList campaigns = new CopyOnWriteArrayList();
    /**
     * A null context is enough here, because the shown adapter code only stores it.
     */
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
        TemplateDownloadListener listener = new TemplateDownloadListener(adapter, new CampaignEx("request", null, null, null), campaigns, false, 0);
        listener.onTemplateDownloadSuccess("key", "url", "/tpl", null);
        // The video is not ready yet, so nothing is delivered even after the main looper runs.
        idleMainLooper();
        assertEquals("", heard);
        adapter.videoReady = true;
        listener.onTemplateDownloadSuccess("key", "url", "/tpl", null);
        listener.onTemplateDownloadSuccess("key", "url", "/tpl", null);
        // Still empty, because success is posted to the main looper rather than called directly.
        assertEquals("", heard);
        idleMainLooper();
        // Two calls give one delivery, so repeats after the first success are dropped.
        assertEquals("unit /tpl;", heard);
    }

    @Test
    public void failureIsSkippedByIgnoreRulesOrReportedOnce() {
        MetricsData stored = new MetricsData();
        // Stored under the campaigns' request id so the reported failure can be checked against
        // it. The singleton's map is shared and outlives this test.
        MetricsManager.getInstance().getMetricsMap().put("request", stored);
        fail(3, "endcard");
        // Rule 3, and rule 2 with an entry url set, both suppress the report.
        fail(2, "endcard");
        assertEquals("", heard);
        // A pending message that the reported failure is expected to remove.
        adapter.handler.sendEmptyMessage(5);
        fail(2, null);
        fail(2, null);
        // Checked without idling the looper, so failure is delivered synchronously. It arrives
        // once for two calls and carries its own message, although the passed ErrorInfo has none.
        assertEquals("unit errorCode: 3203 errorMessage: tpl temp resource download failed;", heard);
        // The failure stores the listener's own campaign list, not a copy, in the request's
        // metrics.
        assertSame(campaigns, stored.getCampaigns());
        assertFalse(adapter.handler.hasMessages(5));
    }

    void fail(int rule, String entryUrl) {
        new TemplateDownloadListener(adapter, new CampaignEx("request", Arrays.asList(rule), entryUrl, "endcard"), campaigns, false, 0).onTemplateDownloadFail("key", "url", new ErrorInfo());
    }
}
