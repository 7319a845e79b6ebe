/*
 * Circular ImageView: overrides cornerRadius with half the shorter side, so a 200 x 120 view gets
 * a radius of 60.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView drawn as a circle: the corners are rounded by half the shorter side.
 */
public class CircleImageView extends RadiusImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float cornerRadius(int width, int height) {
        return Math.min(width, height) / 2f;
    }
}
