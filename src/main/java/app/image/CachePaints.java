package app.image;

import android.graphics.Paint;

public abstract class CachePaints {

    public static final Paint DEFAULT_PAINT;

    static {
        // Flag value 3 is Paint.ANTI_ALIAS_FLAG (1) plus Paint.FILTER_BITMAP_FLAG (2).
        DEFAULT_PAINT = new Paint(3);
    }
}
