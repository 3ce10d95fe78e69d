/*
 * Receives the service's reply to a sign-out or revoke call and completes the waiting
 * SignInClientOperation. zba decodes the incoming code and Status and routes them to
 * onSignOutComplete or onRevokeComplete. Each of those sets the operation's result only if this
 * callback was built for that call. A callback built for the other call throws
 * UnsupportedOperationException instead.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInResultCallback extends zbb implements SignInCallbacks {
    // 0 answers the sign-out call, 1 answers the revoke call
    public final int mode;

    /**
     * Receives setResult with the decoded Status once the matching reply arrives.
     */
    public final SignInClientOperation operation;

    public SignInResultCallback(SignInClientOperation operation, int mode) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
        this.mode = mode;
        this.operation = operation;
    }

    @Override
    public void onRevokeComplete(Status status) {
        switch (mode) {
            case 1:
                operation.setResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean zba(int code, Parcel in, Parcel out, int flags) {
        // Example: code 103 reaches onRevokeComplete, and with mode 1 the Status becomes the
        // operation's result. An unknown code returns false without writing to out.
        switch (code) {
            case 101:
                GoogleSignInAccount account = (GoogleSignInAccount) zbc.zba(in, GoogleSignInAccount.CREATOR);
                Status status = (Status) zbc.zba(in, Status.CREATOR);
                zbc.zbb(in);
                throw new UnsupportedOperationException();
            case 102:
                Status status2 = (Status) zbc.zba(in, Status.CREATOR);
                zbc.zbb(in);
                onSignOutComplete(status2);
                break;
            case 103:
                Status status3 = (Status) zbc.zba(in, Status.CREATOR);
                zbc.zbb(in);
                onRevokeComplete(status3);
                break;
            default:
                return false;
        }
        // Reached only after code 102 or 103 was handled.
        out.writeNoException();
        return true;
    }

    @Override
    public void onSignOutComplete(Status status) {
        switch (mode) {
            case 0:
                operation.setResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
