package com.alrotec.domain.feed.model;

import com.alrotec.domain.general.model.Unique;
import com.alrotec.domain.person.model.Person;
import com.alrotec.domain.report.model.Report;
import com.alrotec.domain.report.model.ReportReason;
import com.alrotec.domain.vote.model.Votable;
import com.alrotec.domain.vote.model.VoteObjectType;

import de.g;

/**
 * A feed entry that can be voted on and uniquely identified; its defaults derive id from the
 * object id and identifier from the item id.
 */
public interface FeedItem extends Unique, Votable {
    Report.UGCReport createReport(ReportReason reportReason);

    g getCreationDateTime();

    FeedLocation getEvent();

    @Override
    long getId();

    long getObjectId();

    long getParentId();

    Person getPerson();

    FeedLocation getPlace();

    @Override
    String getIdentifier();

    String getItemId();

    VoteObjectType getVoteObjectType();

    boolean hasPlace();

    public static final class DefaultImpls {
        public static long getId(FeedItem $this) {
            return $this.getObjectId();
        }

        public static String getIdentifier(FeedItem $this) {
            return $this.getItemId();
        }

        /**
         * Place wins over event when both are set; throws when neither is set, so call only when
         * one exists.
         */
        public static long getParentId(FeedItem $this) {
            FeedLocation place = $this.getPlace();
            if (place != null) {
                return place.getId();
            }
            FeedLocation event = $this.getEvent();
            if (event != null) {
                return event.getId();
            }
            throw new RuntimeException("no parent id");
        }

        /**
         * True only for a place parent; an event parent alone still returns false.
         */
        public static boolean hasPlace(FeedItem $this) {
            return $this.getPlace() != null;
        }
    }
}
