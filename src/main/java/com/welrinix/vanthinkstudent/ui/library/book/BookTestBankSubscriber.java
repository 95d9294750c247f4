/*
 * Handles the anti-theft check result for one test bank. When the check passes, it launches the
 * test bank, either as game homework or through HlPlayActivity. Otherwise it opens the anti-theft
 * video screen. The provider's clickable flag is set to true on that blocked path and on error,
 * but not on either launch path.
 */
package com.welrinix.vanthinkstudent.ui.library.book;

import android.content.Context;
import android.text.TextUtils;

import app.net.ResponseCallback;

import com.welrinix.lib.game.ui.homework.hl.HlPlayActivity;
import com.welrinix.student.data.model.homework.AntiTheftBean;
import com.welrinix.student.ui.ai2.AntiTheftVideoActivity;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;
import com.welrinix.vanthinkstudent.launcher.GameLauncher;

import io.reactivex.disposables.Disposable;

class BookTestBankSubscriber extends ResponseCallback<AntiTheftBean> {

    final BookTestBankInfoProvider provider;
    final TestbankBean testBank;
    final Context context;

    BookTestBankSubscriber(BookTestBankInfoProvider provider, TestbankBean testBank, Context context) {
        this.provider = provider;
        this.testBank = testBank;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(final AntiTheftBean s) {
        // Passes when anti-theft is off or the user is bound; e.g. isAntiTheft false launches,
        // while isAntiTheft true with isBind false opens the video screen.
        if (!s.isAntiTheft() || (s.isAntiTheft() && s.isBind())) {
            // An empty or null resourceId picks the game launcher with the bank id and the
            // provider's bookId.
            if (TextUtils.isEmpty(testBank.resourceId)) {
                GameLauncher.startHomework(context, testBank.id, provider.bookId, testBank.gameInfo,
                        0, true,0);
            } else {
                HlPlayActivity.start(context, testBank.resourceId);
            }
        } else {
            //防作弊
            AntiTheftVideoActivity.start(context, s.getName(), s.isMultiple(), "booktest");
            provider.clickable = true;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        provider.clickable = true;
    }
}
