/*
 * Adds nothing to Unique; it types the items in paged curated lists.
 */
package com.alrotec.domain.curatedlist.model;

import com.alrotec.domain.general.model.Unique;

public interface CuratedListItem extends Unique {
}
