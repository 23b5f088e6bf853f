/*
 * Wraps the closing question layout, a LinearLayout root with one done button. The inflate
 * overloads produce the view, and bind checks for the button before building an instance that
 * exposes the button and root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutQuestionsFinalBinding implements ViewBinding {
    public final Button questionsFinalDoneBtn;

    private final LinearLayout rootView;

    private LayoutQuestionsFinalBinding(LinearLayout rootView, Button questionsFinalDoneBtn) {
        this.rootView = rootView;
        this.questionsFinalDoneBtn = questionsFinalDoneBtn;
    }

    /**
     * A missing done button gives a NullPointerException whose message carries the resource name
     * of questions_final_done_btn; a root that is not a LinearLayout gives ClassCastException.
     */
    public static LayoutQuestionsFinalBinding bind(View rootView) {
        int i = R.id.questions_final_done_btn;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            return new LayoutQuestionsFinalBinding((LinearLayout) rootView, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)
        ));
    }

    public static LayoutQuestionsFinalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutQuestionsFinalBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Returns the inflated root rather than the parent because attachment is off here. addView
        // attaches it afterwards when asked, which fails with a null parent.
        View root = inflater.inflate(R.layout.layout_questions_final, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
