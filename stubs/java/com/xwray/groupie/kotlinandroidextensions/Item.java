// Stand-in for Groupie's com.xwray.groupie.kotlinandroidextensions.Item (the library is not served
// to this build): an Item whose holder is a kotlinandroidextensions.GroupieViewHolder.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class Item extends com.xwray.groupie.Item<GroupieViewHolder> {

    public Item() {
        super();
    }

    public Item(long id) {
        super(id);
    }

    @NonNull
    @Override
    public GroupieViewHolder createViewHolder(@NonNull View itemView) {
        return new GroupieViewHolder(itemView);
    }
}
