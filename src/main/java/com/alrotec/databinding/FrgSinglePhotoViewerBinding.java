/*
 * Binds the full-screen single-photo layout to typed fields. These include a PhotoView, back and
 * overflow-menu image buttons, and title, date, person, likes and empty-state texts. There is also
 * a progress bar, a VoteView, two scrims and a divider held as plain View, and a ConstraintLayout
 * with the id single_photo_controls. inflate hands the inflated root to bind, which resolves all
 * fourteen children by id in a fixed order and throws on the first one absent, so every field of a
 * returned instance is set. The root must be a FrameLayout.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.VoteView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgSinglePhotoViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, so the layout may use any ImageView subclass here, but not a plain View.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * Held as a plain View, so bind only checks that a view with this id exists; any view class
   * satisfies it.
   */
  @NonNull
  public final View singlePhotoBottomScrim;

  @NonNull
  public final ConstraintLayout singlePhotoControls;

  @NonNull
  public final TextView singlePhotoDateTv;

  @NonNull
  public final TextView singlePhotoEmpty;

  @NonNull
  public final ImageView singlePhotoOverflowMenuBtn;

  @NonNull
  public final TextView singlePhotoPeopleLikes;

  @NonNull
  public final TextView singlePhotoPersonTv;

  @NonNull
  public final ProgressBar singlePhotoProgress;

  @NonNull
  public final TextView singlePhotoTitle;

  @NonNull
  public final View singlePhotoTopScrim;

  /**
   * VoteView is the app's own widget from its presenter package; the layout must use exactly that
   * class or a subclass for the cast to pass.
   */
  @NonNull
  public final VoteView singlePhotoUpVote;

  /**
   * PhotoView comes from the chrisbanes photoview library, which the layout must include under
   * this id.
   */
  @NonNull
  public final PhotoView singlePhotoView;

  @NonNull
  public final View singlePhotoVoteDivider;

  /**
   * Private; bind supplies fourteen checked child references plus the root, in field order.
   */
  private FrgSinglePhotoViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull View singlePhotoBottomScrim, @NonNull ConstraintLayout singlePhotoControls,
      @NonNull TextView singlePhotoDateTv, @NonNull TextView singlePhotoEmpty,
      @NonNull ImageView singlePhotoOverflowMenuBtn, @NonNull TextView singlePhotoPeopleLikes,
      @NonNull TextView singlePhotoPersonTv, @NonNull ProgressBar singlePhotoProgress,
      @NonNull TextView singlePhotoTitle, @NonNull View singlePhotoTopScrim,
      @NonNull VoteView singlePhotoUpVote, @NonNull PhotoView singlePhotoView,
      @NonNull View singlePhotoVoteDivider) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.singlePhotoBottomScrim = singlePhotoBottomScrim;
    this.singlePhotoControls = singlePhotoControls;
    this.singlePhotoDateTv = singlePhotoDateTv;
    this.singlePhotoEmpty = singlePhotoEmpty;
    this.singlePhotoOverflowMenuBtn = singlePhotoOverflowMenuBtn;
    this.singlePhotoPeopleLikes = singlePhotoPeopleLikes;
    this.singlePhotoPersonTv = singlePhotoPersonTv;
    this.singlePhotoProgress = singlePhotoProgress;
    this.singlePhotoTitle = singlePhotoTitle;
    this.singlePhotoTopScrim = singlePhotoTopScrim;
    this.singlePhotoUpVote = singlePhotoUpVote;
    this.singlePhotoView = singlePhotoView;
    this.singlePhotoVoteDivider = singlePhotoVoteDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSinglePhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSinglePhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so bind searches the layout's root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frg_single_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSinglePhotoViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups in declaration order; the earliest absent id is the one reported, so with
    // back_btn and single_photo_view both missing, the message names back_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.single_photo_bottom_scrim;
      // No cast on this lookup, so only presence is checked; the same holds for the top scrim and
      // the vote divider.
      View singlePhotoBottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoBottomScrim == null) {
        break missingId;
      }

      id = R.id.single_photo_controls;
      ConstraintLayout singlePhotoControls = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoControls == null) {
        break missingId;
      }

      id = R.id.single_photo_date_tv;
      TextView singlePhotoDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoDateTv == null) {
        break missingId;
      }

      id = R.id.single_photo_empty;
      TextView singlePhotoEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoEmpty == null) {
        break missingId;
      }

      id = R.id.single_photo_overflow_menu_btn;
      ImageView singlePhotoOverflowMenuBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoOverflowMenuBtn == null) {
        break missingId;
      }

      id = R.id.single_photo_people_likes;
      TextView singlePhotoPeopleLikes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoPeopleLikes == null) {
        break missingId;
      }

      id = R.id.single_photo_person_tv;
      TextView singlePhotoPersonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoPersonTv == null) {
        break missingId;
      }

      id = R.id.single_photo_progress;
      ProgressBar singlePhotoProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoProgress == null) {
        break missingId;
      }

      id = R.id.single_photo_title;
      TextView singlePhotoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoTitle == null) {
        break missingId;
      }

      id = R.id.single_photo_top_scrim;
      View singlePhotoTopScrim = ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoTopScrim == null) {
        break missingId;
      }

      id = R.id.single_photo_up_vote;
      // A view with this id that is not a VoteView fails here with ClassCastException rather than
      // the missing-view error.
      VoteView singlePhotoUpVote = (VoteView) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoUpVote == null) {
        break missingId;
      }

      id = R.id.single_photo_view;
      PhotoView singlePhotoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoView == null) {
        break missingId;
      }

      id = R.id.single_photo_vote_divider;
      View singlePhotoVoteDivider = ViewBindings.findChildViewById(rootView, id);
      if (singlePhotoVoteDivider == null) {
        break missingId;
      }

      // The root cast comes after every child is found, so a root that is not a FrameLayout fails
      // only at this point.
      return new FrgSinglePhotoViewerBinding((FrameLayout) rootView, backBtn,
          singlePhotoBottomScrim, singlePhotoControls, singlePhotoDateTv, singlePhotoEmpty,
          singlePhotoOverflowMenuBtn, singlePhotoPeopleLikes, singlePhotoPersonTv,
          singlePhotoProgress, singlePhotoTitle, singlePhotoTopScrim, singlePhotoUpVote,
          singlePhotoView, singlePhotoVoteDivider);
    }
    // Converts the recorded numeric id into its package:type/entry name so the exception message
    // identifies the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
