/*
 * Shows the test banks of one book within an activity for a class as a four-column grid, with a
 * progress bar and share text. Book, activity and class ids come from the launch intent and feed
 * every load. Changes to the view model's topic field rebuild the grid, and changes to its QR
 * field open a route. Tapping a bank first checks whether it is protected. Open or bound banks
 * start the homework, while others show a lock overlay offering a QR scan or a video. The scan
 * result returns through onActivityResult.
 */
package com.welrinix.vanthinkstudent.ui.activitie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.student.R;
import com.welrinix.student.data.model.homework.AntiTheftBean;
import com.welrinix.student.data.model.info.QrResultBean;
import com.welrinix.student.ui.ai2.VideoPlayerActivity;
import com.welrinix.vanthinkstudent.bean.activitie.SelectorTopicBean;
import com.welrinix.vanthinkstudent.databinding.ShareDialogBindingBase;
import com.welrinix.vanthinkstudent.launcher.GameLauncher;
import com.welrinix.vanthinkstudent.repository2.LibraryRepository;
import com.welrinix.vanthinkstudent.ui.home.CaptureActivity;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;

import java.util.Objects;

public class SelectorTopicActivity extends DataBindingActivity<ShareDialogBindingBase> {

    private SelectorTopicViewModel viewModel;
    /**
     * The topic data bound last. The topic-click handler reads the bank id, resource id and game
     * info from it, so a click only works after the first bind.
     */
    private SelectorTopicBean topicBean;
    private String bookId;
    private String activityId;
    private String classId;
    /**
     * The same object as this, set in onCreate. The anonymous listeners use it to start the
     * homework, the video and the scanner.
     */
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selecter_topic;
    }

    /**
     * Uses the three ids read in onCreate, so it must not run before they are set.
     */
    private void loadTopics(){
        viewModel.loadTopics(bookId, activityId, classId);
    }
    private void init(){
        viewModel = obtainViewModel(SelectorTopicViewModel.class);
        // The first load happens here, and onResume loads again right after.
        loadTopics();

        getBinding().setViewModel(viewModel);
        viewModel.getTopicData().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SelectorTopicBean bean = viewModel.getTopicData().get();
                // requireNonNull makes a null value fail here with an exception rather than inside
                // bindTopics.
                bindTopics(Objects.requireNonNull(bean));
            }
        });
        viewModel.getQrResult().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                QrResultBean bean = viewModel.getQrResult().get();
                // A resolved result opens its route; a null value shows a toast instead.
                if (bean != null) {
                    RouteNavigator.openRoute(SelectorTopicActivity.this, bean.getRoute());
                }else{
                    showToast("未识别到有效信息");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the scanner's result; a null parse result means this result did not come from the
        // scanner.
        if (IntentIntegrator.parseActivityResult(requestCode, resultCode, data) != null){
            // Parsed a second time to read the scanned contents.
            IntentResult result =  IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            String content = null;
            if (result != null) {
                content = result.getContents();
            }
            if (content != null){
                Uri uri = Uri.parse(content);
                // Only hierarchical URIs carry query parameters; for any other content both values
                // stay null and the toast below appears. Example: content whose query has
                // action=route and code=abc asks the view model to resolve abc. Content with a
                // code but no action opens the whole content as a route. Any other action does
                // nothing.
                String action = uri.isHierarchical() ? uri.getQueryParameter("action") : null;
                String paramsJson =  uri.isHierarchical() ? uri.getQueryParameter("code") : null;
                if (paramsJson == null){
                    showToast("未识别到有效信息");
                    return;
                }
                if (action != null){
                    if (action.equals("route")) {
                        viewModel.loadQrResult(paramsJson);
                    }
                }else{
                    RouteNavigator.openRoute(this, content);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the anonymous listeners in handleEvent, where this refers to the listener
        // instead of the activity.
        context = this;
        getBinding().backImage.setOnClickListener(v -> finish());
        getBinding().statusLayout.setOnRetryClickListener(v -> loadTopics());

        // Ids are read before init so that the first load uses them. Missing extras stay null and
        // are passed along unchanged.
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        activityId = intent.getStringExtra("activityId");
        classId = intent.getStringExtra("classId");

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs when returning from the scanner, the homework or the video, so progress and
        // finished states are refreshed.
        loadTopics();
    }

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static void start(Context context, String bookId, String activityId, String classId) {
        Intent intent = new Intent(context, SelectorTopicActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("activityId", activityId);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    private void bindTopics(SelectorTopicBean bean) {
        topicBean = bean;

        int testbankCount = bean.testbanks.size();
        getBinding().setTestbankCount(testbankCount);
        // The cast applies before the division, so this is float division: a rate of 75 gives a
        // progress of 0.75.
        getBinding().progressView.setProgress((float) bean.bookComposerRate / 100);

        // Four banks per row. The adapter is rebuilt from each new topic data.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        BindingRecyclerAdapter adapter = BindingRecyclerAdapter.createWithCallback(
                bean.testbanks, R.layout.item_selector_topic, binding -> {
                    // Each grid cell's binding receives the view model through the variable id
                    // given here.
                    binding.setVariable(108, viewModel);
                });
        getBinding().recyclerView.setAdapter(adapter);

        getBinding().shareTextView.setText(bean.shareText);
        // Sharing goes through the view model, which sends back the toShare event handled below.
        getBinding().shareTextView.setOnClickListener(v -> viewModel.onShareClick());
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        if (event.type.equals("toShare")) {
            // The event carries the topic data that was current when the tap happened.
            ShareActivity.startShare(this, ((SelectorTopicBean)event.data).share);

        }
        if (event.type.equals("topicClick")){
            // The cell position sent by the view model's onTopicClick, which drops repeated taps
            // within one second.
            int index = (Integer) event.data;
            // Both ids are captured now, so the asynchronous answer opens the bank that was
            // tapped.
            final String homeWorkId = topicBean.testbanks.get(index).id;
            final String bookId = topicBean.resourceId;

            LibraryRepository.getInstance().checkAntiTheft(homeWorkId, "testbank").subscribe(new ResponseCallback<AntiTheftBean>() {
                @Override
                public void onSuccess(AntiTheftBean result) {
                    // A protected and bound bank, and an unprotected bank, both start the homework
                    // with the same arguments. Only a protected, unbound bank shows the lock
                    // overlay.
                    if (result.isAntiTheft()) {
                        if (result.isAntiTheft() && result.isBind()) {
                            GameLauncher.startHomework(context, homeWorkId, bookId, topicBean.testbanks.get(index).gameInfo, 0, true, 0);
                        }
                        else {
                            // The lock overlay is the mask plus the lock dialog. The book-name row
                            // stays hidden unless a single book is named.
                            getBinding().maskLayout.setVisibility(View.VISIBLE);
                            getBinding().lockDialog.setVisibility(View.VISIBLE);
                            getBinding().bookName.setVisibility(View.GONE);
                            // When several books apply, only the hint shows. For a single book,
                            // its name is shown as well.
                            if(result.isMultiple()){
                                getBinding().lockHintText.setText("你还没有解锁本书");
                            }else{
                                getBinding().lockHintText.setText("你还没有解锁本书");
                                getBinding().bookName.setText(result.getName());
                                getBinding().bookName.setVisibility(View.VISIBLE);
                            }
                            // These listeners are set again on every locked tap, and each set
                            // replaces the previous listener, so they do not stack.
                            getBinding().showScanButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getBinding().lockDialog.setVisibility(View.GONE);
                                    getBinding().scanDialog.setVisibility(View.VISIBLE);
                                }
                            });
                            getBinding().showVideoButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getBinding().lockDialog.setVisibility(View.GONE);
                                    getBinding().videoDialog.setVisibility(View.VISIBLE);
                                }
                            });
                            // The back buttons on the scan and video dialogs return to the lock
                            // dialog, and the mask stays visible.
                            getBinding().scanBackButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getBinding().scanDialog.setVisibility(View.GONE);
                                    getBinding().lockDialog.setVisibility(View.VISIBLE);
                                }
                            });
                            //扫一扫二维码
                            getBinding().scanButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 配置并启动扫码界面
                                    IntentIntegrator builder = new IntentIntegrator((Activity) context);
                                    // Hides the whole overlay once the scanner starts. The result
                                    // returns through onActivityResult with IntentIntegrator.REQUEST_CODE.
                                    builder.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                                    builder.setPrompt("");
                                    builder.setCaptureActivity(CaptureActivity.class);
                                    builder.setBarcodeImageEnabled(true);
                                    builder.setBeepEnabled(true);
                                    Intent intent = builder.createScanIntent();
                                    intent.putExtra("isFinish", "0");
                                    // Started on this activity, so the result arrives in
                                    // onActivityResult.
                                    startActivityForResult(intent, IntentIntegrator.REQUEST_CODE);
                                    getBinding().maskLayout.setVisibility(View.GONE);
                                    getBinding().scanDialog.setVisibility(View.GONE);
                                    getBinding().videoDialog.setVisibility(View.GONE);
                                }
                            });
                            getBinding().videoBackButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getBinding().videoDialog.setVisibility(View.GONE);
                                    getBinding().lockDialog.setVisibility(View.VISIBLE);
                                }
                            });
                            // Closes the whole overlay from the video dialog.
                            getBinding().videoCloseButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getBinding().maskLayout.setVisibility(View.GONE);
                                    getBinding().videoDialog.setVisibility(View.GONE);
                                }
                            });
                            getBinding().playVideoButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VideoPlayerActivity.start(context);
                                    // Only the mask is hidden here; the video dialog's own
                                    // visibility is left as it was.
                                    getBinding().maskLayout.setVisibility(View.GONE);
                                }
                            });
                            // Tapping the mask dismisses it together with the video and scan
                            // dialogs.
                            getBinding().maskLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getBinding().maskLayout.setVisibility(View.GONE);
                                    getBinding().videoDialog.setVisibility(View.GONE);
                                    getBinding().scanDialog.setVisibility(View.GONE);
                                }
                            });
                        }
                    }else{
                        // An unprotected bank opens directly.
                        GameLauncher.startHomework(context, homeWorkId, bookId, topicBean.testbanks.get(index).gameInfo, 0, true, 0);
                    }
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                }
            });
        }
    }
}
