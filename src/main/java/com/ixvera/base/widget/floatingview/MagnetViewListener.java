package com.ixvera.base.widget.floatingview;

/**
 * Callbacks for taps on, and removal of, the floating view.
 */
public interface MagnetViewListener {
    /**
     * view被点击监听
     *
     * @param magnetView view
     */
    void onClick(FloatingMagnetView magnetView);

    /**
     * view被移除回调
     *
     * @param magnetView view
     */
    void onRemove(FloatingMagnetView magnetView);
}
