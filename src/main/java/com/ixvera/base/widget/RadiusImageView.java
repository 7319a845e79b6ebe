/*
 * Clips this image view's drawing to a rounded rectangle the size of the view. onSizeChanged
 * rebuilds the shared Path whenever the size changes, and onDraw clips the canvas to that path
 * before the image is drawn.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to rounded corners (8dp).
 */
public class RadiusImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Corner radius for a view of the given size.
     */
    protected float cornerRadius(int width, int height) {
        // The size arguments are ignored. The radius is always 8dp converted to pixels, for
        // example 24px at density 3.
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = cornerRadius(w, h);
        // Dropping the old rectangle first means only the current size is clipped, not the union
        // with earlier sizes.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the clip from lasting beyond this view's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
