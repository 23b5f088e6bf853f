package com.alrotec.remote.curatedlist.model;

import l9.p_2;

/**
 * Each constant is annotated with a lowercase name string matching its own name.
 */
public enum RemoteCuratedListItemType {
  @p_2(name = "place")
  PLACE,
  @p_2(name = "event")
  EVENT,
  @p_2(name = "experience")
  EXPERIENCE,
}
