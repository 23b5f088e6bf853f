/*
 * Holds, in memory only, seven separate sets of reported content ids, one per content kind. Each
 * getter hands back the live HashSet field rather than a copy, so callers add, remove or check ids
 * directly on the shared set and all holders of this instance see the same contents.
 */
package com.alrotec.local.inmemory;

import java.util.HashSet;

public final class GuestCache {
    /**
     * Every set is final and created with the instance, so no getter returns null; an id added
     * twice to one set is stored once.
     */
    private final HashSet<Long> reportedArticleTipIds = new HashSet<>();
    private final HashSet<Long> reportedEventPhotoIds = new HashSet<>();
    private final HashSet<Long> reportedEventTipIds = new HashSet<>();
    private final HashSet<Long> reportedExperiencePhotoIds = new HashSet<>();
    private final HashSet<Long> reportedExperienceTipIds = new HashSet<>();
    private final HashSet<Long> reportedPlacePhotoIds = new HashSet<>();
    private final HashSet<Long> reportedPlaceTipIds = new HashSet<>();

    public final HashSet<Long> getReportedArticleTipIds() {
        return this.reportedArticleTipIds;
    }

    public final HashSet<Long> getReportedEventPhotoIds() {
        return this.reportedEventPhotoIds;
    }

    public final HashSet<Long> getReportedEventTipIds() {
        return this.reportedEventTipIds;
    }

    public final HashSet<Long> getReportedExperiencePhotoIds() {
        return this.reportedExperiencePhotoIds;
    }

    public final HashSet<Long> getReportedExperienceTipIds() {
        return this.reportedExperienceTipIds;
    }

    public final HashSet<Long> getReportedPlacePhotoIds() {
        return this.reportedPlacePhotoIds;
    }

    public final HashSet<Long> getReportedPlaceTipIds() {
        return this.reportedPlaceTipIds;
    }
}
