/*
 * One shared Paint with anti-aliasing and bitmap filtering, built once when the class loads.
 */
package app.image;

import android.graphics.Paint;

public abstract class CachePaints {

    public static final Paint DEFAULT_PAINT;

    static {
        DEFAULT_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }
}
