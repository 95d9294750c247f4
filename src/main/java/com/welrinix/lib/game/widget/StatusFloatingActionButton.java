/*
 * Floating action button whose icon follows a numeric status kept in one field. The three-argument
 * constructor reads the start and end image resources and the loading drawable size from styled
 * attributes. It then pushes the default status through setStatus, so the icon is in place before
 * the first draw. After that, callers change the look only through setStatus.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.LoadingDrawable;
import com.welrinix.lib.game.GameStyleable;

public class StatusFloatingActionButton extends FloatingActionButton {

    private int startImage;
    private int endImage;
    private LoadingDrawable statusDrawable;

    /**
     * Defaults to the start state; the constructor applies it through setStatus instead of setting
     * an image directly.
     */
    private int status = 1;

    public StatusFloatingActionButton(Context context) {
        this(context, null);
    }

    public int getStatus() {
        return status;
    }

    //1开始，2加载中（不可点击），3结束
    public void setStatus(int status) {
        this.status = status;
        // Clicks are off only while loading; any other value, unknown ones included, turns the
        // button back on.
        setEnabled(this.status != 2);
        switch (this.status) {
            case 1:
                setImageResource(startImage);
                break;
            case 2:
                setImageDrawable(statusDrawable);
                statusDrawable.startAnimation();
                break;
            case 3:
                setImageResource(endImage);
                break;
            // Values outside 1..3 are stored and enable the button but leave the current image as
            // it was.
            default:
                break;
        }
    }

    public StatusFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array =
                context.obtainStyledAttributes(attrs, GameStyleable.StatusFloatingActionButton);
        // A missing attribute gives resource id 0, which setStatus later passes as is to
        // setImageResource.
        startImage = array.getResourceId(GameStyleable.StatusFloatingActionButton_startImg, 0);
        endImage = array.getResourceId(GameStyleable.StatusFloatingActionButton_endImg, 0);
        // The loading drawable size falls back to 30 pixels when the attribute is absent.
        statusDrawable = new LoadingDrawable(array.getDimensionPixelSize(GameStyleable.StatusFloatingActionButton_size, 30));
        array.recycle();
        setStatus(status);
    }
}
