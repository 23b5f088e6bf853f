/*
 * Binds the item_contacts layout: a LinearLayout root with a contact icon and a label text. bind
 * looks up the icon and then the label, and throws a NullPointerException naming the first one
 * missing. The inflate overloads inflate the layout and delegate to bind, so a returned binding
 * always holds both views.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView placeContactIv;

  @NonNull
  public final TextView placeContactLabelTv;

  private ItemContactsBinding(@NonNull LinearLayout rootView, @NonNull ImageView placeContactIv,
      @NonNull TextView placeContactLabelTv) {
    this.rootView = rootView;
    this.placeContactIv = placeContactIv;
    this.placeContactLabelTv = placeContactLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.place_contact_iv;
      ImageView placeContactIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeContactIv == null) {
        break missingId;
      }

      id = R.id.place_contact_label_tv;
      TextView placeContactLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeContactLabelTv == null) {
        break missingId;
      }

      return new ItemContactsBinding((LinearLayout) rootView, placeContactIv, placeContactLabelTv);
    }
    // Only reached through a break. With the icon missing, the message ends in id/place_contact_iv
    // and the label is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
