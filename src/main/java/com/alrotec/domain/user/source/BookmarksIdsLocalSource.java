/*
 * Declares a local store of long ids, changed singly or in bulk and read back as a Set without
 * duplicates.
 */
package com.alrotec.domain.user.source;

import java.util.List;
import java.util.Set;

public interface BookmarksIdsLocalSource {
    void add(long id);

    void addAll(List<Long> ids);

    void clear();

    boolean contains(long id);

    Set<Long> getAll();

    void remove(long id);

    void setAll(List<Long> ids);
}
