/*
 * Draws a three-row QWERTY keyboard of 26 single-letter TextView keys for the hangman game. init
 * adds the keys in keyRows order, and onLayout walks keyRows again with a running child index, so
 * the two loops must stay in step. onMeasure fixes the height to three key rows with a gap above,
 * between and below them, which matches the y steps in onLayout. A listener passed to
 * setOnClickListener is kept for the keys rather than the group and is attached to every key on
 * each layout pass.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.student.R;

public class HangManKeyboard extends ViewGroup {

    /**
     * Rows top to bottom; the longest row has ten keys, which sets the key width in onLayout.
     */
    private static final String[] keyRows = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};

    int keyGap;
    int rowGap;
    int keyHeight;
    float keyTextSize;
    int keyTextColor;

    public HangManKeyboard(Context context) {
        this(context, null, 0);
    }

    public HangManKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HangManKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        keyGap = getResources().getDimensionPixelSize(R.dimen.dp_3);
        rowGap = getResources().getDimensionPixelSize(R.dimen.dp_9);
        keyHeight = getResources().getDimensionPixelSize(R.dimen.keyHeight);
        // Read as whole pixels and applied with COMPLEX_UNIT_PX in createKey, so the size is not
        // scaled a second time.
        keyTextSize = getResources().getDimensionPixelSize(R.dimen.keyTextSize);
        keyTextColor = ContextCompat.getColor(context, R.color.keyboard_text_color);
        LayoutInflater.from(context);
        for (String row : keyRows) {
            for (int i = 0; i < row.length(); i++) {
                addView(createKey(context, String.valueOf(row.charAt(i))));
            }
        }
    }

    private TextView createKey(Context context, String key) {
        TextView textView = new TextView(context);
        textView.setText(key);
        textView.setTextColor(keyTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        textView.setBackgroundResource(R.drawable.game_hm_keyboard);
        textView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        return textView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // Ten keys in the longest row with a gap at both ends and between each pair give eleven
        // gaps; at 1000 px wide with a 10 px gap a key is (1000 - 110) / 10 = 89 px.
        int keyWidth = (width - keyGap * 11) / 10;
        int keyHeight = this.keyHeight;
        int x;
        int y = rowGap;
        int index = 0;
        for (String row : keyRows) {
            // Each row is centred horizontally.
            int rowWidth = row.length() * (keyWidth + keyGap) - keyGap;
            // With those numbers the ten-key row spans 10 * 99 - 10 = 980 px and starts at x = 10,
            // while the seven-key row spans 683 px and starts at 158.
            x = (width - rowWidth) / 2;
            for (int i = 0; i < row.length(); i++) {
                View child = getChildAt(index);
                // Keys get the stored listener only here, so a listener set after a layout pass
                // reaches them at the next onLayout.
                child.setOnClickListener(clickListener);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                params.width = keyWidth;
                params.height = keyHeight;
                child.layout(x, y, x + keyWidth, y + keyHeight);

                x += keyGap + keyWidth;

                if (i == row.length() - 1) {
                    y += this.keyHeight + rowGap;
                }
                index++;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and the width is taken as offered.
        setMeasuredDimension(width, 3 * keyHeight + (4 * rowGap));
    }

    OnClickListener clickListener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        clickListener = l;
    }
}
