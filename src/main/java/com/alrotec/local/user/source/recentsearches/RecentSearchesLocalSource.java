/*
 * Declares local storage of search query strings kept per TabType for adding and reading, while
 * removal takes only the query.
 */
package com.alrotec.local.user.source.recentsearches;

import com.alrotec.presenter.search.adapter.TabType;

import java.util.ArrayList;

public interface RecentSearchesLocalSource {
    void add(String query, TabType tabType);

    ArrayList<String> getAll(TabType tabType);

    void remove(String query);
}
