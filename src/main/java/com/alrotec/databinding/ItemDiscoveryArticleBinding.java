/*
 * Gives typed access to the four required children of the item_discovery_article layout: an
 * AcceleratorView, a background image, an icon image and a title text. The inflate overloads build
 * the layout and pass its root to bind, which resolves each child by id and constructs the
 * immutable holder. A missing child aborts binding with a NullPointerException that names its
 * resource id. getRoot returns the CardView root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.AcceleratorView;

import androidx.viewbinding.ViewBindings;

public final class ItemDiscoveryArticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AcceleratorView acceleratorView;

  @NonNull
  public final ImageView ivDiscoveryBackground;

  @NonNull
  public final ImageView ivDiscoveryIcon;

  @NonNull
  public final TextView tvDiscoveryItemTitle;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private ItemDiscoveryArticleBinding(@NonNull CardView rootView,
      @NonNull AcceleratorView acceleratorView, @NonNull ImageView ivDiscoveryBackground,
      @NonNull ImageView ivDiscoveryIcon, @NonNull TextView tvDiscoveryItemTitle) {
    this.rootView = rootView;
    this.acceleratorView = acceleratorView;
    this.ivDiscoveryBackground = ivDiscoveryBackground;
    this.ivDiscoveryIcon = ivDiscoveryIcon;
    this.tvDiscoveryItemTitle = tvDiscoveryItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached to by the inflater, so root is
    // always the card itself. Adding it is a separate step, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_discovery_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryArticleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report which
    // view was absent.
    int id;
    missingId: {
      // Checks stop at the first failure in this order. For example, a layout lacking both the
      // icon and the title reports only iv_discovery_icon.
      id = R.id.accelerator_view;
      AcceleratorView acceleratorView = (AcceleratorView) ViewBindings.findChildViewById(rootView, id);
      if (acceleratorView == null) {
        break missingId;
      }

      id = R.id.iv_discovery_background;
      ImageView ivDiscoveryBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoveryBackground == null) {
        break missingId;
      }

      id = R.id.iv_discovery_icon;
      ImageView ivDiscoveryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoveryIcon == null) {
        break missingId;
      }

      id = R.id.tv_discovery_item_title;
      TextView tvDiscoveryItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryItemTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a CardView.
      return new ItemDiscoveryArticleBinding((CardView) rootView, acceleratorView,
          ivDiscoveryBackground, ivDiscoveryIcon, tvDiscoveryItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
