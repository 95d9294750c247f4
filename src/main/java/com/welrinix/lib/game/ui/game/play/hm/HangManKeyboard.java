/*
 * Builds a three-row letter keyboard as a custom ViewGroup with one TextView key per letter, all
 * created at construction in row order. Measuring and layout both take the key width from the
 * available width, so that ten keys and eleven gaps fill the widest row, and shorter rows are
 * centred. A tap passes the key's first character to a single listener. setKeyState recolours keys
 * and turns them on or off from a map keyed by letter. Layout walks the children by index, so
 * child order must stay the same as the order the keys were added.
 */
package com.welrinix.lib.game.ui.game.play.hm;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameDimens;
import com.welrinix.lib.game.GameDrawables;

import java.util.Map;

public class HangManKeyboard extends ViewGroup {
    /**
     * Row order fixes each key's child index. The longest row has ten letters, which the key-width
     * formula in measuring and layout assumes.
     */
    private static final String[] keyRows = new String[]{
            "qwertyuiop",
            "asdfghjkl",
            "zxcvbnm"
    };
    private KeyClickListener keyClickListener;
    int horizontalGap;
    int verticalGap;
    int keyHeight;
    float keyTextSize;
    int keyTextColor;

    /**
     * Reads only the first character of the tapped key's text, so every key must hold
     * one-character text. Taps do nothing until a listener is set.
     */
    private final OnClickListener keyClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (keyClickListener != null) {
                keyClickListener.append(((TextView) v).getText().charAt(0));
            }
        }
    };

    public HangManKeyboard(Context context) {
        this(context, null);
    }

    public HangManKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HangManKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Dimensions and colour are read before any key is created, because createKey applies
     * keyTextColor and keyTextSize to each new key.
     */
    private void init(Context context) {
        horizontalGap = getResources().getDimensionPixelSize(GameDimens.dp_3);
        verticalGap = getResources().getDimensionPixelSize(GameDimens.dp_9);
        keyHeight = getResources().getDimensionPixelSize(GameDimens.keyHeight);
        keyTextSize = getResources().getDimensionPixelSize(GameDimens.keyTextSize);
        keyTextColor = ContextCompat.getColor(context, GameColorIds.keyboard_text_color);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String row : keyRows) {
            for (int i = 0; i < row.length(); i++) {
                addView(createKey(context, String.valueOf(row.charAt(i))));
            }
        }
    }

    private TextView createKey(Context context, String text) {
        TextView key = new TextView(context);
        key.setText(text);
        key.setTextColor(keyTextColor);
        // keyTextSize is already a pixel dimension, so setting it in PX stops it from being scaled
        // a second time as sp.
        key.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        key.setBackgroundResource(GameDrawables.game_hm_keyboard);
        key.setGravity(Gravity.CENTER);
        return key;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // Ten keys share the width that is left after eleven gaps (one on each side and nine
        // between). With width 1080 and a gap of 9, this gives (1080 - 99) / 10 = 98 by integer
        // division.
        int keyWidth = (width - horizontalGap * 11) / 10;
        int h = keyHeight;
        int x, y = verticalGap;
        int index = 0;
        for (String row : keyRows) {
            // Centres the row by splitting the spare width evenly on both sides. With keyWidth 98
            // and gap 9, a nine-key row spans 9*107 - 9 = 954, so x starts at (1080 - 954) / 2 =
            // 63.
            x = (width - (row.length() * (keyWidth + horizontalGap) - horizontalGap)) / 2;
            for (int i = 0; i < row.length(); i++) {
                View child = getChildAt(index);
                child.setOnClickListener(keyClick);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                layoutParams.width = keyWidth;
                layoutParams.height = h;
                child.layout(x, y, x + keyWidth, y + h);
                x = x + keyWidth + horizontalGap;
                // y moves down one key height plus a gap only after the last key of a row.
                if (i == row.length() - 1) {
                    y = y + h + verticalGap;
                }
                index++;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is three key rows plus four vertical gaps (top, two between rows, bottom). The
        // height spec is ignored.
        int height = keyHeight * 3 + verticalGap * 4;
        // Clamped at zero, so a width smaller than the eleven gaps cannot produce a negative
        // EXACTLY spec.
        int keyWidth = Math.max(0, (width - horizontalGap * 11) / 10);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(keyWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(keyHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    public void setKeyState(Map<String, KeyState> keyState) {
        if (keyState == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            TextView key = (TextView) getChildAt(i);
            String letter = key.getText().toString();
            // A letter that is missing from the map, or mapped to null, goes back to the default
            // colour and is enabled again. A map that omits a letter therefore resets that key.
            if (!keyState.containsKey(letter) || keyState.get(letter) == null) {
                key.setTextColor(keyTextColor);
                key.setEnabled(true);
                continue;
            }
            KeyState ks = keyState.get(letter);
            key.setTextColor(ks.textColor);
            key.setEnabled(ks.enabled);
        }
    }

    public void setOnKeyClickListener(KeyClickListener keyClickListener) {
        this.keyClickListener = keyClickListener;
    }

    /**
     * Receives the character shown on the key, which with these rows is always a lowercase a–z.
     */
    public interface KeyClickListener {
        void append(char text);
    }

    public static class KeyState {
        public boolean enabled;
        public int textColor;

        public KeyState(boolean enabled, int textColor) {
            this.enabled = enabled;
            this.textColor = textColor;
        }
    }
}
