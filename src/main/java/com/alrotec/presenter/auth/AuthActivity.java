/*
 * Activity that shows the auth layout and can close itself with either a cancelled or an OK result
 * for the screen that started it.
 */
package com.alrotec.presenter.auth;

import timber.log.Timber;
import android.os.Bundle;

import com.alrotec.R;
import com.alrotec.presenter.general.locale.LocaleAwareActivity;

public final class AuthActivity extends LocaleAwareActivity {

    public final void cancelAuth() {
        // 0 is Activity.RESULT_CANCELED and finishAuth's -1 is RESULT_OK; setResult runs before
        // finish so the result reaches the caller.
        setResult(0);
        finish();
    }

    public final void finishAuth() {
        setResult(-1);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        setContentView(R.layout.activity_auth);
    }
}
