package com.alrotec.presenter.general;

/**
 * Holds only static constants; there is no instance state.
 */
public final class ConstantsKt {
    /** The size of the profile pictures in the app. */
    public static final int PROFILE_PICTURE_SIZE = 600;
}
