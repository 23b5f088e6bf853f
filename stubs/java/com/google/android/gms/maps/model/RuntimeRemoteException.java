/*
 * Stand-in for the Maps SDK's RuntimeRemoteException (play-services-maps needs Google Play
 * services, which a test run has not): a RemoteException rethrown unchecked.
 */
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
