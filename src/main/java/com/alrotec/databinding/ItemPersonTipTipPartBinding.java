/*
 * Binds the item_person_tip_tip_part section: two divider views, a date/time text, a likes text,
 * an ExpandableTextViewLayout and a VoteView inside a ConstraintLayout root. The article, event
 * and place tip bindings each find this section's root and call bind on it, so its exception for a
 * missing view reaches their callers. inflate is also available for using the section on its own.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.VoteView;
import com.alrotec.presenter.general.widget.expandable.ExpandableTextViewLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonTipTipPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView personTipDateTime;

  @NonNull
  public final TextView personTipPeopleLikesTv;

  @NonNull
  public final ExpandableTextViewLayout personTipText;

  @NonNull
  public final VoteView personTipUpVote;

  @NonNull
  public final View voteDivider;

  private ItemPersonTipTipPartBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final TextView personTipDateTime,
      @NonNull final TextView personTipPeopleLikesTv,
      @NonNull final ExpandableTextViewLayout personTipText,
      @NonNull final VoteView personTipUpVote, @NonNull final View voteDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.personTipDateTime = personTipDateTime;
    this.personTipPeopleLikesTv = personTipPeopleLikesTv;
    this.personTipText = personTipText;
    this.personTipUpVote = personTipUpVote;
    this.voteDivider = voteDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonTipTipPartBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonTipTipPartBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that the section's own root, not the parent, reaches bind.
    final View root = inflater.inflate(R.layout.item_person_tip_tip_part, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonTipTipPartBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps to the error path with id still naming the view that was missing.
    missingId: {
      // Both dividers are held only as plain View, so the check confirms they are present but does
      // not require a particular widget type.
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.person_tip_date_time;
      final TextView personTipDateTime = ViewBindings.findChildViewById(rootView, id);
      if (personTipDateTime == null) {
        break missingId;
      }

      id = R.id.person_tip_people_likes_tv;
      final TextView personTipPeopleLikesTv = ViewBindings.findChildViewById(rootView, id);
      if (personTipPeopleLikesTv == null) {
        break missingId;
      }

      // The custom widget types are enforced by the assignment cast: a view with this ID of
      // another type throws a ClassCastException instead of returning null.
      id = R.id.person_tip_text;
      final ExpandableTextViewLayout personTipText = ViewBindings.findChildViewById(rootView, id);
      if (personTipText == null) {
        break missingId;
      }

      id = R.id.person_tip_up_vote;
      final VoteView personTipUpVote = ViewBindings.findChildViewById(rootView, id);
      if (personTipUpVote == null) {
        break missingId;
      }

      id = R.id.vote_divider;
      final View voteDivider = ViewBindings.findChildViewById(rootView, id);
      if (voteDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six views are found; another root type
      // throws a ClassCastException.
      return new ItemPersonTipTipPartBinding((ConstraintLayout) rootView, divider,
          personTipDateTime, personTipPeopleLikesTv, personTipText, personTipUpVote, voteDivider);
    }
    // Example: without vote_divider, the first five checks pass and this names vote_divider; when
    // called from a tip card's bind, that exception propagates out through the card's bind.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
