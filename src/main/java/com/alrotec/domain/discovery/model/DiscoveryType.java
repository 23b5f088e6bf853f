/*
 * Each discovery kind pairs a lowercase string value with a numeric ID from 1 to 5.
 */
package com.alrotec.domain.discovery.model;

public enum DiscoveryType {
    EVENT("event", 1), EXPERIENCE("experience", 2),
    /**
     * The string for PLACES is the singular "place".
     */
    ARTICLE("article", 3), CURATED_LIST("curated_list", 4), PLACES("place", 5);
    private final String value;
    private final int id;

    DiscoveryType(String value, int id) {
        this.value = value;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
