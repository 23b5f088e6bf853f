/*
 * Declares one remote call that sends a StatsRecord and returns nothing.
 */
package com.alrotec.domain.stats;

public interface StatsRemoteSource {
    void send(StatsRecord statsRecord);
}
