// Stand-in for the hidden platform class android.view.DisplayListCanvas of API 23-28 (absent from
// android-all 35): the recording canvas a RenderNode hands out. Nothing is recorded; it only has the
// recording's size and the one call made on it.
package android.view;

import android.graphics.Canvas;

public final class DisplayListCanvas extends Canvas {
    private final int width;
    private final int height;

    DisplayListCanvas(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public void drawRenderNode(RenderNode renderNode) {
    }
}
