/*
 * Binds the layout_contacts layout, a LinearLayout root holding a RecyclerView for contacts.
 * inflate hands the inflated root to bind, which looks up the list by ID and throws a
 * NullPointerException naming that ID when it is absent.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutContactsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Set once by the private constructor after bind has checked it, so callers can use it without
     * a null check.
     */
    public final RecyclerView contactsRv;

    private LayoutContactsBinding(LinearLayout rootView, RecyclerView contactsRv) {
        this.rootView = rootView;
        this.contactsRv = contactsRv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutContactsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutContactsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutContactsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.contacts_rv;
            RecyclerView contactsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contactsRv == null) {
                break missingId;
            }

            return new LayoutContactsBinding((LinearLayout) rootView, contactsRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
