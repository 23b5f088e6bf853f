/*
 * Binds the frg_article_text_header layout, whose ConstraintLayout root holds an AcceleratorView
 * and two TextViews. FrgArticleBinding reaches this binding by calling bind on its included header
 * view, while the inflate methods serve standalone use. Either way, bind returns a binding with
 * every field set or throws a NullPointerException naming the first missing id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.AcceleratorView;

import androidx.viewbinding.ViewBindings;

public final class FrgArticleTextHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceleratorView acceleratorView;

  @NonNull
  public final TextView articleDateTv;

  /**
   * Same view as rootView; it is filled by casting the root rather than by lookup, so both fields
   * name one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout articleHeaderRoot;

  @NonNull
  public final TextView articleSourceTv;

  private FrgArticleTextHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceleratorView acceleratorView, @NonNull TextView articleDateTv,
      @NonNull ConstraintLayout articleHeaderRoot, @NonNull TextView articleSourceTv) {
    this.rootView = rootView;
    this.acceleratorView = acceleratorView;
    this.articleDateTv = articleDateTv;
    this.articleHeaderRoot = articleHeaderRoot;
    this.articleSourceTv = articleSourceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgArticleTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgArticleTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_article_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgArticleTextHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Steps follow the id names alphabetically, which is why the root cast sits between the date
    // and source lookups. If article_date_tv is missing, the cast never runs and id names
    // article_date_tv.
    missingId: {
      id = R.id.accelerator_view;
      AcceleratorView acceleratorView = (AcceleratorView) ViewBindings.findChildViewById(rootView, id);
      if (acceleratorView == null) {
        break missingId;
      }

      id = R.id.article_date_tv;
      TextView articleDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleDateTv == null) {
        break missingId;
      }

      // This cast precedes the article_source_tv lookup, so a root of another type throws a
      // ClassCastException before that child is even looked for.
      ConstraintLayout articleHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.article_source_tv;
      TextView articleSourceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleSourceTv == null) {
        break missingId;
      }

      return new FrgArticleTextHeaderBinding((ConstraintLayout) rootView, acceleratorView,
          articleDateTv, articleHeaderRoot, articleSourceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
