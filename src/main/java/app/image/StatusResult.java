package app.image;

/**
 * Adds only an int statusCode to its supertype.
 */
public final class StatusResult extends G2.f_2 {

    public final int statusCode;

    public StatusResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
