/*
 * Holds direct references to the views of the frg_event_details_date_info layout (two Barriers,
 * four TextViews, a plain View and an ImageView) under a ConstraintLayout root, so callers can
 * update them without repeated lookups. Both inflate overloads inflate that layout and pass the
 * result to bind; callers that already have the inflated view call bind directly. bind resolves
 * each child once and either builds the instance or throws. After that, the fields and getRoot
 * only return the views that were stored.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class FrgEventDetailsDateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier eventDetailsDateInfoBarrier;

  @NonNull
  public final Barrier eventDetailsDateInfoBottomBarrier;

  @NonNull
  public final TextView eventDetailsDateInfoDateLabelTv;

  @NonNull
  public final TextView eventDetailsDateInfoDateTv;

  /**
   * Declared as plain View, so bind does no cast on it and accepts any view class that carries
   * this id.
   */
  @NonNull
  public final View eventDetailsDateInfoDivider;

  @NonNull
  public final ImageView eventDetailsDateInfoIv;

  @NonNull
  public final TextView eventDetailsDateInfoTimeLabelTv;

  @NonNull
  public final TextView eventDetailsDateInfoTimeTv;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so every
   * field of an existing instance holds a view.
   */
  private FrgEventDetailsDateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier eventDetailsDateInfoBarrier,
      @NonNull Barrier eventDetailsDateInfoBottomBarrier,
      @NonNull TextView eventDetailsDateInfoDateLabelTv, @NonNull TextView eventDetailsDateInfoDateTv,
      @NonNull View eventDetailsDateInfoDivider, @NonNull ImageView eventDetailsDateInfoIv,
      @NonNull TextView eventDetailsDateInfoTimeLabelTv, @NonNull TextView eventDetailsDateInfoTimeTv) {
    this.rootView = rootView;
    this.eventDetailsDateInfoBarrier = eventDetailsDateInfoBarrier;
    this.eventDetailsDateInfoBottomBarrier = eventDetailsDateInfoBottomBarrier;
    this.eventDetailsDateInfoDateLabelTv = eventDetailsDateInfoDateLabelTv;
    this.eventDetailsDateInfoDateTv = eventDetailsDateInfoDateTv;
    this.eventDetailsDateInfoDivider = eventDetailsDateInfoDivider;
    this.eventDetailsDateInfoIv = eventDetailsDateInfoIv;
    this.eventDetailsDateInfoTimeLabelTv = eventDetailsDateInfoTimeLabelTv;
    this.eventDetailsDateInfoTimeTv = eventDetailsDateInfoTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventDetailsDateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventDetailsDateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the view it expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.frg_event_details_date_info, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventDetailsDateInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the id that failed, which the code after the block reports.
    missingId: {
      id = R.id.event_details_date_info_barrier;
      // If a view carries this id but is not a Barrier, the cast throws ClassCastException instead
      // of the missing-view error.
      Barrier eventDetailsDateInfoBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateInfoBarrier == null) {
        break missingId;
      }

      id = R.id.event_details_date_info_bottom_barrier;
      Barrier eventDetailsDateInfoBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateInfoBottomBarrier == null) {
        break missingId;
      }

      id = R.id.event_details_date_info_date_label_tv;
      TextView eventDetailsDateInfoDateLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateInfoDateLabelTv == null) {
        break missingId;
      }

      id = R.id.event_details_date_info_date_tv;
      TextView eventDetailsDateInfoDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateInfoDateTv == null) {
        break missingId;
      }

      id = R.id.event_details_date_info_divider;
      View eventDetailsDateInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateInfoDivider == null) {
        break missingId;
      }

      id = R.id.event_details_date_info_iv;
      ImageView eventDetailsDateInfoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateInfoIv == null) {
        break missingId;
      }

      id = R.id.event_details_date_info_time_label_tv;
      TextView eventDetailsDateInfoTimeLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateInfoTimeLabelTv == null) {
        break missingId;
      }

      id = R.id.event_details_date_info_time_tv;
      TextView eventDetailsDateInfoTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateInfoTimeTv == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FrgEventDetailsDateInfoBinding((ConstraintLayout) rootView,
          eventDetailsDateInfoBarrier, eventDetailsDateInfoBottomBarrier,
          eventDetailsDateInfoDateLabelTv, eventDetailsDateInfoDateTv, eventDetailsDateInfoDivider,
          eventDetailsDateInfoIv, eventDetailsDateInfoTimeLabelTv, eventDetailsDateInfoTimeTv);
    }
    // Example: if both the date and the time text views are absent, the date_tv lookup fails
    // first, id stays R.id.event_details_date_info_date_tv, the message names that id, and the
    // time_tv lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
