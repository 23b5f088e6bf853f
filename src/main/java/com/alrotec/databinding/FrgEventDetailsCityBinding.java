/*
 * Binds the three views of the frg_event_details_city layout, a divider, an image and a name text,
 * to final fields. FrgEventDetailsBinding.bind also uses it to bind the city section included in
 * the event details layout. The flow is the same: inflate hands the root to bind, which looks up
 * each id and throws a NullPointerException naming the first one it cannot find.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class FrgEventDetailsCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View eventDetailsCityDivider;

  @NonNull
  public final ImageView eventDetailsCityIv;

  @NonNull
  public final TextView eventDetailsCityNameTv;

  /**
   * Private, so only bind builds instances, and only after all three lookups have succeeded.
   */
  private FrgEventDetailsCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View eventDetailsCityDivider, @NonNull ImageView eventDetailsCityIv,
      @NonNull TextView eventDetailsCityNameTv) {
    this.rootView = rootView;
    this.eventDetailsCityDivider = eventDetailsCityDivider;
    this.eventDetailsCityIv = eventDetailsCityIv;
    this.eventDetailsCityNameTv = eventDetailsCityNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventDetailsCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventDetailsCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.frg_event_details_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventDetailsCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider keeps the plain View type, so it needs no cast and any view type is accepted
      // at this id.
      id = R.id.event_details_city_divider;
      View eventDetailsCityDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsCityDivider == null) {
        break missingId;
      }

      id = R.id.event_details_city_iv;
      ImageView eventDetailsCityIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsCityIv == null) {
        break missingId;
      }

      id = R.id.event_details_city_name_tv;
      TextView eventDetailsCityNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsCityNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type fails this cast even though
      // all three views were found.
      return new FrgEventDetailsCityBinding((ConstraintLayout) rootView, eventDetailsCityDivider,
          eventDetailsCityIv, eventDetailsCityNameTv);
    }
    // Reached only after a break, when id holds the id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
