// Stand-in for Groupie's com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder (the library
// is not served to this build): the holder of kotlinandroidextensions.Item rows; its views are
// looked up on itemView.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

public class GroupieViewHolder extends com.xwray.groupie.GroupieViewHolder {

    public GroupieViewHolder(@NonNull View containerView) {
        super(containerView);
    }

    @NonNull
    public View getContainerView() {
        return itemView;
    }
}
