/*
 * Turns a view around its vertical axis from fromDegrees to toDegrees. Each frame interpolates the
 * angle, has a Camera project the 3D rotation into the transformation matrix, and then shifts the
 * matrix so the turn happens around (pivotX, pivotY). The Camera is created only in initialize, so
 * initialize must run first.
 */
package com.briredex.flightmode;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float pivotX;
    private final float pivotY;
    private Camera camera;

    public FlipAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.camera = new Camera();
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // Linear in time: going from 0 to 180, interpolatedTime 0.5 gives 90 degrees.
        float degrees = (this.toDegrees - fromDegrees) * interpolatedTime + fromDegrees;

        final float pivotX = this.pivotX;
        final float pivotY = this.pivotY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        camera.save();
        camera.translate(0.0f, 0.0f, 600.0f);
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        matrix.postScale(2.05f, 2.05f, 0.5f, 0.5f);
        // Camera rotates around the origin, so the pivot is moved to the origin first and back
        // afterwards.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }
}
