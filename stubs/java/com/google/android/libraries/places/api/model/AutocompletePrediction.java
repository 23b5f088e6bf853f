/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. Only the members the app calls are kept.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * One autocomplete answer: the place id, the primary text (the city) and the secondary text (the
 * country). The full text is "primary, secondary". The part that matched the query can be styled
 * by passing a CharacterStyle to the text getters, as in the SDK; null leaves the text plain.
 */
public final class AutocompletePrediction {
  private final String placeId;
  private final String primaryText;
  private final String secondaryText;
  private final int matchStart;
  private final int matchLength;

  /** matchStart and matchLength give the matched part of the primary text. */
  public AutocompletePrediction(String placeId, String primaryText, String secondaryText,
      int matchStart, int matchLength) {
    this.placeId = placeId;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.matchStart = matchStart;
    this.matchLength = matchLength;
  }

  public String getPlaceId() {
    return placeId;
  }

  public SpannableString getPrimaryText(CharacterStyle matchStyle) {
    return styled(primaryText, matchStyle);
  }

  public SpannableString getSecondaryText(CharacterStyle matchStyle) {
    return new SpannableString(secondaryText);
  }

  public SpannableString getFullText(CharacterStyle matchStyle) {
    return styled(primaryText + ", " + secondaryText, matchStyle);
  }

  private SpannableString styled(String text, CharacterStyle matchStyle) {
    SpannableString result = new SpannableString(text);
    if (matchStyle != null && matchLength > 0) {
      result.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchStart + matchLength,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return result;
  }

  @Override
  public String toString() {
    return "AutocompletePrediction{" + placeId + ", " + primaryText + ", " + secondaryText + "}";
  }
}
