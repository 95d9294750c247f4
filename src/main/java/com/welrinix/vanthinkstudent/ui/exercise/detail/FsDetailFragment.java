/*
 * Fragment whose text stem, option list, seek bar, play button and progress text are injected by
 * FsDetailFragment_ViewBinding. That binding also routes clicks on the play button to onClick.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment;
import com.welrinix.vanthinkstudent.widget.OptionsView;

public class FsDetailFragment extends BaseAppFragment {

    @BindView(R.id.fs_content)
    TextView mFsContent;//题干

    @BindView(R.id.optionlist)
    OptionsView mOptions;//选项

    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;//进度条

    @BindView(R.id.iv_play)
    ImageView mIvPlay;//播放按钮

    @BindView(R.id.tv_progress)
    TextView mTvProgress;//进度

    /**
     * Called by the binding's debounced listener when iv_play is tapped, which is the only id
     * wired here; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.iv_play})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                break;
        }
    }

    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

}
