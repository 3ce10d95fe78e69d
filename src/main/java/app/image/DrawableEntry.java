/*
 * Value pair of a bitmap drawable and a flag for whether it came from memory, compared by both
 * fields.
 */
package app.image;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableEntry {

    public final BitmapDrawable drawable;

    public final boolean fromMemory;

    public DrawableEntry(BitmapDrawable drawable, boolean fromMemory) {
        this.drawable = drawable;
        this.fromMemory = fromMemory;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        return (o instanceof DrawableEntry)
               && this.drawable.equals(((DrawableEntry)o).drawable) && this.fromMemory == ((DrawableEntry)o).fromMemory;
    }

    /**
     * Multiplies the drawable hash by 31 and adds the flag hash. For example, flag true (1231)
     * with a drawable hash of 2 gives 1231 + 62 = 1293.
     */
    @Override
    public final int hashCode() {
        // Combines both fields.
        return Boolean.hashCode(this.fromMemory) + this.drawable.hashCode() * 0x1F;
    }
}
