/*
 * Marker interface with no members to implement.
 */
package com.alrotec.remote.curatedlist.model;

public interface RemoteCuratedListItem {
}
