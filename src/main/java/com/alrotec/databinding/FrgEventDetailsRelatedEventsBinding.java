/*
 * Binds the frg_event_details_related_events layout: a RecyclerView and a title TextView under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand it to bind. bind looks
 * each child up once, then either returns an instance whose fields are fixed for its lifetime or
 * throws naming the missing id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class FrgEventDetailsRelatedEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView eventDetailsRelatedEventsRv;

  @NonNull
  public final TextView eventDetailsRelatedEventsTitleTv;

  private FrgEventDetailsRelatedEventsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eventDetailsRelatedEventsRv,
      @NonNull TextView eventDetailsRelatedEventsTitleTv) {
    this.rootView = rootView;
    this.eventDetailsRelatedEventsRv = eventDetailsRelatedEventsRv;
    this.eventDetailsRelatedEventsTitleTv = eventDetailsRelatedEventsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventDetailsRelatedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventDetailsRelatedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.frg_event_details_related_events, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventDetailsRelatedEventsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.event_details_related_events_rv;
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException.
      RecyclerView eventDetailsRelatedEventsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsRelatedEventsRv == null) {
        break missingId;
      }

      id = R.id.event_details_related_events_title_tv;
      TextView eventDetailsRelatedEventsTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsRelatedEventsTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here.
      return new FrgEventDetailsRelatedEventsBinding((LinearLayout) rootView,
          eventDetailsRelatedEventsRv, eventDetailsRelatedEventsTitleTv);
    }
    // Example: if the RecyclerView is missing, id is still R.id.event_details_related_events_rv,
    // the message names it, and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
