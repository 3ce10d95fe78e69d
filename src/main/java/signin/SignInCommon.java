/*
 * Clears locally stored sign-in data through the shared TaggedWrapper. It then visits every
 * registered API client while holding the set's lock, and finally reports the sign-out to
 * GoogleApiManager.
 */
package signin;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;

import java.util.Iterator;
import java.util.Set;

import logging.TagLogger;

public abstract class SignInCommon {
    public static final TagLogger logger = new TagLogger("GoogleSignInCommon");

    public static void clearSignInCache(Context context) {
        // Preferences are cleared first, before any client is visited or the sign-out is reported.
        TaggedWrapper.getInstance(context).clearPreferences();
        Set<GoogleApiClient> set = GoogleApiClient.getAllClients();
        // the iteration runs under the set's lock
        synchronized (set) {
            Iterator<GoogleApiClient> it = set.iterator();
            while (it.hasNext()) {
                GoogleApiClient client = it.next();
                client.getClass();
                throw new UnsupportedOperationException();
            }
        }
        GoogleApiManager.reportSignOut();
    }
}
