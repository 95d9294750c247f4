/*
 * Binds the listening home screen. A ListeningInfoBean set through setBean drives background
 * images, three icon images, total time and pass count text, while a status title bar and a
 * network status view are included layouts. setBean stores the bean, sets bit 0x8 and requests a
 * rebind. The bean's bg object is registered as observed field 0, so a change to it sets bit 0x1
 * and refreshes only the two background images. executeBindings reads the bean fields under masks
 * 0x19 and 0x18, writes the views, applies one-time styling under 0x10, and then runs both include
 * passes.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;
import com.welrinix.student.data.model.listening.ListeningInfoBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;

import java.util.List;

public class ListeningHomeBinding extends ActivityDailyListening2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // 21 slots in all; the status title bar (slot 10) and network status view (slot 11) are
    // included inside the root at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    final String[] includes_3 = {"include_status_title_bar", "net_status_layout"};
    final int[] includeIndexes_3 = {10, 11};
    sIncludes.setIncludes(0, includes_3, includeIndexes_3,
        new int[]{R.layout.include_status_title_bar, R.layout.net_status_layout});
    // Id-only views fill slots 12 to 20. Slots 1 to 9 are views reached through their layout tags
    // because they carry binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.question, 12);
    sViewsWithIds.put(R.id.space, 13);
    sViewsWithIds.put(R.id.word_num_container, 14);
    sViewsWithIds.put(R.id.guide_line_board, 15);
    sViewsWithIds.put(R.id.tv_pass_num_info, 16);
    sViewsWithIds.put(R.id.item_container, 17);
    sViewsWithIds.put(R.id.tv_next_exercise, 18);
    sViewsWithIds.put(androidx.legacy.v4.R.id.bottom, 19);
    sViewsWithIds.put(R.id.tv_go_exercise, 20);
  }
  // views
  @NonNull
  private final View divider;

  public ListeningHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ListeningHomeBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 is the number of observed local fields: bg, the status title bar and the network
    // status view, which are ids 0, 1 and 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (ViewStubBinding) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.Space) bindings[13]
        , (TitleStatusBinding) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]);
    // Clears the lookup tags on the views bound below once mapBindings has placed them.
    this.ivHistory.setTag(null);
    this.ivRank.setTag(null);
    this.ivLevel.setTag(null);
    this.ivBgContent.setTag(null);
    this.ivBg.setTag(null);
    // The divider is stored here, not in the base class, because executeBindings styles it.
    this.divider = (View) bindings[6];
    this.divider.setTag(null);
    this.container.setTag(null);
    this.tvTotalTimeText.setTag(null);
    this.tvPassCount.setTag(null);
    this.tvTotalTime.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x10 before any bean is set, so the first pass applies the fixed styling
    // and empty bean values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the invalidate-all bit; it passes both the 0x19 and 0x18 masks, so a full refresh
      // rewrites every bound view.
      mDirtyFlags = 0x10L;
    }
    // The includes track their own dirty state and must be invalidated along with the parent.
    statusTitleBar.invalidateAll();
    netStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports true if the parent or either include still has a pass to run.
    if (statusTitleBar.hasPendingBindings()) {
      return true;
    }
    if (netStatus.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 45: generated variable id of the listening info
    if (45 == variableId) {
      setBean((com.welrinix.student.data.model.listening.ListeningInfoBean) variable);
    } else {
      // Ids other than 45 return false so the caller knows this layout does not declare them.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(
      @Nullable com.welrinix.student.data.model.listening.ListeningInfoBean ListeningInfo) {
    // The bean may be null; executeBindings then falls back to null strings and zero counts.
    this.mListeningInfo = ListeningInfo;
    synchronized (this) {
      // 0x8 passes both data masks, so a new bean refreshes the images, texts and bg registration
      // together.
      mDirtyFlags |= 0x8L;
    }
    // Tells property listeners that variable 45 changed before the rebind is scheduled.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to both includes so all three bindings use the same lifecycle.
    this.statusTitleBar.setLifecycleOwner(lifecycleOwner);
    this.netStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Field 0 is the bean's bg, registered in executeBindings rather than fixed at
        // construction.
        return onChangeBg((com.welrinix.student.data.model.listening.ListeningInfoBean.BgBean) object, fieldId);
      case 1:
        return onChangeStatusTitleBar((TitleStatusBinding) object,
            fieldId);
      case 2:
        return onChangeNetStatus((ViewStubBinding) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeBg(
      com.welrinix.student.data.model.listening.ListeningInfoBean.BgBean Bg, int fieldId) {
    // field id 0: the whole object changed
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 falls only inside mask 0x19, so a bg change rewrites the two background images
        // and nothing else.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStatusTitleBar(
      TitleStatusBinding StatusTitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // No branch reads 0x2; it only keeps hasPendingBindings true until the next pass clears
        // it.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNetStatus(
      ViewStubBinding NetStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Like 0x2, this bit is only cleared by the next pass and gates no view update.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps bits set during this pass for the following one.
      mDirtyFlags = 0;
    }
    List<ListeningInfoBean.IconBean> mListeningInfoIcon = null;
    java.lang.String mListeningInfoTotalTimeText = null;
    int mListeningInfoPassCount = 0;
    int mListeningInfoTotalTime = 0;
    ListeningInfoBean.BgBean mListeningInfoBg = null;
    ListeningInfoBean.IconBean mListeningInfoIconGet1 = null;
    // Takes the bean once into a local so every read in this pass sees the same object.
    ListeningInfoBean mListeningInfo = this.mListeningInfo;
    ListeningInfoBean.IconBean mListeningInfoIconGet2 = null;
    java.lang.String mListeningInfoPassCountJavaLangString = null;
    java.lang.String mListeningInfoTotalTimeJavaLangString = null;
    ListeningInfoBean.IconBean mListeningInfoIconGet0 = null;
    java.lang.String mListeningInfoBgBg = null;
    java.lang.String mListeningInfoBgContent = null;
    java.lang.String mListeningInfoIconGet2ImgUrl = null;
    java.lang.String mListeningInfoIconGet0ImgUrl = null;
    java.lang.String mListeningInfoIconGet1ImgUrl = null;

    // 0x19 is 0x10, 0x8 and 0x1 together: a full refresh, a new bean or a bg change. For example,
    // flags 0x1 give 0x1 & 0x19 = 0x1, so this block runs, while 0x1 & 0x18 = 0 skips the next
    // one.
    final long dirtyFlags_0 = dirtyFlags & 0x19L;
    if (dirtyFlags_0 != 0) {
      if (mListeningInfo != null) {
        // read mListeningInfo.bg
        mListeningInfoBg = mListeningInfo.getBg();
      }
      // Runs even when bg is null, so observed slot 0 always follows the bg just read from the
      // current bean.
      updateRegistration(0, mListeningInfoBg);

      if (mListeningInfoBg != null) {
        // read mListeningInfo.bg.content
        mListeningInfoBgContent = mListeningInfoBg.getContent();
        // read mListeningInfo.bg.bg
        mListeningInfoBgBg = mListeningInfoBg.getBg();
      }
    }
    // 0x18 covers only a full refresh or a new bean, since these values are read from the bean,
    // not from bg.
    if ((dirtyFlags & 0x18L) != 0) {

      if (mListeningInfo != null) {
        // read mListeningInfo.totalTime
        mListeningInfoTotalTime = mListeningInfo.getTotalTime();
        // read mListeningInfo.passCount
        mListeningInfoPassCount = mListeningInfo.getPassCount();
        // read mListeningInfo.icon
        mListeningInfoIcon = mListeningInfo.getIcon();
        // read mListeningInfo.totalTimeText
        mListeningInfoTotalTimeText = mListeningInfo.getTotalTimeText();
      }
      // A null bean leaves both counts at 0, so the texts show "0". A bean with totalTime 125 and
      // passCount 3 yields "125" and "3".
      mListeningInfoTotalTimeJavaLangString = String.valueOf(mListeningInfoTotalTime);
      mListeningInfoPassCountJavaLangString = String.valueOf(mListeningInfoPassCount);

      // A non-null icon list is read at indices 2, 0 and 1, so it must hold at least three
      // entries.
      if (mListeningInfoIcon != null) {
        // read mListeningInfo.icon.get(2)
        mListeningInfoIconGet2 = mListeningInfoIcon.get(2);
        // read mListeningInfo.icon.get(0)
        mListeningInfoIconGet0 = mListeningInfoIcon.get(0);
        // read mListeningInfo.icon.get(1)
        mListeningInfoIconGet1 = mListeningInfoIcon.get(1);
      }

      if (mListeningInfoIconGet2 != null) {
        // read mListeningInfo.icon.get(2).imgUrl
        mListeningInfoIconGet2ImgUrl = mListeningInfoIconGet2.getImgUrl();
      }
      if (mListeningInfoIconGet0 != null) {
        // read mListeningInfo.icon.get(0).imgUrl
        mListeningInfoIconGet0ImgUrl = mListeningInfoIconGet0.getImgUrl();
      }
      if (mListeningInfoIconGet1 != null) {
        // read mListeningInfo.icon.get(1).imgUrl
        mListeningInfoIconGet1ImgUrl = mListeningInfoIconGet1.getImgUrl();
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Icon 1 goes to ivHistory, icon 2 to ivRank and icon 0 to ivLevel. Each call also passes a
      // bundled drawable along with the URL read above.
      ViewBindingAdapters.loadImage(this.ivHistory, mListeningInfoIconGet1ImgUrl, ViewDataBinding
          .getDrawableFromResource(ivHistory, R.drawable.listen_history_record), null);
      ViewBindingAdapters.loadImage(this.ivRank, mListeningInfoIconGet2ImgUrl, ViewDataBinding
          .getDrawableFromResource(ivRank, R.drawable.listen_rank), null);
      ViewBindingAdapters.loadImage(this.ivLevel, mListeningInfoIconGet0ImgUrl, ViewDataBinding
          .getDrawableFromResource(ivLevel, R.drawable.wordbook_rank), null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTimeText, mListeningInfoTotalTimeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassCount, mListeningInfoPassCountJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, mListeningInfoTotalTimeJavaLangString);
    }
    if (dirtyFlags_0 != 0) {
      // Both background URLs come from bg, and each call passes its own bundled drawable.
      ViewBindingAdapters.loadImage(this.ivBgContent, mListeningInfoBgContent, ViewDataBinding
          .getDrawableFromResource(ivBgContent, R.drawable.listen_home_bg_content), null);
      ViewBindingAdapters.loadImage(this.ivBg, mListeningInfoBgBg, ViewDataBinding
          .getDrawableFromResource(ivBg, R.drawable.listen_home_bg), null);
    }
    // Only a full refresh sets 0x10, so the divider rounding and the hidden back button are
    // applied once rather than on every bean update.
    if ((dirtyFlags & 0x10L) != 0) {
      // The corner size comes from the dp_4 dimension resource, converted to pixels by
      // getDimension.
      ViewBindingAdapters.clipRound(this.divider, this.divider.getResources().getDimension(R.dimen.dp_4));
      this.statusTitleBar.setShowBack(false);
    }
    // Both include passes run every time, status title bar first.
    executeBindingsOn(statusTitleBar);
    executeBindingsOn(netStatus);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bg
      flag 1 (0x2L): statusTitleBar
      flag 2 (0x4L): netStatus
      flag 3 (0x8L): listeningInfo
      flag 4 (0x10L): null
    flag mapping end*/
}
