// Stand-in for Google Sign-In's client of play-services-auth (not served; sign-in is not
// rebuilt): only the members the code calls.
package signin;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public class SignInClientImpl implements Api.AnyClient {
    public final GoogleSignInOptions signInOptions;
    private final SignInService service;

    public SignInClientImpl(GoogleSignInOptions signInOptions, SignInService service) {
        this.signInOptions = signInOptions;
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }
}
