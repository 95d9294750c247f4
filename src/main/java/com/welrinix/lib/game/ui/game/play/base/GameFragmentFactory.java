/*
 * Maps a GameInfo to a new game fragment and stores the exercise id in its arguments. The choice
 * is made on info.id; for some ids, info.mode or info.asrTool picks among variants. touchEnable
 * only affects id 13. Ids missing from the switch, such as 3 and 25, throw
 * IllegalArgumentException before any fragment is created.
 */
package com.welrinix.lib.game.ui.game.play.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.ui.game.play.card.study.sentence.SentenceCardFragment;
import com.welrinix.lib.game.ui.game.play.card.study.word.StudyWordFragment2;
import com.welrinix.lib.game.ui.game.play.card.write.WriteCardFragment;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyFragment;
import com.welrinix.lib.game.ui.game.play.cloze.ClozeFragment;
import com.welrinix.lib.game.ui.game.play.dc.DcFragment;
import com.welrinix.lib.game.ui.game.play.falling.FcFragment;
import com.welrinix.lib.game.play.fs.PlayFsFragment;
import com.welrinix.lib.game.ui.game.play.gf.GfFragment;
import com.welrinix.lib.game.ui.game.play.hm.HangManFragment;
import com.welrinix.lib.game.play.ss.SsPlayFragment;
import com.welrinix.lib.game.ui.game.play.mg.MgFragment;
import com.welrinix.lib.game.ui.game.play.or.OrFragment;
import com.welrinix.lib.game.ui.game.play.oral.OralFragment;
import com.welrinix.lib.game.ui.game.play.oral.OralStFragment;
import com.welrinix.lib.game.ui.game.play.other.LevelChangeFragment;
import com.welrinix.lib.game.ui.game.play.other.WordbookErrorHintFragment;
import com.welrinix.lib.game.ui.game.play.pl.PlFragment;
import com.welrinix.lib.game.play.rc.PlayRcFragment;
import com.welrinix.lib.game.ui.game.play.rs.RsFragment;
import com.welrinix.lib.game.play.sf.PlaySfFragment;
import com.welrinix.lib.game.play.sq.SqPlayFragment;
import com.welrinix.lib.game.ui.game.play.st.StFragment;
import com.welrinix.lib.game.ui.game.play.tb.TbFragment;
import com.welrinix.lib.game.ui.game.play.tylj.TyljFragment;
import com.welrinix.lib.game.ui.game.play.tyxt.TyxtFragment;
import com.welrinix.lib.game.ui.game.play.wq.WqFragment;
import com.welrinix.lib.game.ui.game.play.wr.WrPlayFragment;

/**
 * 根据GameId, 返回具体的子游戏Fragment
 */
public class GameFragmentFactory {

    /**
     * Shortcut that leaves touchEnable true.
     */
    public static BaseGameFragment create(GameInfo info, long exerciseId) {
        return create(info, exerciseId, true);
    }

    public static BaseGameFragment create(GameInfo info, long exerciseId, boolean touchEnable) {

        BaseGameFragment gameFragment;
        // Each case picks one class; after the switch, every fragment gets the exercise id the
        // same way.
        switch (info.id) {
            case 0:
                // Id 0: mode 0 gives WordbookErrorHintFragment, any other mode
                // LevelChangeFragment.
                if (info.mode == 0) {
                    gameFragment = new WordbookErrorHintFragment();
                } else {
                    gameFragment = new LevelChangeFragment();
                }
                break;
            case 1:
                gameFragment = new HangManFragment();
                break;
            case 2:
                gameFragment = new SqPlayFragment();
                break;
            case 4:
                gameFragment = new MgFragment();
                break;
            case 5:
                gameFragment = new StFragment();
                break;
            case 6:
                gameFragment = new GfFragment();
                break;
            case 7:
                gameFragment = new ClozeFragment();
                break;
            case 8:
                gameFragment = new FcFragment();
                break;
            case 9:
                gameFragment = new RsFragment();
                break;
            case 10:
                gameFragment = new PlayRcFragment();
                break;
            case 11:
                gameFragment = new PlaySfFragment();
                break;
            case 12:
                gameFragment = new WqFragment();
                break;
            case 13:
                gameFragment = new PlayFsFragment();
                ((PlayFsFragment) gameFragment).setPauseEnabled(touchEnable);
                break;
            case 14:
                gameFragment = new SsPlayFragment();
                break;
            case 15:
                gameFragment = new TbFragment();
                break;
            case 16:
                // Id 16: mode 1 gives StudyWordFragment2, mode 2 WriteCardFragment, and any other
                // mode SentenceCardFragment.
                if (info.mode == 1) {
                    gameFragment = new StudyWordFragment2();
                } else if (info.mode == 2) {
                    gameFragment = new WriteCardFragment();
                } else {
                    gameFragment = new SentenceCardFragment();
                }
                break;
            case 17:
                gameFragment = new DcFragment();
                break;
            case 18:
                gameFragment = new TyljFragment();
                break;
            case 19:
                // Ids 19 and 20 choose the same way. An asrTool equal to the checked string gives
                // OralStFragment; a null or different value gives OralFragment.
                if (info.asrTool != null && info.asrTool.equals("shengtong")) {
                    gameFragment = new OralStFragment();
                } else {
                    gameFragment = new OralFragment();
                }
                break;
            case 20:
                System.out.println(info.asrTool);
                if (info.asrTool != null && info.asrTool.equals("shengtong")) {
                    gameFragment = new OralStFragment();
                } else {
                    gameFragment = new OralFragment();
                }
                break;
            case 21:
                gameFragment = new ChyyFragment();
                break;
            case 22:
                gameFragment = new TyxtFragment();
                break;
            case 23:
                gameFragment = new PlFragment();
                break;
            case 24:
                // Id 24 uses the same asrTool test but falls back to OrFragment.
                if (info.asrTool != null && info.asrTool.equals("shengtong")) {
                    gameFragment = new OralStFragment();
                } else {
                    gameFragment = new OrFragment();
                }
                break;
            case 26:
                gameFragment = new WrPlayFragment();
                break;
            default:
                // Example: info.id 3 has no case and lands here.
                throw new IllegalArgumentException("provideBeanClass gameId: " + info.id + " is illegal ");
        }

        // Only reached when the switch produced a fragment.
        attachExerciseId(gameFragment, exerciseId);
        return gameFragment;
    }

    /**
     * Replaces any arguments the fragment had with a new Bundle holding only the exercise id,
     * which BaseGameFragment.getExerciseId reads back.
     */
    protected static void attachExerciseId(Fragment fragment, long exerciseId) {
        Bundle args = new Bundle();
        args.putLong(BaseGameFragment.EXERCISE_ID_ARG, exerciseId);
        fragment.setArguments(args);
    }
}
