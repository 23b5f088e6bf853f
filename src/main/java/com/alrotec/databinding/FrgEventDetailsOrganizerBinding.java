/*
 * Binds the six required children of the frg_event_details_organizer layout: a Barrier, a plain
 * View, an ExpandableTextViewLayout, two TextViews and an ImageView, all under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and hand it to bind. bind resolves each child in
 * a fixed order and either constructs the instance or throws for the first id it cannot find. The
 * fields are final and are set only in the private constructor that bind calls.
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
import com.alrotec.presenter.general.widget.expandable.ExpandableTextViewLayout;

import androidx.viewbinding.ViewBindings;

public final class FrgEventDetailsOrganizerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.barrier, a generic id; any Barrier with that id under the root satisfies the
   * lookup.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View endOfWhereSection;

  @NonNull
  public final ExpandableTextViewLayout eventDetailsOrganizerDescriptionTv;

  @NonNull
  public final TextView eventDetailsOrganizerNameTv;

  @NonNull
  public final ImageView eventDetailsOrganizerPhoto;

  @NonNull
  public final TextView eventDetailsOrganizerTitle;

  private FrgEventDetailsOrganizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View endOfWhereSection,
      @NonNull ExpandableTextViewLayout eventDetailsOrganizerDescriptionTv,
      @NonNull TextView eventDetailsOrganizerNameTv, @NonNull ImageView eventDetailsOrganizerPhoto,
      @NonNull TextView eventDetailsOrganizerTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.endOfWhereSection = endOfWhereSection;
    this.eventDetailsOrganizerDescriptionTv = eventDetailsOrganizerDescriptionTv;
    this.eventDetailsOrganizerNameTv = eventDetailsOrganizerNameTv;
    this.eventDetailsOrganizerPhoto = eventDetailsOrganizerPhoto;
    this.eventDetailsOrganizerTitle = eventDetailsOrganizerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventDetailsOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventDetailsOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false so that the layout root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.frg_event_details_organizer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventDetailsOrganizerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.barrier;
      // If the view found under this id is not a Barrier, the cast throws ClassCastException
      // instead of the missing-view error.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.end_of_where_section;
      // No cast here, so this lookup can fail only when the id is absent.
      View endOfWhereSection = ViewBindings.findChildViewById(rootView, id);
      if (endOfWhereSection == null) {
        break missingId;
      }

      id = R.id.event_details_organizer_description_tv;
      // A view with this id of another class makes this cast throw ClassCastException.
      ExpandableTextViewLayout eventDetailsOrganizerDescriptionTv = (ExpandableTextViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsOrganizerDescriptionTv == null) {
        break missingId;
      }

      id = R.id.event_details_organizer_name_tv;
      TextView eventDetailsOrganizerNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsOrganizerNameTv == null) {
        break missingId;
      }

      id = R.id.event_details_organizer_photo;
      ImageView eventDetailsOrganizerPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsOrganizerPhoto == null) {
        break missingId;
      }

      id = R.id.event_details_organizer_title;
      TextView eventDetailsOrganizerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsOrganizerTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FrgEventDetailsOrganizerBinding((ConstraintLayout) rootView, barrier,
          endOfWhereSection, eventDetailsOrganizerDescriptionTv, eventDetailsOrganizerNameTv,
          eventDetailsOrganizerPhoto, eventDetailsOrganizerTitle);
    }
    // Example: if the photo and the title are both absent, the photo lookup runs first and fails,
    // so the message names R.id.event_details_organizer_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
