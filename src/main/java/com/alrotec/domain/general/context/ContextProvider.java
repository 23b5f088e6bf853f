package com.alrotec.domain.general.context;

import z9.f_2;

/**
 * Supplies the two contexts work runs on, one background, one foreground.
 */
public interface ContextProvider {
    f_2 getBackground();

    f_2 getForeground();
}
