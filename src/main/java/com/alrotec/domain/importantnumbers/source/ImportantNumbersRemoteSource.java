/*
 * Fetches the whole list of ImportantNumber in one call, with no paging.
 */
package com.alrotec.domain.importantnumbers.source;

import com.alrotec.domain.importantnumbers.model.ImportantNumber;

import java.util.List;

public interface ImportantNumbersRemoteSource {
    List<ImportantNumber> get();
}
