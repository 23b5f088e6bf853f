/*
 * Holds typed references to the three views of the item_next_page_loading layout: an error
 * message, a progress bar and a retry button under a ConstraintLayout root. Both inflate overloads
 * end in bind, which finds each view by ID and builds an instance only when all three exist.
 * Because every field is final, a binding stays tied to the views it was built with.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemNextPageLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryBtn;

  private ItemNextPageLoadingBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView errorMsg, @NonNull final ProgressBar progressBar,
      @NonNull final MaterialButton retryBtn) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextPageLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextPageLoadingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching by hand below, rather than through the inflater, keeps the inflated root (not the
    // parent) as the view handed to bind.
    final View root = inflater.inflate(R.layout.item_next_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextPageLoadingBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block routes every missing view to one shared error path; because id is set
    // before each lookup, it always holds the ID that failed when the block is left early.
    missingId: {
      id = R.id.error_msg;
      // findChildViewById searches the descendants of rootView for this ID and returns null when
      // none matches.
      final TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      final MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      return new ItemNextPageLoadingBinding((ConstraintLayout) rootView, errorMsg, progressBar,
          retryBtn);
    }
    // Example: if retry_btn is absent, id still equals R.id.retry_btn here, so getResourceName
    // yields that ID's full name in package:type/entry form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
