/*
 * A floating action button with three states, START, LOADING and END. START and END show the icons
 * given in the layout, while LOADING shows an animated loading drawable and disables the button.
 * The accessibility description is built on each call from the state name and an info string.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.LoadingDrawable;
import com.welrinix.vanthinkstudent.Styleable;

public class StatusFloatingActionButton extends FloatingActionButton {
    public enum RecordStatus {
        START, LOADING, END,
    }

    private RecordStatus status = RecordStatus.START;


    private int startIconRes;
    private int endIconRes;

    private String info = "";

    private LoadingDrawable loadingDrawable;

    public StatusFloatingActionButton(Context context) {
        this(context, null);
    }

    public StatusFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取布局文件中的自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.StatusFloatingActionButton);
        startIconRes = array.getResourceId(2, 0);
        endIconRes = array.getResourceId(0, 0);
        // Size in pixels of the loading drawable, 30 by default.
        int size = array.getDimensionPixelSize(1, 30);
        loadingDrawable = new LoadingDrawable(size);
        //回收
        array.recycle();

        // Shows the START icon once the attributes have been read.
        setStatus(status);
    }

    public void setStatus(RecordStatus status) {
        this.status = status;
        loadingDrawable.startAnimation();
        // Only LOADING disables clicks.
        setEnabled(this.status != RecordStatus.LOADING);
        setContentDescription(status.toString());

        switch (this.status) {
            case START:
                setImageResource(startIconRes);
                break;
            case END:
                setImageResource(endIconRes);
                break;
            case LOADING:
                setImageDrawable(loadingDrawable);
                loadingDrawable.startAnimation();
                break;
        }
    }

    @Override
    public CharSequence getContentDescription() {
        // Field initializers run after the superclass constructor, so status is still null if the
        // getter is called from there.
        if (status == null) {
            return "";
        }
        // E.g. LOADING with info "x" gives "LOADING ## x"; the value passed to
        // setContentDescription is not what this returns.
        return status.name().concat(" ## ").concat(info);
    }

    public RecordStatus getStatus() {
        return status;
    }

    public void setInfo(String info) {
        // Takes effect at the next getContentDescription call; nothing is redrawn.
        this.info = info;
    }
}
