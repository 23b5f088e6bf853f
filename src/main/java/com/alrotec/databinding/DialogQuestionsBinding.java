/*
 * Binds the dialog_questions layout, a LinearLayout holding a progress bar and a ViewPager2, into
 * an object exposing both views. inflate creates the tree and forwards it to bind. bind finds each
 * view among the root's descendants, throws if either is absent, and then builds the instance.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar dialogQuestionsProgress;

  @NonNull
  public final ViewPager2 dialogQuestionsViewPager;

  private DialogQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar dialogQuestionsProgress,
      @NonNull ViewPager2 dialogQuestionsViewPager) {
    this.rootView = rootView;
    this.dialogQuestionsProgress = dialogQuestionsProgress;
    this.dialogQuestionsViewPager = dialogQuestionsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens afterwards with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The progress bar is looked up first, so if both views are missing, the message names
    // dialog_questions_progress.
    missingId: {
      id = R.id.dialog_questions_progress;
      ProgressBar dialogQuestionsProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestionsProgress == null) {
        break missingId;
      }

      id = R.id.dialog_questions_view_pager;
      ViewPager2 dialogQuestionsViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (dialogQuestionsViewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new DialogQuestionsBinding((LinearLayout) rootView, dialogQuestionsProgress,
          dialogQuestionsViewPager);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
