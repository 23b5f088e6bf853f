package com.alrotec.domain.general.model;

/**
 * Implementers expose a string identifier; FeedItem supplies it from its item id.
 */
public interface Unique {
    String getIdentifier();
}
