/*
 * Binds the item_person_article_tip card: an overflow icon, an article container, an image and a
 * name, plus a nested tip section bound through ItemPersonTipTipPartBinding. The inflate overloads
 * inflate the card and delegate to bind, which finds the direct views by ID and then binds the
 * nested section from its own root view. Any missing view, direct or nested, ends in a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonArticleTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView overflowIv;

  @NonNull
  public final ConstraintLayout personArticleContainer;

  @NonNull
  public final ImageView personArticleTipImageIv;

  @NonNull
  public final TextView personArticleTipName;

  @NonNull
  public final ItemPersonTipTipPartBinding tipPart;

  private ItemPersonArticleTipBinding(@NonNull final CardView rootView,
      @NonNull final ImageView overflowIv,
      @NonNull final ConstraintLayout personArticleContainer,
      @NonNull final ImageView personArticleTipImageIv,
      @NonNull final TextView personArticleTipName,
      @NonNull final ItemPersonTipTipPartBinding tipPart) {
    this.rootView = rootView;
    this.overflowIv = overflowIv;
    this.personArticleContainer = personArticleContainer;
    this.personArticleTipImageIv = personArticleTipImageIv;
    this.personArticleTipName = personArticleTipName;
    this.tipPart = tipPart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonArticleTipBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonArticleTipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that the card root, not the parent, is returned and passed to bind.
    final View root = inflater.inflate(R.layout.item_person_article_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonArticleTipBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id holding the failed ID, which the code after the block
    // reports.
    missingId: {
      id = R.id.overflow_iv;
      final ImageView overflowIv = ViewBindings.findChildViewById(rootView, id);
      if (overflowIv == null) {
        break missingId;
      }

      id = R.id.person_article_container;
      final ConstraintLayout personArticleContainer = ViewBindings.findChildViewById(rootView, id);
      if (personArticleContainer == null) {
        break missingId;
      }

      id = R.id.person_article_tip_image_iv;
      final ImageView personArticleTipImageIv = ViewBindings.findChildViewById(rootView, id);
      if (personArticleTipImageIv == null) {
        break missingId;
      }

      id = R.id.person_article_tip_name;
      final TextView personArticleTipName = ViewBindings.findChildViewById(rootView, id);
      if (personArticleTipName == null) {
        break missingId;
      }

      // The nested section is first found as a plain View under R.id.tipPart; its own bind then
      // resolves the views inside it.
      id = R.id.tipPart;
      final View tipPart = ViewBindings.findChildViewById(rootView, id);
      if (tipPart == null) {
        break missingId;
      }
      // ItemPersonTipTipPartBinding.bind throws its own NullPointerException for a missing inner
      // view, and that exception propagates out of this method unchanged instead of passing
      // through the missingId path below.
      final ItemPersonTipTipPartBinding binding_tipPart = ItemPersonTipTipPartBinding.bind(tipPart);

      // rootView is cast to CardView only once every lookup has succeeded; another root type
      // throws a ClassCastException.
      return new ItemPersonArticleTipBinding((CardView) rootView, overflowIv, personArticleContainer,
          personArticleTipImageIv, personArticleTipName, binding_tipPart);
    }
    // Only IDs looked up directly in this method can be named here; errors inside the nested
    // section are reported by its own bind.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
