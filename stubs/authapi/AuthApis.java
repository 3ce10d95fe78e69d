// Stand-in for the Google Sign-In API key of play-services-auth (not served; sign-in is not
// rebuilt): only the members the code calls. Its builder makes no client.
package authapi;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class AuthApis {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API",
            new Api.AbstractClientBuilder<Api.Client, GoogleSignInOptions>() {}, new Api.ClientKey<>());
}
