/*
 * Binds the item_next_page_loading_for_photo_pager layout: an error text, a progress bar and a
 * retry button inside a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind, which looks up the three views by ID in a fixed order. A binding is returned
 * only if all three are found; otherwise a NullPointerException names the first ID that was
 * missing.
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

public final class ItemNextPageLoadingForPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryBtn;

  private ItemNextPageLoadingForPhotoPagerBinding(@NonNull final ConstraintLayout rootView,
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
  public static ItemNextPageLoadingForPhotoPagerBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextPageLoadingForPhotoPagerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The inflated root is returned here because attachToRoot is false, even when a parent is
    // given for layout params.
    final View root = inflater.inflate(R.layout.item_next_page_loading_for_photo_pager, parent,
        false);
    if (attachToParent) {
      // Adding the view is left to this step, and requires parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextPageLoadingForPhotoPagerBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor call; id then holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.error_msg;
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

      // This cast runs only after all three lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ItemNextPageLoadingForPhotoPagerBinding((ConstraintLayout) rootView, errorMsg,
          progressBar, retryBtn);
    }
    // getResourceName turns the failed ID into its full resource name, so the message names the
    // view the layout lacks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
