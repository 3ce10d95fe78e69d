/*
 * Metadata subtype that carries a single integer status code.
 */
package app.image;

public final class StatusResult extends coil.decode.ImageSource.Metadata {

    public final int statusCode;

    public StatusResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
