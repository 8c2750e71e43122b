/*
 * Attached to an ImageView, it drags the image with one finger and zooms it with two. Every down
 * event takes a snapshot of the current image matrix, and every move rebuilds the matrix from that
 * snapshot. Each frame therefore shows the whole gesture since the last down, not an added step.
 */
package com.welbevex.indianmoneyphotoframe.touch;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * One finger drags the image and two fingers pinch-zoom it, through the ImageView's matrix.
 */
public class ImageTouchListener implements View.OnTouchListener {
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float startDistance;
    private int pointers;

    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A snapshot of the matrix as it is now; moves are measured against it.
                savedMatrix.set(view.getImageMatrix());
                // Setting MATRIX is needed for setImageMatrix to have a visible effect.
                view.setScaleType(ImageView.ScaleType.MATRIX);
                pointers = event.getPointerCount();
                start.set(event.getX(), event.getY());
                if (pointers > 1) {
                    // Distance and midpoint use only the first two pointers, even if more fingers
                    // are down.
                    startDistance = distance(event);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Matrix matrix = new Matrix(savedMatrix);
                // Scale is the current finger distance divided by the starting one; for example,
                // 100 px growing to 150 px gives 1.5 around the midpoint. The startDistance check
                // avoids dividing by zero when both fingers start at the same point.
                if (pointers > 1 && startDistance > 0) {
                    float scale = distance(event) / startDistance;
                    matrix.postScale(scale, scale, mid.x, mid.y);
                } else if (pointers == 1) {
                    // Translation is the offset of the first pointer from where it went down.
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                }
                view.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                pointers = 0;
                break;
        }
        // Consumes every event so that the view keeps receiving the move events.
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
