/*
 * Logs a person report, sends it to the remote report source, and then returns the same Person, so
 * a caller can keep working with it.
 */
package com.alrotec.domain.report.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.source.ReportRemoteSource

class ReportPersonInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: ReportRemoteSource
) : CoroutineInteractor<Person, Person>(contextProvider) {

    override suspend fun executeOnContext(person: Person): Person {
        Timber.d("report $person")

        // Only the person's id goes into the report.
        remoteSource.sendReport(Report.PersonReport(person.id))

        // The input object is returned as is and is not changed.
        return person
    }
}
