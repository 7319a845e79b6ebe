/*
 * Draws passwordLength cells of equal width separated by passwordPadding, and takes digits through
 * the soft keyboard. onCreateInputConnection returns a non-editor connection, so typed digits
 * arrive as key events in onKeyDown. That method edits the password buffer, redraws and notifies
 * the listener. onMeasure makes the view one cell tall by default, and onDraw recomputes the cell
 * width from the current width, so cells stay square when the height is not fixed.
 */
package com.ixvera.ui.base.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.ixvera.ui.base.R;

/**
 * Entry of a numeric pay password (6 digits unless passwordLength says otherwise), one cell per
 * digit, typed on the number keyboard that a tap brings up. Digits show as dots when cipherEnable
 * (the default). Mode 0 underlines the cells, mode 1 (the default) draws boxes.
 */
public class PasswordView extends View {
    /**
     * Any mode other than 0 draws boxes.
     */
    private static final int MODE_UNDERLINE = 0;
    private final int passwordLength;
    private final int mode;
    private final boolean cipherEnable;
    private final float passwordPadding;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds only digits and never grows past passwordLength.
     */
    private final StringBuilder password = new StringBuilder();
    /**
     * With no listener, typing still works and only the callbacks are skipped.
     */
    private PasswordListener listener;

    public interface PasswordListener {
        /** The text after each typed or deleted digit. */
        void passwordChange(String changeText);

        /** All cells are filled. */
        void passwordComplete();

        /** Enter was pressed. */
        void keyEnterPress(String password, boolean isComplete);

        /** Deleting emptied the entry. */
        void passwordClear();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordView);
        passwordLength = a.getInt(R.styleable.PasswordView_passwordLength, 6);
        mode = a.getInt(R.styleable.PasswordView_mode, 1);
        cipherEnable = a.getBoolean(R.styleable.PasswordView_cipherEnable, true);
        // The default gap is 8 dp, which is 16 px at density 2.
        passwordPadding = a.getDimension(R.styleable.PasswordView_passwordPadding, 8 * density);
        borderPaint.setColor(a.getColor(R.styleable.PasswordView_borderColor, Color.parseColor("#BFBFBF")));
        // The default stroke is 1 dp.
        borderPaint.setStrokeWidth(a.getDimension(R.styleable.PasswordView_borderWidth, density));
        textPaint.setColor(a.getColor(R.styleable.PasswordView_textColor, Color.parseColor("#333333")));
        a.recycle();
        // Cells are only outlined; the text paint keeps its default fill for the dots.
        borderPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Must be focusable so that it can take focus and receive key events.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    public String getPassword() {
        return password.toString();
    }

    public void clearPassword() {
        // Unlike deleting, clearing fires no listener callback.
        password.setLength(0);
        invalidate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only digit keys are taken here; other keys fall through to View.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (password.length() < passwordLength) {
                // The key code's offset from KEYCODE_0 is the digit, so KEYCODE_7 appends '7'.
                password.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
                invalidate();
                if (listener != null) {
                    listener.passwordChange(getPassword());
                    // passwordComplete follows passwordChange once the last cell fills. Further
                    // digits are consumed without effect, so it fires only on that keystroke.
                    if (password.length() == passwordLength) {
                        listener.passwordComplete();
                    }
                }
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Delete on an empty entry is consumed with no callback.
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
                invalidate();
                if (listener != null) {
                    listener.passwordChange(getPassword());
                    // passwordChange has already been given the emptied text when passwordClear
                    // fires.
                    if (password.length() == 0) {
                        listener.passwordClear();
                    }
                }
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (listener != null) {
                // isComplete is true only when every cell is filled; the entry itself is left as
                // it is.
                listener.keyEnterPress(getPassword(), password.length() == passwordLength);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Takes focus first, since the keyboard attaches to the focused view.
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        // Every touch is consumed, so touches on this view reach nothing else.
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reports itself as a text editor so that the input method will connect to it.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks for a numeric password keyboard with a Done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // Not a full editor: typed text reaches onKeyDown as key events.
        return new BaseInputConnection(this, false);
    }

    private float cellWidth(int width) {
        // Splits the width left after the gaps: width 300 px, 6 cells and 16 px padding give (300
        // − 80) / 6 ≈ 36.7 px per cell.
        return (width - passwordPadding * (passwordLength - 1)) / passwordLength;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize uses the cell width as the height unless the parent fixes the height or caps
        // it below that; the int cast drops the fraction, so 36.7 becomes 36.
        setMeasuredDimension(width, resolveSize((int) cellWidth(width), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth(getWidth());
        float height = getHeight();
        // Insets by half the stroke so that lines drawn on the edge are not clipped.
        float half = borderPaint.getStrokeWidth() / 2;
        // The text size is half the height.
        textPaint.setTextSize(height / 2);
        for (int i = 0; i < passwordLength; i++) {
            // Each cell starts after the cells and gaps before it: with the numbers above, cell 2
            // starts at 2 × (36.7 + 16) ≈ 105.3.
            float left = i * (cell + passwordPadding);
            if (mode == MODE_UNDERLINE) {
                canvas.drawLine(left, height - half, left + cell, height - half, borderPaint);
            } else {
                canvas.drawRect(left + half, half, left + cell - half, height - half, borderPaint);
            }
            if (i < password.length()) {
                float centerX = left + cell / 2;
                if (cipherEnable) {
                    // The dot's radius is an eighth of the cell's shorter side.
                    canvas.drawCircle(centerX, height / 2, Math.min(cell, height) / 8, textPaint);
                } else {
                    // ascent is negative, so subtracting half of descent plus ascent moves the
                    // baseline to centre the digit vertically.
                    canvas.drawText(password.substring(i, i + 1), centerX,
                            height / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
                }
            }
        }
    }
}
