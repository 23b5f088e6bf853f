/*
 * Binds the switch layout's SwitchCompat and its primary and secondary text views for typed access
 * by callers. inflate attaches the layout's views to a required parent and then binds that parent
 * as the root. bind requires all three views and throws, naming the first one it cannot find.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alrotec.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewSwitchLayoutBinding implements ViewBinding {

    public final SwitchCompat switchSc;
    public final TextView switchSecondaryTextTv;
    public final TextView switchTextTv;
    private final View rootView;

    private ViewSwitchLayoutBinding(View rootView, SwitchCompat switchSc, TextView switchSecondaryTextTv, TextView switchTextTv) {
        this.rootView = rootView;
        this.switchSc = switchSc;
        this.switchSecondaryTextTv = switchSecondaryTextTv;
        this.switchTextTv = switchTextTv;
    }

    /**
     * Order is switch, secondary text, primary text. A missing switch stops the search before
     * either text view is looked up.
     */
    public static ViewSwitchLayoutBinding bind(View rootView) {
        String missingId;
        int id;
        id = R.id.switch_sc;
        SwitchCompat switchSc = ViewBindings.findChildViewById(rootView, id);
        if (switchSc != null) {
            id = R.id.switch_secondary_text_tv;
            TextView switchSecondaryTextTv = ViewBindings.findChildViewById(rootView, id);
            if (switchSecondaryTextTv != null) {
                id = R.id.switch_text_tv;
                TextView switchTextTv = ViewBindings.findChildViewById(rootView, id);
                if (switchTextTv != null) {
                    return new ViewSwitchLayoutBinding(rootView, switchSc, switchSecondaryTextTv, switchTextTv);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Rejects a null parent, because the layout is attached to it by the two-argument inflate, and
     * bind then finds the three views among its children.
     */
    public static ViewSwitchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_switch_layout, parent);
        return ViewSwitchLayoutBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
