// Stand-in for the Facebook SDK's com.facebook.FacebookCallback (part of facebook-common, which is
// not served to this build; facebook-core is): how a login reports its outcome.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
