/*
 * Binds a small FrameLayout-rooted layout with three required children: a connection-error view,
 * an empty-state view and a progress container. inflate hands the new tree to bind, which checks
 * the children in order and throws a NullPointerException naming the first one missing.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;

public final class FrgDeepLinkRecognitionBinding implements ViewBinding {
  /**
   * The layout's top-level element must be a FrameLayout, because bind casts the given view to
   * this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConnectionErrorView connectionError;

  @NonNull
  public final EmptyView emptyState;

  @NonNull
  public final FrameLayout progress;

  private FrgDeepLinkRecognitionBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectionErrorView connectionError, @NonNull EmptyView emptyState,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.connectionError = connectionError;
    this.emptyState = emptyState;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgDeepLinkRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDeepLinkRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens manually below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_deep_link_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the child currently being looked up. If connection_error, empty_state or progress is
   * absent, the first one absent in that order is named in the exception.
   */
  @NonNull
  public static FrgDeepLinkRecognitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connection_error;
      ConnectionErrorView connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress child is itself a FrameLayout, separate from the FrameLayout root.
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new FrgDeepLinkRecognitionBinding((FrameLayout) rootView, connectionError, emptyState,
          progress);
    }
    // Turns the failing id into its readable resource name so that the exception identifies which
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
