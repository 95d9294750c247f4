/*
 * Radio group that turns the checked size button into a text size in pixels and reports it to one
 * listener. loadSizes reads four dimension resources and installs the checked-change handler, so
 * it must run before the widget reacts to checks. The two-argument constructor calls it; after the
 * one-argument constructor the sizes stay zero and there is no handler until loadSizes is called.
 * Each check change stores the matching size and passes getFontSize() to the listener.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import com.welrinix.student.R;

public class FontAdjust extends RadioGroup {
    private float middleSize;
    private float largeSize;
    private float greatSize;
    private float defaultSize;
    private float fontSize;

    private OnTextSizeChangeListener textSizeListener;

    public FontAdjust(Context context) {
        super(context, null);
    }

    /**
     * Zero means no size has been chosen yet, so the default article size is used and cached in
     * fontSize from then on.
     */
    private float getFontSize() {
        if (fontSize == 0) {
            fontSize = defaultSize;
        }
        return fontSize;
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener textSizeListener) {
        this.textSizeListener = textSizeListener;
    }

    public FontAdjust(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadSizes(context);
    }

    public void loadSizes(Context ct) {
        middleSize = ct.getResources().getDimension(R.dimen.game_text_size_middle);
        largeSize = ct.getResources().getDimension(R.dimen.game_text_size_large);
        greatSize = ct.getResources().getDimension(R.dimen.game_text_size_great);
        defaultSize = ct.getResources().getDimension(R.dimen.game_article_default_size);


        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // An id other than the three size buttons leaves fontSize unchanged, so the
                // listener gets the last chosen size again, or the default if none was chosen.
                switch (checkedId) {
                    case R.id.font_great:
                        fontSize = greatSize;
                        break;
                    case R.id.font_large:
                        fontSize = largeSize;
                        break;
                    case R.id.font_middle:
                        fontSize = middleSize;
                        break;
                    default:
                        break;
                }

                // Without a listener the choice is still stored, so a listener set later starts
                // from it.
                if (textSizeListener != null) {
                    textSizeListener.onTextSizeChanged(getFontSize());
                }
            }
        });

    }

    public interface OnTextSizeChangeListener {
        void onTextSizeChanged(float size);
    }
}
