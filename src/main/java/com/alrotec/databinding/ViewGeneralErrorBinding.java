/*
 * Binds the general-error layout, which uses the same four view ids as the connection-error
 * binding (retry button, image, message, title) but is inflated from its own layout resource.
 * inflate attaches that layout's views to a required parent and binds the parent. bind either
 * returns a holder with all four views set or throws, naming the missing one.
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

public final class ViewGeneralErrorBinding implements ViewBinding {

    public final MaterialButton buttonTryAgain;
    public final ImageView imageView;
    public final TextView textMessage;
    public final TextView title;
    private final View rootView;

    private ViewGeneralErrorBinding(View rootView, MaterialButton buttonTryAgain, ImageView imageView, TextView textMessage, TextView title) {
        this.rootView = rootView;
        this.buttonTryAgain = buttonTryAgain;
        this.imageView = imageView;
        this.textMessage = textMessage;
        this.title = title;
    }

    /**
     * Each lookup depends on the previous one succeeding, so id ends up as the first absent view's
     * id. That id is resolved to a resource name for the message.
     */
    public static ViewGeneralErrorBinding bind(View rootView) {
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
                        return new ViewGeneralErrorBinding(rootView, buttonTryAgain, imageView, textMessage, title);
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a different layout from the connection-error variant, but binds by the same ids, so
     * both kinds of holder are filled in the same way.
     */
    public static ViewGeneralErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_general_error, parent);
        return ViewGeneralErrorBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
