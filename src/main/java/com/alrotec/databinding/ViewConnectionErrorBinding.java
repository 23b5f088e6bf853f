/*
 * Wraps the connection-error layout so callers reach its retry button, image and two text views
 * through final fields instead of repeated lookups. inflate adds the layout's views straight into
 * a required parent and then passes that parent to bind. bind finds the four children by id and
 * either builds the holder or throws, naming the view it could not find. The parent, not a new
 * view, becomes the root that getRoot returns.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewConnectionErrorBinding implements ViewBinding {

    public final MaterialButton buttonTryAgain;
    public final ImageView imageView;
    public final TextView textMessage;
    public final TextView title;
    private final View rootView;

    private ViewConnectionErrorBinding(View rootView, MaterialButton buttonTryAgain, ImageView imageView, TextView textMessage, TextView title) {
        this.rootView = rootView;
        this.buttonTryAgain = buttonTryAgain;
        this.imageView = imageView;
        this.textMessage = textMessage;
        this.title = title;
    }

    /**
     * Looks the children up in a fixed order (button, image, message, title) and stops at the
     * first miss. Because id is reassigned before each lookup, on failure it still holds the id of
     * the absent view, and that is the id the exception reports.
     */
    public static ViewConnectionErrorBinding bind(View rootView) {
        String missingId;
        int id;
        id = R.id.button_try_again;
        MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (buttonTryAgain != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.text_message;
                TextView textMessage = ViewBindings.findChildViewById(rootView, id);
                if (textMessage != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new ViewConnectionErrorBinding(rootView, buttonTryAgain, imageView, textMessage, title);
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The two-argument inflate attaches the layout's views to parent, so the following
     * bind(parent) searches those new children. A null parent is rejected first, since there would
     * be nothing to attach to or bind.
     */
    public static ViewConnectionErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_connection_error, parent);
        return ViewConnectionErrorBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
