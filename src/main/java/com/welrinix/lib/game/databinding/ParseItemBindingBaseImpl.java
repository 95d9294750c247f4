/*
 * Maps the analysis item's views once and then keeps them in step with parseBean. setParseBean
 * stores the bean, sets dirty bit 0x1 and requests a rebind. When that bit or the full-rebind bit
 * 0x2 is set, executeBindings writes the bean's rich text and sets the audio button's visibility.
 * The audio views are held in superclass fields and the text view in a private field.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.ParseBean;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_item_analysis: maps its views into ParseItemBindingBase by their ids and binds parseBean
 * as VideoParseBinding does: the explanation's rich text ("无" when it has none) and the audio button, shown only
 * when the explanation has audio.
 */
public class ParseItemBindingBaseImpl extends ParseItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 become audioAnim and audioButton. Slot 3, the text, has no entry here and
        // is found through its binding slot.
        sViewsWithIds.put(R.id.audio_anim, 1);
        sViewsWithIds.put(R.id.audio_button, 2);
    }

    // views
    @NonNull
    private final TextView analysisText;
    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ParseItemBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two id-mapped audio views and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ParseItemBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.analysisText = (TextView) bindings[3];
        this.analysisText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x2 makes the first executeBindings set the text and the
            // button's visibility before any bean is given.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the module's BindingVariables ids, not BR. Only parseBean is accepted, and any
        // other id returns false.
        if (BindingVariables.parseBean == variableId) {
            setParseBean((ParseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParseBean(@Nullable ParseBean value) {
        this.mParseBean = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.parseBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParseBean parseBean = mParseBean;
        Spannable parseBeanRichText = null;
        java.lang.String audioUrl = null;

        // Mask 0x3 is parseBean or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no bean, both the text and the audio link stay null, so the text is set
                // from null and the button is hidden.
                if (parseBean != null) {
                    parseBeanRichText = parseBean.getRichText();
                    audioUrl = parseBean.audio;
                }
            TextViewBindingAdapter.setText(analysisText, parseBeanRichText);
            // TextUtils.isEmpty treats null and "" alike, so the button shows only for a non-empty
            // audio string.
            audioButton.setVisibility(TextUtils.isEmpty(audioUrl) ? View.GONE : View.VISIBLE);
        }
    }
}
