/*
 * Event categories, each carrying a fixed numeric ID that getId returns.
 */
package com.alrotec.domain.event.model;

public enum CategoryType {
    FASHION(1),
    ARTS_AND_CULTURE(2),
    EXHIBITION(3),
    EDUCATIONAL(4),
    MUSIC(5),
    SPORTS(6),
    FESTIVAL(7),
    SHOWS_AND_PERFORMANCE(8),
    GAMING(9),
    HERITAGE(10),
    CARNIVAL(11),
    /**
     * IDs skip 12 to 14, so an ID cannot be derived from a constant's position in this list.
     */
    TRIPS(15),
    BAZAR(16),
    FOOTBALL(17),
    WORKSHOPS(18),
    FORUM(19);

    private final int id;

    CategoryType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
