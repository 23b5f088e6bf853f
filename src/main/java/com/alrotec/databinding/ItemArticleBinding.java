/*
 * Binds the item_article layout: a CardView root with a ShortTagGroup, an image and a name text.
 * bind looks up the three children in order and returns a binding only when all are present. The
 * first id not found is reported by name in a NullPointerException. The inflate overloads inflate
 * the layout, optionally add it to the parent, and then delegate to bind.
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

import com.alrotec.R;
import com.alrotec.presenter.general.widget.ShortTagGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShortTagGroup articleGroup;

  @NonNull
  public final ImageView articleIv;

  @NonNull
  public final TextView articleNameTv;

  private ItemArticleBinding(@NonNull CardView rootView, @NonNull ShortTagGroup articleGroup,
      @NonNull ImageView articleIv, @NonNull TextView articleNameTv) {
    this.rootView = rootView;
    this.articleGroup = articleGroup;
    this.articleIv = articleIv;
    this.articleNameTv = articleNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies exactly the view that was missing
    // and not any later one.
    int id;
    missingId: {
      id = R.id.article_group;
      ShortTagGroup articleGroup = (ShortTagGroup) ViewBindings.findChildViewById(rootView, id);
      if (articleGroup == null) {
        break missingId;
      }

      id = R.id.article_iv;
      ImageView articleIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleIv == null) {
        break missingId;
      }

      id = R.id.article_name_tv;
      TextView articleNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleNameTv == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast with ClassCastException.
      return new ItemArticleBinding((CardView) rootView, articleGroup, articleIv, articleNameTv);
    }
    // Only reached through a break. With article_iv missing, id holds R.id.article_iv and the
    // message ends in id/article_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; attaching, when asked for, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
