/*
 * Binds the dialog_main_menu layout, a LinearLayout root holding a toolbar and five menu text
 * views, into one object with a field per view. The inflate overloads build the tree and pass it
 * to bind. bind finds each view below the root, throws naming the first missing id, and otherwise
 * hands all of them to the private constructor.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMoreMenuArticles;

  @NonNull
  public final TextView tvMoreMenuExperiences;

  @NonNull
  public final TextView tvMoreMenuLists;

  @NonNull
  public final TextView tvMoreMenuPlaces;

  @NonNull
  public final TextView tvMoreMenuProfile;

  /**
   * Private, so bind is the only way in, and every field is set to a view already checked to be
   * non-null.
   */
  private DialogMainMenuBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvMoreMenuArticles, @NonNull TextView tvMoreMenuExperiences,
      @NonNull TextView tvMoreMenuLists, @NonNull TextView tvMoreMenuPlaces,
      @NonNull TextView tvMoreMenuProfile) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvMoreMenuArticles = tvMoreMenuArticles;
    this.tvMoreMenuExperiences = tvMoreMenuExperiences;
    this.tvMoreMenuLists = tvMoreMenuLists;
    this.tvMoreMenuPlaces = tvMoreMenuPlaces;
    this.tvMoreMenuProfile = tvMoreMenuProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes layout parameters. addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the listed order, so if both toolbar and tv_more_menu_profile are absent, the
    // message names toolbar.
    missingId: {
      id = R.id.toolbar;
      // Only the root's descendants are searched. A view with this id but another class fails the
      // cast rather than the null check.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_articles;
      TextView tvMoreMenuArticles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuArticles == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_experiences;
      TextView tvMoreMenuExperiences = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuExperiences == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_lists;
      TextView tvMoreMenuLists = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuLists == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_places;
      TextView tvMoreMenuPlaces = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuPlaces == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_profile;
      TextView tvMoreMenuProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuProfile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogMainMenuBinding((LinearLayout) rootView, toolbar, tvMoreMenuArticles,
          tvMoreMenuExperiences, tvMoreMenuLists, tvMoreMenuPlaces, tvMoreMenuProfile);
    }
    // Resolves the id to its package:type/entry name, e.g. "<package>:id/toolbar", for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
