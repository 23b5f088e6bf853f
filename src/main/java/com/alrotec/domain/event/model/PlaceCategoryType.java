/*
 * Place categories with IDs 1 to 14 in declaration order, so each ID equals ordinal() plus one;
 * getId returns it.
 */
package com.alrotec.domain.event.model;

public enum PlaceCategoryType {
    ENTERTAINMENT(1),
    FOOD_AND_DRINKS(2),
    ACTIVE_LIFE(3),
    HOTELS(4),
    RETAILS(5),
    HOME_SERVICES(6),
    PROFESSIONAL_SERVICES(7),
    HEALTH(8),
    FINANCE(9),
    VEHICLES(10),
    PETS(11),
    EDUCATION(12),
    GOVERNMENTS(13),
    RELIGIOUS(14);

    private final int id;

    PlaceCategoryType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
