/*
 * Wraps a LinearLayout-rooted layout and exposes its one required button,
 * placeDetailsAnswerQuestionsBtn. The two inflate overloads create the tree and hand its root to
 * bind, which checks for the button and fails fast when it is absent.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPlaceDetailsQuestionnaireBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton placeDetailsAnswerQuestionsBtn;

    private FrgPlaceDetailsQuestionnaireBinding(LinearLayout rootView,
            MaterialButton placeDetailsAnswerQuestionsBtn) {
        this.rootView = rootView;
        this.placeDetailsAnswerQuestionsBtn = placeDetailsAnswerQuestionsBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static FrgPlaceDetailsQuestionnaireBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrgPlaceDetailsQuestionnaireBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_place_details_questionnaire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrgPlaceDetailsQuestionnaireBinding bind(View rootView) {
        int id = R.id.place_details_answer_questions_btn;
        MaterialButton placeDetailsAnswerQuestionsBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        // With only one view there is no labelled block: a missing button throws at once, and the
        // message carries the button's resource name.
        if (placeDetailsAnswerQuestionsBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new FrgPlaceDetailsQuestionnaireBinding((LinearLayout) rootView, placeDetailsAnswerQuestionsBtn);
    }
}
