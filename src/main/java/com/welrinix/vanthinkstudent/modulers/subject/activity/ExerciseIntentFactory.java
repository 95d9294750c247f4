/*
 * Maps a game to its exercise activity and puts the homework, test bank and record ids and the
 * replay flag into the intent that opens it. gameId, mode and gameTypeId only choose the class;
 * none of them is put into the intent as an extra.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity;

import android.content.Context;
import android.content.Intent;

import com.welrinix.vanthinkstudent.modulers.subject.cl.ClozeActivity;
import com.welrinix.vanthinkstudent.modulers.subject.dictation.DictationActivity;
import com.welrinix.vanthinkstudent.modulers.subject.fc.FallingCloudsActivity;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.sentence.FCSentenceStudyActivity;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordstudy.FCWordStudyActivity;
import com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordwrite.FCWordWriteActivity;
import com.welrinix.vanthinkstudent.modulers.subject.fs.FindingSaviorActivity;
import com.welrinix.vanthinkstudent.modulers.subject.gf.GapFillingActivity;
import com.welrinix.vanthinkstudent.modulers.subject.hm.HangManActivity;
import com.welrinix.vanthinkstudent.modulers.subject.mg.MatchGameActivity;
import com.welrinix.vanthinkstudent.modulers.subject.rc.ReadingComprehensionActivity;
import com.welrinix.vanthinkstudent.modulers.subject.rs.RollingStonesActivity;
import com.welrinix.vanthinkstudent.modulers.subject.sf.SentenceFillActivity;
import com.welrinix.vanthinkstudent.modulers.subject.sq.SentenceQuizActivity;
import com.welrinix.vanthinkstudent.modulers.subject.ss.SoldierSelectionActivity;
import com.welrinix.vanthinkstudent.modulers.subject.st.SynTransActivity;
import com.welrinix.vanthinkstudent.modulers.subject.tb.TreasureBreakingActivity;
import com.welrinix.vanthinkstudent.modulers.subject.wordquiz.WordQuizActivity;

/**
 * Builds the intent that opens the exercise screen of a game, with the extras BaseExerciseActivity
 * reads.
 */
public class ExerciseIntentFactory {

    /**
     * gameId picks the screen (the game ids of the exercise factories); for the flashcards (16)
     * gameTypeId 2 is sentences, otherwise mode 1 is word study and any other mode word writing.
     * isRecord replays only the items not answered right in recordId.
     */
    public static Intent createIntent(Context context, int homeworkId, String testbankId, int recordId,
                                      int gameId, int mode, int gameTypeId, boolean isRecord) {
        // An unknown gameId throws here, before any extra is put, so the caller gets no intent at
        // all.
        Intent intent = new Intent(context, getActivityClass(gameId, mode, gameTypeId));
        // These keys match the ones SubjectBaseActivity reads for the homework id, test bank id
        // and record id. The replay flag goes under its own boolean key.
        intent.putExtra("key_homework_id", homeworkId);
        intent.putExtra("key_testbank_id", testbankId);
        intent.putExtra("key_record_id", recordId);
        intent.putExtra("key_is_record", isRecord);
        return intent;
    }

    /**
     * Picks the class by gameId alone, except for 16, where gameTypeId and mode choose among three
     * flashcard screens.
     */
    private static Class<?> getActivityClass(int gameId, int mode, int gameTypeId) {
        // Ids 1 to 17 have a screen, except 3. The ids 3 and 0, negatives and anything above 17
        // reach the default branch.
        switch (gameId) {
            case 1:
                return HangManActivity.class;
            case 2:
                return SentenceQuizActivity.class;
            case 4:
                return MatchGameActivity.class;
            case 5:
                return SynTransActivity.class;
            case 6:
                return GapFillingActivity.class;
            case 7:
                return ClozeActivity.class;
            case 8:
                return FallingCloudsActivity.class;
            case 9:
                return RollingStonesActivity.class;
            case 10:
                return ReadingComprehensionActivity.class;
            case 11:
                return SentenceFillActivity.class;
            case 12:
                return WordQuizActivity.class;
            case 13:
                return FindingSaviorActivity.class;
            case 14:
                return SoldierSelectionActivity.class;
            case 15:
                return TreasureBreakingActivity.class;
            // gameTypeId 2 wins over mode, so gameTypeId 2 with mode 1 still opens sentence study.
            // gameTypeId 1 with mode 1 gives word study, and gameTypeId 1 with mode 0 or 2 falls
            // through to word writing.
            case 16:
                if (gameTypeId == 2) {
                    return FCSentenceStudyActivity.class;
                } else if (mode == 1) {
                    return FCWordStudyActivity.class;
                }
                return FCWordWriteActivity.class;
            case 17:
                return DictationActivity.class;
            // The message names the id; for example, gameId 3 gives "game id 3 has no exercise
            // screen".
            default:
                throw new IllegalArgumentException("game id " + gameId + " has no exercise screen");
        }
    }
}
