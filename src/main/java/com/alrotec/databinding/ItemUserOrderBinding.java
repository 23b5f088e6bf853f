/*
 * Holds typed references to the views of the item_user_order layout, whose root is a CardView
 * holding one button and nine text views. The two inflate methods build the view tree from the
 * layout and hand its root to bind. bind looks up each child by its ID and only then calls the
 * private constructor, so every instance has all ten references filled. A child that cannot be
 * found stops the process with an exception naming its ID.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUserOrderBinding implements ViewBinding {
    /**
     * Exposed only through getRoot as a CardView; bind casts the root to CardView, so a layout
     * whose root is another type fails there with a ClassCastException.
     */
    private final CardView rootView;

    /**
     * Each public view field is final and set once in the constructor; because bind checks every
     * lookup for null before construction, none of them is ever null.
     */
    public final AppCompatButton btnOrderViewDetails;

    public final AppCompatTextView tvOrderDate;

    public final AppCompatTextView tvOrderMainTitle;

    public final AppCompatTextView tvOrderNumberTitle;

    public final AppCompatTextView tvOrderNumberValue;

    public final AppCompatTextView tvOrderSecondaryTitle;

    public final AppCompatTextView tvOrderStatus;

    public final AppCompatTextView tvOrderStatusValue;

    public final AppCompatTextView tvOrderTotalValue;

    public final AppCompatTextView tvOrderTotalValueTitle;

    private ItemUserOrderBinding(CardView rootView, AppCompatButton btnOrderViewDetails,
            AppCompatTextView tvOrderDate, AppCompatTextView tvOrderMainTitle,
            AppCompatTextView tvOrderNumberTitle, AppCompatTextView tvOrderNumberValue,
            AppCompatTextView tvOrderSecondaryTitle, AppCompatTextView tvOrderStatus,
            AppCompatTextView tvOrderStatusValue, AppCompatTextView tvOrderTotalValue,
            AppCompatTextView tvOrderTotalValueTitle) {
        this.rootView = rootView;
        this.btnOrderViewDetails = btnOrderViewDetails;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderMainTitle = tvOrderMainTitle;
        this.tvOrderNumberTitle = tvOrderNumberTitle;
        this.tvOrderNumberValue = tvOrderNumberValue;
        this.tvOrderSecondaryTitle = tvOrderSecondaryTitle;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusValue = tvOrderStatusValue;
        this.tvOrderTotalValue = tvOrderTotalValue;
        this.tvOrderTotalValueTitle = tvOrderTotalValueTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached; the caller must add getRoot() to a hierarchy itself.
     */
    public static ItemUserOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView below lets the parent supply layout parameters
        // during inflation while attachment stays under this method's control; when attachToParent
        // is true, parent must be non-null or the addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_user_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserOrderBinding bind(View rootView) {
        int id;
        // All lookups sit inside this labeled block: a null result breaks out with id still
        // holding the ID that failed, so the code after the block reports the first missing view
        // in lookup order, for example tv_order_date when the button is found but the date view is
        // not.
        missingId: {
            id = R.id.btn_order_view_details;
            AppCompatButton btnOrderViewDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOrderViewDetails == null) {
                break missingId;
            }

            id = R.id.tv_order_date;
            AppCompatTextView tvOrderDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.tv_order_main_title;
            AppCompatTextView tvOrderMainTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMainTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_number_title;
            AppCompatTextView tvOrderNumberTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_number_value;
            AppCompatTextView tvOrderNumberValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumberValue == null) {
                break missingId;
            }

            id = R.id.tv_order_secondary_title;
            AppCompatTextView tvOrderSecondaryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSecondaryTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            AppCompatTextView tvOrderStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_status_value;
            AppCompatTextView tvOrderStatusValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusValue == null) {
                break missingId;
            }

            id = R.id.tv_order_total_value;
            AppCompatTextView tvOrderTotalValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTotalValue == null) {
                break missingId;
            }

            id = R.id.tv_order_total_value_title;
            AppCompatTextView tvOrderTotalValueTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTotalValueTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new ItemUserOrderBinding((CardView) rootView, btnOrderViewDetails, tvOrderDate,
                    tvOrderMainTitle, tvOrderNumberTitle, tvOrderNumberValue, tvOrderSecondaryTitle,
                    tvOrderStatus, tvOrderStatusValue, tvOrderTotalValue, tvOrderTotalValueTitle);
        }
        // getResourceName turns the numeric ID into its full resource name, such as
        // com.alrotec:id/tv_order_date, so the message names the layout entry instead of a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
