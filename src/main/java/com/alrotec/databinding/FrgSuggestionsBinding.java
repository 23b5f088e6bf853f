/*
 * Binds the frg_suggestions layout, a NestedScrollView root with one RecyclerView, so callers
 * reach the list through rvSuggestions. inflate passes the inflated root to bind. If that view is
 * absent, bind throws NullPointerException naming rv_suggestions.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrotec.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgSuggestionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only child view this binding exposes; bind guarantees it is non-null.
   */
  @NonNull
  public final RecyclerView rvSuggestions;

  private FrgSuggestionsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvSuggestions) {
    this.rootView = rootView;
    this.rvSuggestions = rvSuggestions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the NestedScrollView root rather
    // than the parent.
    View root = inflater.inflate(R.layout.frg_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSuggestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, the error, when thrown, can only name rv_suggestions.
      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; any other root class throws ClassCastException
      // here.
      return new FrgSuggestionsBinding((NestedScrollView) rootView, rvSuggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
