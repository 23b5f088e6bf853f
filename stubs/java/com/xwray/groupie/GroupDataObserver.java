// Stand-in for Groupie's com.xwray.groupie.GroupDataObserver (the library is not served to this
// build): told when a group's content changes, so that a parent section or the adapter can
// refresh.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {

    void onChanged(@NonNull Group group);
}
