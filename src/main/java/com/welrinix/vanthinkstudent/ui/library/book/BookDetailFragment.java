/*
 * Shows one book's detail page: cover, share image, name, description, a rank list, the current
 * user's own rank row and the book's test banks. onViewCreated builds the three adapters, the
 * scroll effect and the click wiring. Each onResume then calls loadBookDetail, whose success fills
 * the header and lists and chains into loadTestBanks. Every network subscription goes into
 * disposables, which onViewCreated creates and onDestroyView disposes, so a late response cannot
 * call back into a torn-down view. Like taps arrive from the rank binders through onLikeClick and
 * update the shown row objects in place.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.net.ResponseCallback;

import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.bean.library.BookDetailBean;
import com.welrinix.vanthinkstudent.bean.library.LikeResultBean;
import com.welrinix.vanthinkstudent.bean.special.SpecialTestBankListBean;
import com.welrinix.vanthinkstudent.repository2.LibraryRepository;
import com.welrinix.vanthinkstudent.databinding.GifPlayerLayoutBinding;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookDetailFragment extends DataBindingFragment<GifPlayerLayoutBinding> implements BookUserProgressItemBinder.OnLikeClickListener {
    private MultiTypeAdapter testBankAdapter;
    private MultiTypeAdapter rankAdapter;
    private MultiTypeAdapter selfRankAdapter;
    private CompositeDisposable disposables;
    /**
     * True only until the first load starts. It makes the first onResume show the loading status,
     * while later resumes refresh quietly.
     */
    private boolean needRefresh = true;
    /**
     * The last loaded detail, which the share tap reads. It stays null until a load succeeds.
     */
    private BookDetailBean bookDetail;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_detail2;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A disposed CompositeDisposable disposes anything added to it later, so onViewCreated
        // creates a fresh one for each new view.
        disposables.dispose();
    }

    private String getBookId() {
        // With no arguments this yields an empty id rather than null. With arguments but no
        // "bookId" key, getString returns null.
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString("bookId");
    }


    /**
     * The id travels in the arguments Bundle, so it is still there when the fragment is recreated.
     */
    public static BookDetailFragment newInstance(String bookId) {
        Bundle args = new Bundle();
        args.putString("bookId", bookId);
        BookDetailFragment f = new BookDetailFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the loading overlay only on the first resume. Later resumes refetch behind the
        // current content.
        loadBookDetail(needRefresh);
    }

    private void loadBookDetail(boolean showProgress) {
        // Cleared before the request, so every later onResume reloads quietly whether or not this
        // request succeeds.
        needRefresh = false;
        if (showProgress) {
            showLoadingStatus();
        }
        LibraryRepository.getInstance().getBookDetail(getBookId())
                .subscribe(new ResponseCallback<BookDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BookDetailBean detailBean) {
                        showContentStatus();
                        // The self row and its separator appear only when the response names the
                        // user's own entry. The arrow shows only when the rank list is empty.
                        getBinding().listView.setVisibility(detailBean.self == null ? View.GONE : View.VISIBLE);
                        getBinding().separatorView.setVisibility(detailBean.self == null ? View.GONE : View.VISIBLE);
                        getBinding().arrowIcon.setVisibility(detailBean.list.size() == 0 ? View.VISIBLE : View.GONE);

                        bookDetail = detailBean;


                        com.bumptech.glide.Glide.with(getContext())
                                .load(detailBean.imgUrl)
                                .into(getBinding().bottomIcon);

                        com.bumptech.glide.DrawableRequestBuilder request = com.bumptech.glide.Glide.with(getContext()).load(detailBean.shareData.img);
                        request.placeholder(R.drawable.ic_book_detail_sign);
                        request.into(getBinding().emptyIcon);
                        getBinding().valueText.setText(detailBean.name);
                        getBinding().subtitleText.setText(detailBean.description);
                        getBinding().captionText.setText(detailBean.shareData.text);


                        // The self row holds the very RankListBean object found in list, not a
                        // copy. A like applied to it therefore shows in both adapters once they
                        // are notified.
                        if (detailBean.self != null) {
                            List<BookDetailBean.RankListBean> selfInfos = new ArrayList<>();
                            int index = detailBean.list.indexOf(detailBean.self);
                            selfInfos.add(detailBean.list.get(index));
                            selfRankAdapter.setItems(selfInfos);
                            selfRankAdapter.notifyDataSetChanged();
                        }

                        rankAdapter.setItems(detailBean.list);
                        rankAdapter.notifyDataSetChanged();
                        // Test banks are fetched only after the detail succeeds, using the
                        // fragment's own book id.
                        loadTestBanks(getBookId());
                    }

                    @Override
                    public void handleError(app.net.ApiException e) {
                        showStatusError(e.getErrorMessage());
                    }
                });
    }

    /**
     * Routes every click wired in onViewCreated by view id. The share branch reads bookDetail, so
     * it expects a detail load to have succeeded first.
     */
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tip_panel) {
            ShareActivity.startShare(getContext(), bookDetail.imgShare);
        } else if (view.getId() == R.id.overlay_panel) {
            // overlay_panel opens the side panel and badge_icon closes it again.
            getBinding().sidePanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.badge_icon) {
            getBinding().sidePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.flag_icon) {
            // Expanding lets the description wrap with no ellipsis and swaps the icons; closeIcon
            // reverses this.
            getBinding().subtitleText.setSingleLine(false);
            getBinding().subtitleText.setEllipsize(null);
            getBinding().flagIcon.setVisibility(View.GONE);
            getBinding().closeIcon.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.close_icon) {
            getBinding().subtitleText.setSingleLine();
            getBinding().subtitleText.setEllipsize(TextUtils.TruncateAt.END);
            getBinding().flagIcon.setVisibility(View.VISIBLE);
            getBinding().closeIcon.setVisibility(View.GONE);
        } else if (view.getId() == R.id.top_icon) {
            // Leaves the page by finishing the host activity. This is skipped when the fragment is
            // detached.
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) {
            return;
        }
        // Must exist before the first load in onResume, because every subscription is added to it.
        disposables = new CompositeDisposable();
        // Retry always shows the loading status, unlike a quiet onResume refresh.
        statusLayout.setOnRetryClickListener(v -> loadBookDetail(true));

        ArgbEvaluator evaluator = new ArgbEvaluator();

        // The title bar background starts fully transparent, and the scroll listener below raises
        // its alpha.
        getBinding().bottomRow.getBackground().setAlpha(0);

        // Blend the title bar in as the header scrolls out of view
        getBinding().scrollArea.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll progress through the header. With a 400 px header, scrollY 200 gives 0.5.
            // Values outside 0 to 1 are clamped, so scrolling past the header holds at 1.
            float padding = (scrollY * 1.0f) / (getBinding().headerPanel.getHeight());
            padding = padding > 1.0f ? 1.0f : (padding < 0.0f ? 0.0f : padding);
            int color = (int) evaluator.evaluate(padding, Color.WHITE, Color.BLACK);

            // The title is opaque at both ends and invisible at the midpoint. Progress 0 and 1
            // give alpha 1, 0.5 gives 0 and 0.25 gives 0.5, so it fades out while white and back
            // in while black.
            float alpha = Math.abs(padding - 0.5f) * 2;
            getBinding().valueText.setAlpha(alpha);
            getBinding().valueText.setTextColor(color);

            // The bar stays clear until 0.7 and then ramps up to 255. For example, 0.85 gives
            // (0.15 / 0.3) * 255 = 127, and 1.0 gives 255.
            int alphaNum = padding < 0.7f ? 0 : (int) (((padding - 0.7f) / 0.3f) * 255);
            getBinding().bottomRow.getBackground().setAlpha(alphaNum);
        });

        rankAdapter = new MultiTypeAdapter();
        selfRankAdapter = new MultiTypeAdapter();
        testBankAdapter = new MultiTypeAdapter();

        // Both rank adapters get a binder that reports like taps back to this fragment through
        // onLikeClick.
        rankAdapter.register(BookDetailBean.RankListBean.class,
                new BookUserProgressItemBinder(this));
        selfRankAdapter.register(BookDetailBean.RankListBean.class,
                new BookUserProgressItemBinder(this));

        getBinding().gridList.setHasFixedSize(true);
        getBinding().gridList.addItemDecoration(new DividerItemDecoration(getContext()));
        getBinding().gridList.setAdapter(rankAdapter);
        // testBankAdapter gets its item binder only when test banks arrive, in loadTestBanks.
        getBinding().secondList.setAdapter(testBankAdapter);
        getBinding().listView.setAdapter(selfRankAdapter);

        getBinding().topIcon.setOnClickListener(this::onViewClicked);
        getBinding().tipPanel.setOnClickListener(this::onViewClicked);
        getBinding().overlayPanel.setOnClickListener(this::onViewClicked);
        getBinding().badgeIcon.setOnClickListener(this::onViewClicked);
        getBinding().flagIcon.setOnClickListener(this::onViewClicked);
        getBinding().closeIcon.setOnClickListener(this::onViewClicked);
    }

    /**
     * Sends a like for another user's entry, keyed by that user's account id and this book's id.
     */
    private void likeRankItem(BookDetailBean.RankListBean item) {
        LibraryRepository.getInstance().getLikeCount(item.account.id, getBookId())
                .subscribe(new ResponseCallback<LikeResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(LikeResultBean resultBean) {
                        // Marks the item liked and stores the server's count in place. Both
                        // adapters are redrawn because the self row may hold this same object.
                        item.like = 1;
                        item.likeCount = String.valueOf(resultBean.likeCount);
                        rankAdapter.notifyDataSetChanged();
                        selfRankAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void onLikeClick(BookDetailBean.RankListBean item) {
        likeRankItem(item);
    }

    private void loadTestBanks(String bookId) {
        LibraryRepository.getInstance().getBookTestbank(bookId)
                .subscribe(new BaseErrorObserver<SpecialTestBankListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SpecialTestBankListBean bean) {
                        // An empty list keeps the content status and leaves the adapter as it
                        // was.
                        if (bean.testbanks.size() == 0) {
                            showContentStatus();
                            return;
                        }
                        // A new binder is registered on each non-empty load. It is built with the
                        // list's id rather than the fragment's book id.
                        testBankAdapter.register(TestbankBean.class, new BookTestBankInfoProvider(bean.id, getBinding()));
                        testBankAdapter.setItems(bean.testbanks);
                        testBankAdapter.notifyDataSetChanged();
                        showContentStatus();
                    }
                });
    }

}
