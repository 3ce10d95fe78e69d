// Stand-in for the AIDL stub of binder.RemoteService, internal to Google Play services (not
// served at this version): only the members the code calls.
package binder;

import android.os.IBinder;

public abstract class RemoteServiceStub {
    // Wraps a remote binder; a null binder gives null, as a generated stub does.
    public static RemoteService asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
