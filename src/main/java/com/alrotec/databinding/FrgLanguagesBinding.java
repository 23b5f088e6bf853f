/*
 * Binds the languages layout, R.layout.frg_languages, to a RecyclerView and a Toolbar under a
 * LinearLayout root. Both inflate overloads inflate the layout and call bind, which either returns
 * a binding holding both views or throws a NullPointerException naming the missing ID.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class FrgLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView languagesRv;

  /**
   * Uses the shared ID R.id.toolbar; the lookup is limited to this root, so other layouts using
   * that ID do not interfere.
   */
  @NonNull
  public final Toolbar toolbar;

  private FrgLanguagesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView languagesRv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.languagesRv = languagesRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams only; attaching happens by hand afterwards, and parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static FrgLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view, in the order recycler then toolbar, and casts the root to
   * LinearLayout, so a different root type throws ClassCastException.
   */
  @NonNull
  public static FrgLanguagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.languages_rv;
      RecyclerView languagesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.languages_rv);
      if (languagesRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FrgLanguagesBinding((LinearLayout) rootView, languagesRv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
