// Stand-in for Google Sign-In's service proxy of play-services-auth (not served; sign-in is not
// rebuilt): only the members the code calls.
package signin;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class SignInService extends zba {
    public SignInService(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }
}
