package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;

/**
 * Holds the views of R.layout.dialog_event_cities: the list of cities under any root view.
 */
public final class DialogEventCitiesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView eventCitiesRv;

  private DialogEventCitiesBinding(@NonNull View rootView, @NonNull RecyclerView eventCitiesRv) {
    this.rootView = rootView;
    this.eventCitiesRv = eventCitiesRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and added afterwards, so parent still
   * supplies layout params.
   */
  @NonNull
  public static DialogEventCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_event_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventCitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_cities_rv;
      RecyclerView eventCitiesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventCitiesRv == null) {
        break missingId;
      }

      return new DialogEventCitiesBinding(rootView, eventCitiesRv);
    }
    // Reached only through the break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
