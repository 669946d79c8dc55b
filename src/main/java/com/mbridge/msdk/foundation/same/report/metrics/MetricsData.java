/*
 * Holds a load request's campaign list and error. Both start null, and the setters store the given
 * references, so later changes to the list show through.
 */
package com.mbridge.msdk.foundation.same.report.metrics;

import com.mbridge.msdk.foundation.error.ErrorInfo;

import java.util.List;

/** Metrics of one load request. */
public class MetricsData {
    List campaigns;
    ErrorInfo error;

    public List getCampaigns() {
        return this.campaigns;
    }

    public void setCampaigns(List campaigns) {
        this.campaigns = campaigns;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }
}
