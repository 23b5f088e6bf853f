/*
 * Binds the item_important_number layout, a ConstraintLayout root with a call icon, a name text
 * and a number text. inflate builds the root detached and adds it to the parent only on request
 * before passing it to bind. bind resolves the three children in the order call icon, name, number
 * and throws naming the first one missing.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemImportantNumberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView importantNumberCallIv;

  public final TextView importantNumberNameTv;

  public final TextView importantNumberNumberTv;

  private ItemImportantNumberBinding(ConstraintLayout rootView, ImageView importantNumberCallIv,
      TextView importantNumberNameTv, TextView importantNumberNumberTv) {
    this.rootView = rootView;
    this.importantNumberCallIv = importantNumberCallIv;
    this.importantNumberNameTv = importantNumberNameTv;
    this.importantNumberNumberTv = importantNumberNumberTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attachment, so the root carries no container layout params.
   */
  public static ItemImportantNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImportantNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_important_number, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImportantNumberBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.important_number_call_iv;
      ImageView importantNumberCallIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (importantNumberCallIv == null) {
        break missingId;
      }

      id = R.id.important_number_name_tv;
      // A missing name view is only reported when the call icon was found; if both are missing,
      // the call icon's ID is named.
      TextView importantNumberNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (importantNumberNameTv == null) {
        break missingId;
      }

      id = R.id.important_number_number_tv;
      TextView importantNumberNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (importantNumberNumberTv == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ConstraintLayout or the cast throws.
      return new ItemImportantNumberBinding((ConstraintLayout) rootView, importantNumberCallIv,
          importantNumberNameTv, importantNumberNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
