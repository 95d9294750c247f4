/*
 * Soft keyboard view on the platform KeyboardView that loads a letter layout chosen by screen
 * orientation and forwards key presses to an OnKeyboardInputListener. Shift is handled inside the
 * view by relabeling letter keys and moving their codes between lower and upper case. Delete, done
 * and other keys reach the listener as onDelete, onDone or append. After the default drawing,
 * icons are painted over the delete, space and shift keys, and previews are turned off for those
 * keys and done.
 */
package com.welrinix.lib.game.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.XmlIds;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 自定义键盘视图
 */
public class VtKeyboardView extends KeyboardView {

    public VtKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupKeyboard();
    }

    public VtKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupKeyboard();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VtKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupKeyboard();
    }

    /**
     * Runs whenever a key is redrawn, so the preview setting follows the last key invalidated;
     * code 32 is the space key, which drawKeyIcons gives a space icon.
     */
    @Override
    public void invalidateKey(int keyIndex) {
        super.invalidateKey(keyIndex);
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        // Out-of-range indexes, including negative ones, leave the preview setting unchanged.
        if (keys == null || keyIndex < 0 || keyIndex >= keys.size()) {
            return;
        }
        Keyboard.Key key = keys.get(keyIndex);
        switch (key.codes[0]) {
            case 32:
            case Keyboard.KEYCODE_SHIFT:
            case Keyboard.KEYCODE_DELETE:
            case Keyboard.KEYCODE_DONE:
                setPreviewEnabled(false);
                setPopupOffset(0, 0);
                break;
            default:
                setPreviewEnabled(true);
                break;
        }
    }

    /**
     * Matches labels made only of ASCII letters; toggleShift relabels only the keys whose labels
     * match.
     */
    static Pattern letterPattern = Pattern.compile("^[a-zA-Z]+$");

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getKeyboard() == null) {
            return;
        }
        drawKeyIcons(canvas);
    }

    private OnKeyboardInputListener inputListener;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a keyboard the view shrinks to its padding; with one it takes the full offered
        // width and the keyboard's own height plus vertical padding, ignoring the height spec.
        if (getKeyboard() == null) {
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(),
                    getPaddingTop() + getPaddingBottom());
        } else {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    getKeyboard().getHeight() + getPaddingTop() + getPaddingBottom());
        }
    }

    public void setOnKeyboardInputListener(OnKeyboardInputListener inputListener) {
        this.inputListener = inputListener;
    }

    private void setupKeyboard() {
        int orientation = getContext().getResources().getConfiguration().orientation;
        // Landscape gets its own layout resource; every other orientation uses the default layout.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setKeyboard(new Keyboard(getContext(), XmlIds.keyboard_abc_land));
        } else {
            setKeyboard(new Keyboard(getContext(), XmlIds.keyboard_abc));
        }
        setOnKeyboardActionListener(new OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Shift never reaches the listener, and other presses are dropped while no
                // listener is set.
                if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                    toggleShift();
                } else if (inputListener != null) {
                    if (primaryCode == Keyboard.KEYCODE_DELETE) {
                        inputListener.onDelete();
                    } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                        inputListener.onDone();
                    } else {
                        // The key code is cast straight to a char, so a letter key's code must
                        // equal its character value.
                        inputListener.append((char) primaryCode);
                    }
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }


            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    private void toggleShift() {
        // The flag is flipped before the loop, so isShifted() below reads the new state.
        setShifted(!isShifted());
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            if (key.label != null && isLetterSequence(key.label)) {
                if (isShifted()) {
                    key.label = key.label.toString().toUpperCase();
                    // Subtracting 32 moves an ASCII lowercase code to upper case; e.g. 'a' (97)
                    // becomes 'A' (65), and unshifting adds the 32 back.
                    key.codes[0] -= 32;
                } else {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] += 32;
                }
            }
        }
    }

    private void drawKeyIcons(Canvas canvas) {
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                drawKeyIcon(GameDrawables.game_keyboard_backspace, canvas, key);
            } else if (key.codes[0] == 32) {
                drawKeyIcon(GameDrawables.game_keyboard_space, canvas, key);
            } else if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                // The shift icon is picked from the current shifted state each time the keys are
                // drawn.
                drawKeyIcon(
                        isShifted() ? GameDrawables.game_ic_keyboard_uppercase : GameDrawables.game_ic_keyboard_lower_case,
                        canvas, key);
            }
        }
    }

    private void drawKeyIcon(int iconId, Canvas canvas, Keyboard.Key key) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), iconId);
        int[] drawableState = key.getCurrentDrawableState();
        // Pressed and checked states are applied only to keys whose first code is nonzero.
        if (key.codes[0] != 0) {
            drawable.setState(drawableState);
        }
        // The icon is centered on the key at its intrinsic size; e.g. a key at x 100 with width 80
        // and left padding 10 has center x 150, so a 24 px icon spans 138 to 162.
        final int keyCenterX = key.x + getPaddingLeft() + key.width / 2;
        final int keyCenterY = key.y + getPaddingTop() + key.height / 2;
        drawable.setBounds(keyCenterX - drawable.getIntrinsicWidth() / 2,
                keyCenterY - drawable.getIntrinsicHeight() / 2,
                keyCenterX + drawable.getIntrinsicWidth() / 2,
                keyCenterY + drawable.getIntrinsicHeight() / 2);
        drawable.draw(canvas);
    }

    private boolean isLetterSequence(CharSequence sequence) {
        return letterPattern.matcher(sequence).matches();
    }

    /**
     * Receives typed characters, deletes and done from this view; shift presses are not reported.
     */
    public interface OnKeyboardInputListener {

        void append(char letter);

        void onDelete();

        void onDone();
    }
}
