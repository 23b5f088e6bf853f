/*
 * Kinds of curated list items; Moshi maps each constant to the lowercase JSON name given.
 */
package com.alrotec.remote.curatedlist.model;

import com.squareup.moshi.Json;

public enum RemoteCuratedListItemType {
  @Json(name = "place")
  PLACE,
  @Json(name = "event")
  EVENT,
  @Json(name = "experience")
  EXPERIENCE,
}
