// Stand-in for Groupie's com.xwray.groupie.OnItemClickListener (the library is not served to this
// build): called with the item whose row was clicked.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {

    void onItemClick(@NonNull Item item, @NonNull View view);
}
