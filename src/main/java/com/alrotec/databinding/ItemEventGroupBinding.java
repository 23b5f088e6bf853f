/*
 * Binds the item_event_group layout, a ConstraintLayout root holding a group name, a RecyclerView,
 * an empty-state card, an error container with a retry button, and an included placeholder. bind
 * looks up each child by id in a fixed order. It hands the placeholder view it finds to
 * ItemEventGroupPlaceholderBinding.bind, so the returned object holds a nested binding instead of
 * a raw view. A missing child at either level ends in a NullPointerException naming the missing
 * id. Both inflate overloads inflate unattached, attach by hand if asked, and then go through
 * bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout itemEventErrorContainer;

  public final CardView itemEventGroupEmptyState;

  public final TextView itemEventGroupEmptyStateTv;

  public final TextView itemEventGroupName;

  /**
   * Held as a binding of the included placeholder layout rather than as a View. Its getRoot gives
   * the ShimmerFrameLayout at the placeholder's root.
   */
  public final ItemEventGroupPlaceholderBinding itemEventGroupPlaceholder;

  public final RecyclerView itemEventGroupRv;

  public final FloatingActionButton retryBtn;

  private ItemEventGroupBinding(ConstraintLayout rootView, LinearLayout itemEventErrorContainer,
      CardView itemEventGroupEmptyState, TextView itemEventGroupEmptyStateTv,
      TextView itemEventGroupName, ItemEventGroupPlaceholderBinding itemEventGroupPlaceholder,
      RecyclerView itemEventGroupRv, FloatingActionButton retryBtn) {
    this.rootView = rootView;
    this.itemEventErrorContainer = itemEventErrorContainer;
    this.itemEventGroupEmptyState = itemEventGroupEmptyState;
    this.itemEventGroupEmptyStateTv = itemEventGroupEmptyStateTv;
    this.itemEventGroupName = itemEventGroupName;
    this.itemEventGroupPlaceholder = itemEventGroupPlaceholder;
    this.itemEventGroupRv = itemEventGroupRv;
    this.retryBtn = retryBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEventGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  public static ItemEventGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventGroupBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_event_error_container;
      LinearLayout itemEventErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemEventErrorContainer == null) {
        break missingId;
      }

      id = R.id.item_event_group_empty_state;
      CardView itemEventGroupEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (itemEventGroupEmptyState == null) {
        break missingId;
      }

      id = R.id.item_event_group_empty_state_tv;
      TextView itemEventGroupEmptyStateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventGroupEmptyStateTv == null) {
        break missingId;
      }

      id = R.id.item_event_group_name;
      TextView itemEventGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemEventGroupName == null) {
        break missingId;
      }

      id = R.id.item_event_group_placeholder;
      // Looked up as a plain View because the nested bind checks its type later by casting it to
      // the placeholder's root type.
      View itemEventGroupPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (itemEventGroupPlaceholder == null) {
        break missingId;
      }
      // Runs before the RecyclerView and retry button are looked up. A view missing inside the
      // placeholder is therefore reported by the nested bind ahead of a missing
      // item_event_group_rv or retry_btn, and its message names the inner id, such as first.
      ItemEventGroupPlaceholderBinding binding__itemEventGroupPlaceholder = ItemEventGroupPlaceholderBinding.bind(itemEventGroupPlaceholder);

      id = R.id.item_event_group_rv;
      RecyclerView itemEventGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventGroupRv == null) {
        break missingId;
      }

      // ItemEventMediumNextPageBinding uses the same retry_btn id. Lookups are scoped to the root
      // given to bind, so each layout resolves its own button.
      id = R.id.retry_btn;
      FloatingActionButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemEventGroupBinding((ConstraintLayout) rootView, itemEventErrorContainer,
          itemEventGroupEmptyState, itemEventGroupEmptyStateTv, itemEventGroupName,
          binding__itemEventGroupPlaceholder, itemEventGroupRv, retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
