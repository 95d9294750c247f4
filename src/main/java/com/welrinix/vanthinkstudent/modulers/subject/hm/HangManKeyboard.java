/*
 * Lays out 26 lowercase letter keys as TextViews in three QWERTY rows, building them once in the
 * constructor in row order so the child index maps to a letter. onMeasure fixes the height,
 * onLayout sizes keys from the width and centres each row, and a listener set on the keyboard is
 * handed to the keys instead of the container.
 */
package com.welrinix.vanthinkstudent.modulers.subject.hm;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrinix.student.R;

public class HangManKeyboard extends ViewGroup {

    public HangManKeyboard(Context context) {
        this(context, null, 0);
    }

    public HangManKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HangManKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initKeys(context);
    }

    private static final String[] KEY_ROWS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
    int rowSpacing;
    int keySpacing;
    int keyHeight;
    float keyTextSize;
    int keyTextColor;
    LayoutInflater inflater;
    View.OnClickListener keyClickListener;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is three key rows plus four gaps, one above, two between and one below the rows,
        // whatever the height spec says.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), keyHeight * 3 + rowSpacing * 4);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        // Ten keys in the top row need eleven gaps counting both edges; for example width 1080 and
        // spacing 9 give (1080-99)/10 = 98.
        int keyWidth = (width - keySpacing * 11) / 10;
        int keyHeight = this.keyHeight;

        int index = 0;
        int top = rowSpacing;
        for (String row : KEY_ROWS) {
            // Centres the row: with keyWidth 98 and spacing 9, a nine-key row spans 9*107-9 = 954,
            // so left = (1080-954)/2 = 63.
            int left = (width - (row.length() * (keyWidth + keySpacing) - keySpacing)) / 2;
            for (int i = 0; i < row.length(); i++) {
                final View child = getChildAt(index);
                // The listener reaches the keys only here, so one set after layout takes effect on
                // the next layout pass.
                child.setOnClickListener(keyClickListener);

                final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                layoutParams.width = keyWidth;
                layoutParams.height = keyHeight;

                child.layout(left, top, left + keyWidth, top + keyHeight);
                left += keyWidth + keySpacing;

                // After the last key of a row the top moves down one key height and one gap.
                if (i == row.length() - 1) {
                    top += this.keyHeight + rowSpacing;
                }
                index++;
            }
        }
    }

    private void initKeys(Context context) {
        keySpacing = getResources().getDimensionPixelSize(R.dimen.dp_3);
        rowSpacing = getResources().getDimensionPixelSize(R.dimen.dp_9);
        keyHeight = getResources().getDimensionPixelSize(R.dimen.keyHeight);
        keyTextSize = getResources().getDimensionPixelSize(R.dimen.keyTextSize);
        keyTextColor = ContextCompat.getColor(context, R.color.keyboard_text_color);

        inflater = LayoutInflater.from(context);
        for (String row : KEY_ROWS) {
            for (int i = 0; i < row.length(); i++) {
                addView(createKey(context, String.valueOf(row.charAt(i))));
            }
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // super is not called, so the container itself does not become clickable.
        keyClickListener = l;
    }

    private TextView createKey(Context context, String key) {
        TextView button = new TextView(context);
        button.setText(key);
        button.setTextColor(keyTextColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        button.setBackgroundResource(R.drawable.game_hm_keyboard);
        button.setGravity(Gravity.CENTER);

        return button;
    }
}
