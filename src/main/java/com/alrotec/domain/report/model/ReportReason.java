/*
 * Enumerates report reasons, each with a fixed int code from getValue: INAPPROPRIATE is 0 and SPAM
 * is 1.
 */
package com.alrotec.domain.report.model;

public enum ReportReason {
    INAPPROPRIATE(0),
    SPAM(1);

    private final int value;

    private ReportReason(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
