/*
 * Wraps the event details attendees layout, a ConstraintLayout that holds a count label, an
 * attendees view and a view used as a section marker, so callers get typed access to them. Both
 * inflate overloads end in bind, which checks each child by id in turn and throws on the first one
 * that is missing. The root is exposed twice, through getRoot and through
 * eventDetailsAttendeesRoot, and both refer to the same object.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.AttendeesView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgEventDetailsAttendeesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View endOfWhereSection;

  public final TextView eventDetailsAttendeesCountTv;

  /**
   * Holds the same instance as rootView, because bind assigns the cast root to both fields.
   */
  public final ConstraintLayout eventDetailsAttendeesRoot;

  public final AttendeesView eventDetailsAttendeesView;

  private FrgEventDetailsAttendeesBinding(ConstraintLayout rootView,
      View endOfWhereSection, TextView eventDetailsAttendeesCountTv,
      ConstraintLayout eventDetailsAttendeesRoot,
      AttendeesView eventDetailsAttendeesView) {
    this.rootView = rootView;
    this.endOfWhereSection = endOfWhereSection;
    this.eventDetailsAttendeesCountTv = eventDetailsAttendeesCountTv;
    this.eventDetailsAttendeesRoot = eventDetailsAttendeesRoot;
    this.eventDetailsAttendeesView = eventDetailsAttendeesView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FrgEventDetailsAttendeesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgEventDetailsAttendeesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off so bind works on the new root, then adds it to the parent
    // only on request; that parent must not be null then.
    View root = inflater.inflate(R.layout.frg_event_details_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgEventDetailsAttendeesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.end_of_where_section;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View endOfWhereSection = ViewBindings.findChildViewById(rootView, id);
      if (endOfWhereSection == null) {
        break missingId;
      }

      id = R.id.event_details_attendees_count_tv;
      TextView eventDetailsAttendeesCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAttendeesCountTv == null) {
        break missingId;
      }

      // The root layout itself is exposed as eventDetailsAttendeesRoot.
      ConstraintLayout eventDetailsAttendeesRoot = (ConstraintLayout) rootView;

      // The root field above is taken from the root itself without a lookup, so id moves straight
      // from the count label to this view, and a failure here is reported with this view's id.
      id = R.id.event_details_attendees_view;
      AttendeesView eventDetailsAttendeesView = (AttendeesView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAttendeesView == null) {
        break missingId;
      }

      return new FrgEventDetailsAttendeesBinding((ConstraintLayout) rootView, endOfWhereSection,
          eventDetailsAttendeesCountTv, eventDetailsAttendeesRoot, eventDetailsAttendeesView);
    }
    // id holds the id of the lookup that came back null, and getResourceName turns it into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
