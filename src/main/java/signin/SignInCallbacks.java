/*
 * Callback pair that reports the Status of a revoke or sign-out.
 */
package signin;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onRevokeComplete(Status status);

    void onSignOutComplete(Status status);
}
