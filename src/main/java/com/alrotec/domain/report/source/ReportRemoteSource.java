/*
 * Declares a single remote call that sends a Report and returns nothing.
 */
package com.alrotec.domain.report.source;

import com.alrotec.domain.report.model.Report;

public interface ReportRemoteSource {
    public abstract void sendReport(Report report);
}
