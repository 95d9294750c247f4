/*
 * Connects an exercise bean and its detail view model to an audio icon and an explanation text.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the lock, recomputes only values whose
 * inputs changed, and pushes them to the views. The icon animates when the playing audio equals
 * the bean's non-empty audio, and tapping it asks the view model to play that audio.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;
import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;
import com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel;

public class YYTyljDetailBindingImpl extends YYTyljDetailBindingBase implements ClickListener.ClickCallback {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Gives slots 3 to 5 of the mapBindings array to views found by id; slots 0 to 2 come from
	 * binding tags.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.welrinix.lib.game.R.id.tv_right, 3);
		sViewsWithIds.put(com.welrinix.lib.game.R.id.tv_mine, 4);
		sViewsWithIds.put(com.welrinix.lib.game.R.id.iv_mine, 5);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener clickCallback;

	public YYTyljDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private YYTyljDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			);
		this.ivAudio.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvExplain.setTag(null);
		setRootTag(root);
		// listeners
		clickCallback = new ClickListener(this, 1);
		// Runs last so the first rebind sees the mapped views and the built listener; it replaces
		// the all-ones initial flags with 0x20.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning 0x20 alone is enough: every mask in executeBindings (0x2f, 0x2a, 0x20)
				// includes it.
				mDirtyFlags = 0x20L;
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
		if (BR.model == variableId) {
			setModel((com.welrinix.lib.game.bean.yy.game.YYExerciseBean) variable);
		}
		else if (BR.position == variableId) {
			setPosition((java.lang.Integer) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * The bean itself is not registered as observable, so changes inside it trigger nothing; only
	 * its tyljModel is watched, re-registered each rebind.
	 */
	public void setModel(@Nullable com.welrinix.lib.game.bean.yy.game.YYExerciseBean Model) {
		this.model = Model;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}
	public void setPosition(@Nullable java.lang.Integer Position) {
		// not used property
	}
	@Override
	public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel ViewModel) {
		// Moves slot 2's listener from the old view model to the new one; null only removes it.
		updateRegistration(2, ViewModel);
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot ids match updateRegistration: 0 is playingAudio, 1 the tyljModel, 2 the view model;
		// returning true requests a rebind.
		switch (localFieldId) {
			case 0 :
				return updatePlayingAudioDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return updateModelDirty((com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel) object, fieldId);
			case 2 :
				return updateViewModelDirty((com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel) object, fieldId);
		}
		return false;
	}
	private boolean updatePlayingAudioDirty(androidx.databinding.ObservableField<java.lang.String> ObservablePlayingAudio, int fieldId) {
		// Only whole-object notifications (BR._all) set a bit; ObservableField.set sends BR._all
		// when the value changes, so playingAudio updates are caught.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean updateModelDirty(com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel Model, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean updateViewModelDirty(com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock keeps bits set during binding for the next pass
			// instead of losing them.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		YYExerciseBean model = this.model;
		YYBaseGameDetailViewModel viewModel = this.viewModel;
		String modelTyljModelAudio = null;
		boolean audioIsPlaying = false;
		String modelTyljModelExplain = null;
		boolean modelTyljModelExplainIsNull = false;

		// Example: setViewModel alone leaves 0x4, which passes this 0x2f test but fails the 0x2a
		// test below.
		if ((dirtyFlags & 0x2fL) != 0) {
			YYTYLJModel modelTyljModel = null;
			if (model != null) {
				// read model.getTyljModel()
				modelTyljModel = model.getTyljModel();
			}
			// Re-registering each pass moves slot 1's listener to the bean's current tyljModel.
			updateRegistration(1, modelTyljModel);
			ObservableField<String> viewModelPlayingAudio = null;
			if (viewModel != null) {
				viewModelPlayingAudio = viewModel.playingAudio;
			}
			updateRegistration(0, viewModelPlayingAudio);
			if (modelTyljModel != null) {
				// read model.getTyljModel().getAudio()
				modelTyljModelAudio = modelTyljModel.getAudio();
			}
			// TextUtils.equals treats two nulls as equal, so nothing playing and no audio still
			// counts as a match.
			audioIsPlaying = TextUtils.equals(viewModelPlayingAudio != null ? viewModelPlayingAudio.get() : null, modelTyljModelAudio);
			if ((dirtyFlags & 0x2fL) != 0) {
				if (audioIsPlaying) {
					dirtyFlags |= 0x80L;
				}
				else {
					dirtyFlags |= 0x40L;
				}
			}
			// 0x2a is model, tyljModel and invalidateAll: the explanation ignores view model bits
			// 0x1 and 0x4.
			if ((dirtyFlags & 0x2aL) != 0) {
				if (modelTyljModel != null) {
					// read model.getTyljModel().getExplain()
					modelTyljModelExplain = modelTyljModel.getExplain();
				}
				modelTyljModelExplainIsNull = modelTyljModelExplain == null;
				if ((dirtyFlags & 0x2aL) != 0) {
					if (modelTyljModelExplainIsNull) {
						dirtyFlags |= 0x200L;
					}
					else {
						dirtyFlags |= 0x100L;
					}
				}
			}
		}
		// A null explanation yields the fixed prefix plus the fixed fallback; any other value is
		// appended to the prefix unchanged.
		String explainText = (dirtyFlags & 0x2aL) != 0 ? "\u89e3\u91ca: ".concat(modelTyljModelExplainIsNull ? "\u65e0" : modelTyljModelExplain) : null;
		boolean audioNotEmpty = (dirtyFlags & 0x80L) != 0 ? !TextUtils.isEmpty(modelTyljModelAudio) : false;
		// Example: playing "x" and audio "x" give true; both null match but give false because the
		// audio is empty.
		boolean startAnim = (dirtyFlags & 0x2fL) != 0 && audioIsPlaying ? audioNotEmpty : false;
		if ((dirtyFlags & 0x2fL) != 0) {
			BindingAdapters.setStartAnim(this.ivAudio, startAnim);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// Only a full invalidation reaches here, so the listener is attached on the first bind
			// and kept.
			this.ivAudio.setOnClickListener(clickCallback);
		}
		if ((dirtyFlags & 0x2aL) != 0) {
			TextViewBindingAdapter.setText(this.tvExplain, explainText);
		}
	}
	// callback impls
	@Override
	public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
		// localize variables for thread safety
		// model
		YYExerciseBean model = this.model;
		// viewModel
		YYTyljDetailViewModel viewModel = this.viewModel;

		// viewModel != null && model != null && model.tyljModel != null
		if (viewModel != null && model != null) {
			// Reads the tyljModel at click time, not from the last bind, so the current bean's
			// audio plays.
			YYTYLJModel modelTyljModel = model.getTyljModel();
			if (modelTyljModel != null) {
				viewModel.playAudio(modelTyljModel.getAudio());
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.playingAudio
		flag 1 (0x2L): model.tyljModel
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): model
		flag 5 (0x20L): invalidateAll
		flag 6 (0x40L): viewModel.playingAudio != model.tyljModel.audio
		flag 7 (0x80L): viewModel.playingAudio == model.tyljModel.audio
		flag 8 (0x100L): model.tyljModel.explain != null
		flag 9 (0x200L): model.tyljModel.explain == null
	flag mapping end*/
}
