// Stand-in for Cloud Firestore's internal core.Filter (Firestore is not served), under the name
// the code uses: only the members the code calls.
package app.network;

import java.util.List;

import model.Key;

public abstract class Filter {
    public abstract String describe();

    public abstract List getFilters();

    public abstract List getFlattenedFilters();

    public abstract boolean matches(Key key);
}
