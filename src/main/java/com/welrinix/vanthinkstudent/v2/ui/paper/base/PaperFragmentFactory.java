/*
 * Turns one test bank of a paper into the fragment that plays it, chosen only by the bank's
 * numeric game id. Every page gets the bank's id, and only the gap-filling and word-quiz pages
 * also get the bank's game mode. Any id without a case, such as 3 or 16, is refused with an
 * exception instead of producing a page.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.base;

import androidx.fragment.app.Fragment;

import com.welrinix.vanthinkstudent.v2.bean.paper.PaperTestBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.cl.ClozePaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.dc.DictationPaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.fc.FallingCloudsPaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.fs.FSExercise;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.gf.GapFillingPaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.hm.HangManPaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.mg.MatchGamePaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.rc.RCPaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.rs.RollingStonesPaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.sf.SentenceFillPagerFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.sq.SentenceQuizPaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.ss.SoldierSelectionPaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.st.SynTransPaperFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.tb.TreasureBreakingPagerFragment;
import com.welrinix.vanthinkstudent.v2.ui.paper.play.wq.WordQuizPaperFragment;

/**
 * Creates the page that plays one test bank of a paper, chosen by its game id.
 */
public class PaperFragmentFactory {

    /**
     * Expects a non-null bank, since the bank's id is read before the switch. The result is a new
     * fragment on each call, so calling it twice for one bank gives two separate pages.
     */
    public static Fragment create(PaperTestBean testBean) {
        String id = testBean.id;
        // Ids 3 and 16 have no case here. A bank with either id, or any other unlisted id, reaches
        // the default branch. For example, gameId 6 with some mode returns
        // GapFillingPaperFragment.newInstance(id, mode), while gameId 7 returns
        // ClozePaperFragment.newInstance(id).
        switch (testBean.gameId) {
            case 1:
                return HangManPaperFragment.newInstance(id);
            case 2:
                return SentenceQuizPaperFragment.newInstance(id);
            case 4:
                return MatchGamePaperFragment.newInstance(id);
            case 5:
                return SynTransPaperFragment.newInstance(id);
            case 6:
                // Gap filling is one of only two kinds whose page also receives the bank's
                // gameMode.
                return GapFillingPaperFragment.newInstance(id, testBean.gameMode);
            case 7:
                return ClozePaperFragment.newInstance(id);
            case 8:
                return FallingCloudsPaperFragment.newInstance(id);
            case 9:
                return RollingStonesPaperFragment.newInstance(id);
            case 10:
                return RCPaperFragment.newInstance(id);
            case 11:
                return SentenceFillPagerFragment.newInstance(id);
            case 12:
                // The word quiz is the other kind that is passed gameMode beside the id.
                return WordQuizPaperFragment.newInstance(id, testBean.gameMode);
            case 13:
                return FSExercise.newInstance(id);
            case 14:
                return SoldierSelectionPaperFragment.newInstance(id);
            case 15:
                return TreasureBreakingPagerFragment.newInstance(id);
            case 17:
                return DictationPaperFragment.newInstance(id);
            default:
                // The message carries the unmatched id, for example "No paper page for game 3", so
                // a bad bank shows up when its page is created.
                throw new IllegalArgumentException("No paper page for game " + testBean.gameId);
        }
    }
}
