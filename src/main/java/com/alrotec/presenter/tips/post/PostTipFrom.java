/*
 * Names the three places from which posting a tip can be started.
 */
package com.alrotec.presenter.tips.post;

public enum PostTipFrom {
  DETAILS_TOP_MENU,
  DETAILS_BOTTOM_BUTTON,
  TIPS_LIST
}
