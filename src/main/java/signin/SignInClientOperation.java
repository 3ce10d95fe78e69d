/*
 * Runs a sign-out or revoke request against the sign-in service as an API method. doExecute takes
 * the connected SignInClientImpl and builds a SignInResultCallback bound to this operation. It
 * sends that callback together with the client's sign-in options. The callback later hands the
 * returned Status back through setResult, which completes the operation.
 */
package signin;

import android.os.Parcel;
import android.os.RemoteException;

import authapi.AuthApis;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

// mode 0 sends call 102 (sign-out), any other mode sends call 103 (revoke)
public final class SignInClientOperation extends BaseImplementation.ApiMethodImpl {
    /**
     * Fixed at construction, it picks both the call code sent to the service and the mode given to
     * the callback.
     */
    public final int mode;

    public SignInClientOperation(GoogleApiClient client, int mode) {
        super(AuthApis.GOOGLE_SIGN_IN_API, client);
        this.mode = mode;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status itself implements Result, so a failure is reported as the bare status with no
        // wrapping.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        // The two branches differ only in the callback mode and the call code, and these must stay
        // paired: 0 with 102, 1 with 103. SignInResultCallback sets the result only when its mode
        // matches the code it receives back, so a mismatched pair would never complete this
        // operation.
        switch (mode) {
            case 0:
                SignInClientImpl googleSignInClientImpl = (SignInClientImpl) client;
                zba service = ((SignInService) googleSignInClientImpl.getService());
                SignInResultCallback resultCallback = new SignInResultCallback(this, 0);
                GoogleSignInOptions googleSignInOptions = googleSignInClientImpl.signInOptions;
                Parcel parcel = service.zba();
                zbc.zbd(parcel, resultCallback);
                zbc.zbc(parcel, googleSignInOptions);
                service.zbb(102, parcel);
                return;
            default:
                SignInClientImpl googleSignInClientImpl2 = (SignInClientImpl) client;
                zba service2 = ((SignInService) googleSignInClientImpl2.getService());
                SignInResultCallback resultCallback2 = new SignInResultCallback(this, 1);
                GoogleSignInOptions googleSignInOptions2 = googleSignInClientImpl2.signInOptions;
                Parcel parcel2 = service2.zba();
                zbc.zbd(parcel2, resultCallback2);
                zbc.zbc(parcel2, googleSignInOptions2);
                service2.zbb(103, parcel2);
                return;
        }
    }
}
