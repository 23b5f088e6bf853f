/*
 * Binds the important-numbers layout, R.layout.frg_important_numbers, to a RecyclerView and a
 * Toolbar on a LinearLayout root. Both inflate overloads end in bind, which requires both views
 * and otherwise throws a NullPointerException naming the first one missing.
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

public final class FrgImportantNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView importantNumbersRv;

  @NonNull
  public final Toolbar importantNumbersToolbar;

  /**
   * Only bind calls this constructor, after confirming that both views exist.
   */
  private FrgImportantNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView importantNumbersRv, @NonNull Toolbar importantNumbersToolbar) {
    this.rootView = rootView;
    this.importantNumbersRv = importantNumbersRv;
    this.importantNumbersToolbar = importantNumbersToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgImportantNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for LayoutParams and attaches by hand, so attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static FrgImportantNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_important_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the recycler first and the toolbar second; id tracks the current lookup, so the
   * exception names whichever was missing first.
   */
  @NonNull
  public static FrgImportantNumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.important_numbers_rv;
      RecyclerView importantNumbersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.important_numbers_rv);
      if (importantNumbersRv == null) {
        break missingId;
      }

      id = R.id.important_numbers_toolbar;
      Toolbar importantNumbersToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.important_numbers_toolbar);
      if (importantNumbersToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FrgImportantNumbersBinding((LinearLayout) rootView, importantNumbersRv,
          importantNumbersToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
