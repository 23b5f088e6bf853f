package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;

/**
 * Binding for dialog_delete_check_in, the view of the confirm-delete-check-in dialog: only the
 * confirmation message. The root is kept as a plain View, so any root class of the layout fits.
 */
public final class DialogDeleteCheckInBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deleteCheckInConfirmMsgTv;

  private DialogDeleteCheckInBinding(@NonNull View rootView,
      @NonNull TextView deleteCheckInConfirmMsgTv) {
    this.rootView = rootView;
    this.deleteCheckInConfirmMsgTv = deleteCheckInConfirmMsgTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id when the message view is missing.
   */
  @NonNull
  public static DialogDeleteCheckInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_check_in_confirm_msg_tv;
      TextView deleteCheckInConfirmMsgTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckInConfirmMsgTv == null) {
        break missingId;
      }

      return new DialogDeleteCheckInBinding(rootView, deleteCheckInConfirmMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
