/*
 * Declares one call that takes a StatsRecord to log and returns nothing.
 */
package com.alrotec.domain.stats;

public interface Statistics {
    void log(StatsRecord statsRecord);
}
