/*
 * Binds the two required children of the frg_event_details_description layout, an
 * ExpandableTextViewLayout and a title TextView, under a LinearLayout root. Both inflate overloads
 * inflate that layout and hand it to bind. bind looks each child up once and either returns an
 * instance whose fields never change or throws naming the missing id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.expandable.ExpandableTextViewLayout;

import androidx.viewbinding.ViewBindings;

public final class FrgEventDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextViewLayout eventDetailsDescription;

  @NonNull
  public final TextView eventDetailsDescriptionTitleTv;

  private FrgEventDetailsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextViewLayout eventDetailsDescription,
      @NonNull TextView eventDetailsDescriptionTitleTv) {
    this.rootView = rootView;
    this.eventDetailsDescription = eventDetailsDescription;
    this.eventDetailsDescriptionTitleTv = eventDetailsDescriptionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.frg_event_details_description, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventDetailsDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.event_details_description;
      // A view with this id that is not an ExpandableTextViewLayout makes the cast throw
      // ClassCastException.
      ExpandableTextViewLayout eventDetailsDescription = (ExpandableTextViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDescription == null) {
        break missingId;
      }

      id = R.id.event_details_description_title_tv;
      TextView eventDetailsDescriptionTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDescriptionTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new FrgEventDetailsDescriptionBinding((LinearLayout) rootView, eventDetailsDescription,
          eventDetailsDescriptionTitleTv);
    }
    // Example: if only the title view is missing, the first lookup succeeds, id moves on to
    // R.id.event_details_description_title_tv, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
