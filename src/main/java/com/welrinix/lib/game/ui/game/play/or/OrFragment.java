package com.welrinix.lib.game.ui.game.play.or;

import com.welrinix.lib.game.ui.game.play.oral.OralFragment;

/**
 * Oral reading (game 24) with the default speech tool. The exercise carries the same oral model
 * as games 19 and 20 (ExerciseBean.getOral), so it plays on the oral screen, its layout and its
 * view model.
 */
public class OrFragment extends OralFragment {
}
