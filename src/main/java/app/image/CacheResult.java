/*
 * Metadata subtype that adds no fields or behaviour.
 */
package app.image;

public final class CacheResult extends coil.decode.ImageSource.Metadata {
}
