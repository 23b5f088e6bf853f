/*
 * Binds the photo viewer layout, whose root is a ConstraintLayout, to typed fields for its views.
 * These are the back and overflow buttons, the title, a ViewPager2, a progress bar, a VoteView,
 * the date, person and likes texts, a ConstraintLayout Group and a plain divider View. The inflate
 * overloads build the tree from R.layout.frg_photos_viewer and pass the root to bind. bind looks
 * up all eleven children by id in the order the fields are declared and constructs the binding
 * only if none is missing. On the first missing id it throws a NullPointerException naming that
 * resource, so a layout edit that drops or renames one of these views fails at bind time.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.VoteView;

public final class FrgPhotosViewerBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts it to ConstraintLayout, so the layout's top
   * element must be one.
   */
  private final ConstraintLayout rootView;

  public final ImageView backBtn;

  public final ImageView overflowMenuBtn;

  public final TextView photosViewerDateTv;

  /**
   * A ConstraintLayout Group refers to other views by id and does not draw itself, but bind still
   * requires it to be found under the root.
   */
  public final Group photosViewerInfoGroup;

  public final TextView photosViewerPeopleLikes;

  public final TextView photosViewerPersonTv;

  public final ProgressBar photosViewerProgress;

  public final VoteView photosViewerUpVote;

  public final ViewPager2 photosViewerViewpager;

  public final TextView title;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  public final View voteDivider;

  private FrgPhotosViewerBinding(ConstraintLayout rootView, ImageView backBtn,
      ImageView overflowMenuBtn, TextView photosViewerDateTv,
      Group photosViewerInfoGroup, TextView photosViewerPeopleLikes,
      TextView photosViewerPersonTv, ProgressBar photosViewerProgress,
      VoteView photosViewerUpVote, ViewPager2 photosViewerViewpager,
      TextView title, View voteDivider) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.overflowMenuBtn = overflowMenuBtn;
    this.photosViewerDateTv = photosViewerDateTv;
    this.photosViewerInfoGroup = photosViewerInfoGroup;
    this.photosViewerPeopleLikes = photosViewerPeopleLikes;
    this.photosViewerPersonTv = photosViewerPersonTv;
    this.photosViewerProgress = photosViewerProgress;
    this.photosViewerUpVote = photosViewerUpVote;
    this.photosViewerViewpager = photosViewerViewpager;
    this.title = title;
    this.voteDivider = voteDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FrgPhotosViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgPhotosViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, because the parent only shapes the root's
    // layout params. Attachment happens through addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_photos_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgPhotosViewerBinding bind(View rootView) {
    int id;
    // Each id is written before its search, so breaking out leaves id at the first view not found.
    // If, say, the VoteView is absent, the seven lookups before it succeed, id is
    // R.id.photos_viewer_up_vote and the remaining three lookups never run.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.overflow_menu_btn;
      ImageView overflowMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuBtn == null) {
        break missingId;
      }

      id = R.id.photos_viewer_date_tv;
      TextView photosViewerDateTv = ViewBindings.findChildViewById(rootView, id);
      if (photosViewerDateTv == null) {
        break missingId;
      }

      id = R.id.photos_viewer_info_group;
      Group photosViewerInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (photosViewerInfoGroup == null) {
        break missingId;
      }

      id = R.id.photos_viewer_people_likes;
      TextView photosViewerPeopleLikes = ViewBindings.findChildViewById(rootView, id);
      if (photosViewerPeopleLikes == null) {
        break missingId;
      }

      id = R.id.photos_viewer_person_tv;
      TextView photosViewerPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (photosViewerPersonTv == null) {
        break missingId;
      }

      id = R.id.photos_viewer_progress;
      ProgressBar photosViewerProgress = ViewBindings.findChildViewById(rootView, id);
      if (photosViewerProgress == null) {
        break missingId;
      }

      id = R.id.photos_viewer_up_vote;
      VoteView photosViewerUpVote = ViewBindings.findChildViewById(rootView, id);
      if (photosViewerUpVote == null) {
        break missingId;
      }

      id = R.id.photos_viewer_viewpager;
      ViewPager2 photosViewerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (photosViewerViewpager == null) {
        break missingId;
      }

      // Lookups search only beneath rootView, so a view with the same id elsewhere in the window
      // is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vote_divider;
      View voteDivider = ViewBindings.findChildViewById(rootView, id);
      if (voteDivider == null) {
        break missingId;
      }

      return new FrgPhotosViewerBinding((ConstraintLayout) rootView, backBtn, overflowMenuBtn,
          photosViewerDateTv, photosViewerInfoGroup, photosViewerPeopleLikes, photosViewerPersonTv,
          photosViewerProgress, photosViewerUpVote, photosViewerViewpager, title, voteDivider);
    }
    // Converts the failing id to its resource name so the message shows a name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
