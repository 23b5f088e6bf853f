/*
 * Declares four constants with no fields or methods; ordinals follow declaration order.
 */
package com.alrotec.presenter.personallist.create;

public enum PersonalListMode {
    CREATE, CREATE_FROM_PROFILE, EDIT_FROM_PROFILE, EDIT_FROM_DETAILS,
}
