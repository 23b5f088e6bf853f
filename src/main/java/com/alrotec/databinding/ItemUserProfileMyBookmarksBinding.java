/*
 * Binds the item_user_profile_my_bookmarks layout, a CardView holding an image and a title, to
 * typed fields. inflate builds the view tree and passes its root to bind, which finds both
 * children by ID before the private constructor runs, so image and title are never null in a built
 * instance.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUserProfileMyBookmarksBinding implements ViewBinding {
    private final CardView rootView;

    public final ImageView image;

    public final TextView title;

    private ItemUserProfileMyBookmarksBinding(CardView rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemUserProfileMyBookmarksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserProfileMyBookmarksBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand when attachToParent is true, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_user_profile_my_bookmarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserProfileMyBookmarksBinding bind(View rootView) {
        int id;
        // A missing image breaks out with id set to R.id.image and a missing title with id set to
        // R.id.title, so the exception below names whichever lookup failed first.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemUserProfileMyBookmarksBinding((CardView) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
