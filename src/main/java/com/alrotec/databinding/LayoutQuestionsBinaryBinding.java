/*
 * Wraps a question layout with a title and three answer buttons (yes, no and not sure) under a
 * LinearLayout root. The inflate overloads produce the root view and hand it to bind. bind
 * resolves all four children by id and fails on the first one missing. The resulting instance
 * keeps final references to the four views and the root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutQuestionsBinaryBinding implements ViewBinding {
    public final Button questionsBinaryNoBtn;

    public final Button questionsBinaryNotSureBtn;

    public final TextView questionsBinaryTitle;

    public final Button questionsBinaryYesBtn;

    private final LinearLayout rootView;

    private LayoutQuestionsBinaryBinding(LinearLayout rootView, Button questionsBinaryNoBtn,
            Button questionsBinaryNotSureBtn, TextView questionsBinaryTitle,
            Button questionsBinaryYesBtn) {
        this.rootView = rootView;
        this.questionsBinaryNoBtn = questionsBinaryNoBtn;
        this.questionsBinaryNotSureBtn = questionsBinaryNotSureBtn;
        this.questionsBinaryTitle = questionsBinaryTitle;
        this.questionsBinaryYesBtn = questionsBinaryYesBtn;
    }

    /**
     * Lookups run in the order no, not sure, title, yes, and each runs only after the previous one
     * succeeded. i is updated before each lookup, so the message names the first absent id: with
     * the title missing, the yes button is never searched and the error cites
     * questions_binary_title.
     */
    public static LayoutQuestionsBinaryBinding bind(View rootView) {
        int i = R.id.questions_binary_no_btn;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            i = R.id.questions_binary_not_sure_btn;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, i);
            if (button2 != null) {
                i = R.id.questions_binary_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    i = R.id.questions_binary_yes_btn;
                    Button button3 = (Button) ViewBindings.findChildViewById(rootView, i);
                    if (button3 != null) {
                        // Arguments follow the constructor order, which matches the lookup order;
                        // the root cast throws ClassCastException for a root that is not a
                        // LinearLayout.
                        return new LayoutQuestionsBinaryBinding((LinearLayout) rootView, button, button2, textView,
                                                                button3
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)
        ));
    }

    public static LayoutQuestionsBinaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutQuestionsBinaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachment off so that the new root is returned instead of the parent.
        // Attachment follows through addView only when attachToParent is true, so true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_questions_binary, parent, false);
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
