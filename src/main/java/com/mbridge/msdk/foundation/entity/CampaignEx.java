/*
 * Holds a campaign's request id, its ignore-check rules and two URLs. All four are set once in the
 * constructor, and the getters return the stored references unchanged.
 */
package com.mbridge.msdk.foundation.entity;

import java.util.List;

/** One campaign of a load request. */
public class CampaignEx {
    String localRequestId;
    /**
     * May be null; the success test passes null here.
     */
    List<Integer> rsIgnoreCheckRule;
    String cmptEntryUrl;
    String endcard_url;

    public CampaignEx(String localRequestId, List<Integer> rsIgnoreCheckRule, String cmptEntryUrl, String endcard_url) {
        this.localRequestId = localRequestId;
        this.rsIgnoreCheckRule = rsIgnoreCheckRule;
        this.cmptEntryUrl = cmptEntryUrl;
        this.endcard_url = endcard_url;
    }

    public String getLocalRequestId() {
        return this.localRequestId;
    }

    public List<Integer> getRsIgnoreCheckRule() {
        return this.rsIgnoreCheckRule;
    }

    public String getCMPTEntryUrl() {
        return this.cmptEntryUrl;
    }

    public String getendcard_url() {
        return this.endcard_url;
    }
}
