/*
 * Wraps a price question: a title, a RadioGroup with four radio buttons and a next button under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the seven children by id
 * and fails with the name of the first one missing. The instance keeps final references to them,
 * so callers reach the choices and the group directly instead of searching the tree.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutQuestionsPriceBinding implements ViewBinding {
    public final Button questionsPriceNextBtn;

    /**
     * The radio buttons are declared, passed and looked up in the order four, one, three, two, not
     * in counting order, so edits to the constructor or to bind must keep each argument matched to
     * its own id.
     */
    public final RadioButton questionsPriceRadioButtonFour;

    public final RadioButton questionsPriceRadioButtonOne;

    public final RadioButton questionsPriceRadioButtonThree;

    public final RadioButton questionsPriceRadioButtonTwo;

    public final RadioGroup questionsPriceRadioGroup;

    public final TextView questionsPriceTitle;

    private final LinearLayout rootView;

    private LayoutQuestionsPriceBinding(LinearLayout rootView, Button questionsPriceNextBtn,
            RadioButton questionsPriceRadioButtonFour, RadioButton questionsPriceRadioButtonOne,
            RadioButton questionsPriceRadioButtonThree, RadioButton questionsPriceRadioButtonTwo,
            RadioGroup questionsPriceRadioGroup, TextView questionsPriceTitle) {
        this.rootView = rootView;
        this.questionsPriceNextBtn = questionsPriceNextBtn;
        this.questionsPriceRadioButtonFour = questionsPriceRadioButtonFour;
        this.questionsPriceRadioButtonOne = questionsPriceRadioButtonOne;
        this.questionsPriceRadioButtonThree = questionsPriceRadioButtonThree;
        this.questionsPriceRadioButtonTwo = questionsPriceRadioButtonTwo;
        this.questionsPriceRadioGroup = questionsPriceRadioGroup;
        this.questionsPriceTitle = questionsPriceTitle;
    }

    /**
     * The seven lookups are chained so that each runs only after the last succeeded, and i carries
     * the id being searched. If questions_price_radio_button_three is absent, the button, four and
     * one have been found, two, the group and the title are never searched, and the message names
     * radio_button_three.
     */
    public static LayoutQuestionsPriceBinding bind(View rootView) {
        int i = R.id.questions_price_next_btn;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            i = R.id.questions_price_radio_button_four;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, i);
            if (radioButton != null) {
                i = R.id.questions_price_radio_button_one;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, i);
                if (radioButton2 != null) {
                    i = R.id.questions_price_radio_button_three;
                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(rootView, i);
                    if (radioButton3 != null) {
                        i = R.id.questions_price_radio_button_two;
                        RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(rootView, i);
                        if (radioButton4 != null) {
                            i = R.id.questions_price_radio_group;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, i);
                            if (radioGroup != null) {
                                i = R.id.questions_price_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView != null) {
                                    // Local names follow lookup order, not the buttons' labels:
                                    // radioButton is four, radioButton2 is one, radioButton3 is
                                    // three and radioButton4 is two, which is the order the
                                    // constructor's parameters expect.
                                    return new LayoutQuestionsPriceBinding((LinearLayout) rootView, button,
                                                                           radioButton, radioButton2, radioButton3,
                                                                           radioButton4, radioGroup, textView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reachable after a null lookup, with i still set to the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)
        ));
    }

    public static LayoutQuestionsPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutQuestionsPriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater's attach flag stays false so that the root itself comes back; addView
        // attaches it when requested and needs a non-null parent then.
        View root = inflater.inflate(R.layout.layout_questions_price, parent, false);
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
