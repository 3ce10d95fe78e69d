// Stand-in for the hidden platform class android.view.RenderNode of API 23-28 (renamed
// android.graphics.RenderNode in API 29, so android-all 35 lacks it). A renderer's node is not
// rebuilt: this one only keeps the properties set on it, the display list's validity, and works out
// its 2D transform. Only the members Compose's GraphicsLayerV23 (compose.graphics.RenderNodeLayer) calls.
package android.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

/**
 * Keeps each property set on it in a field, counts the node valid only between end and
 * discardDisplayList, and builds its matrix from those fields alone.
 */
public final class RenderNode {
    private float scaleX = 1f, scaleY = 1f, translationX, translationY, elevation, rotation, rotationX, rotationY;
    private float cameraDistance, pivotX, pivotY, alpha = 1f;
    private boolean clipToOutline, clipToBounds, hasOverlappingRendering = true, valid;
    private int left, top, right, bottom, layerType, ambientShadowColor = 0xff000000, spotShadowColor = 0xff000000;
    private Paint layerPaint;
    private Outline outline;

    private RenderNode() {}

    public static RenderNode create(String name, View owningView) {
        return new RenderNode();
    }

    public DisplayListCanvas start(int width, int height) {
        return new DisplayListCanvas(width, height);
    }

    public void end(DisplayListCanvas canvas) {
        valid = true;
    }

    public void discardDisplayList() {
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }

    public void getMatrix(Matrix outMatrix) {
        outMatrix.reset();
        outMatrix.preTranslate(left + translationX, top + translationY);
        outMatrix.preRotate(rotation, pivotX, pivotY);
        outMatrix.preScale(scaleX, scaleY, pivotX, pivotY);
    }

    /**
     * Returns true even when the bounds are unchanged, unlike the platform node, which reports
     * whether a property changed.
     */
    public boolean setLeftTopRightBottom(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return true;
    }

    public boolean offsetLeftAndRight(int offset) {
        left += offset;
        right += offset;
        return offset != 0;
    }

    public boolean offsetTopAndBottom(int offset) {
        top += offset;
        bottom += offset;
        return offset != 0;
    }

    /**
     * These setters always return true, whereas the platform node returns false when the new value
     * equals the old one.
     */
    public boolean setScaleX(float value) { scaleX = value; return true; }
    public float getScaleX() { return scaleX; }
    public boolean setScaleY(float value) { scaleY = value; return true; }
    public float getScaleY() { return scaleY; }
    public boolean setTranslationX(float value) { translationX = value; return true; }
    public float getTranslationX() { return translationX; }
    public boolean setTranslationY(float value) { translationY = value; return true; }
    public float getTranslationY() { return translationY; }
    public boolean setElevation(float value) { elevation = value; return true; }
    public float getElevation() { return elevation; }
    public boolean setRotation(float value) { rotation = value; return true; }
    public float getRotation() { return rotation; }
    public boolean setRotationX(float value) { rotationX = value; return true; }
    public float getRotationX() { return rotationX; }
    public boolean setRotationY(float value) { rotationY = value; return true; }
    public float getRotationY() { return rotationY; }
    public boolean setCameraDistance(float value) { cameraDistance = value; return true; }
    public float getCameraDistance() { return cameraDistance; }
    public boolean setPivotX(float value) { pivotX = value; return true; }
    public float getPivotX() { return pivotX; }
    public boolean setPivotY(float value) { pivotY = value; return true; }
    public float getPivotY() { return pivotY; }
    public boolean setAlpha(float value) { alpha = value; return true; }
    public float getAlpha() { return alpha; }
    public boolean setClipToOutline(boolean value) { clipToOutline = value; return true; }
    public boolean getClipToOutline() { return clipToOutline; }
    public boolean setClipToBounds(boolean value) { clipToBounds = value; return true; }
    public boolean setLayerType(int value) { layerType = value; return true; }
    public boolean setLayerPaint(Paint paint) { layerPaint = paint; return true; }
    public boolean setHasOverlappingRendering(boolean value) { hasOverlappingRendering = value; return true; }
    public boolean hasOverlappingRendering() { return hasOverlappingRendering; }
    public boolean setOutline(Outline outline) { this.outline = outline; return true; }
    public boolean setAmbientShadowColor(int color) { ambientShadowColor = color; return true; }
    public int getAmbientShadowColor() { return ambientShadowColor; }
    public boolean setSpotShadowColor(int color) { spotShadowColor = color; return true; }
    public int getSpotShadowColor() { return spotShadowColor; }
}
