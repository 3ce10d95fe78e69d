// Stand-in for an AIDL service interface internal to Google Play services (not served at this
// version), under the name the code uses: only the members the code calls.
package binder;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
