/*
 * Declares no members beyond those of BaseGamePreviewViewModel.
 */
package com.welrinix.lib.game.ui.game.detail.sp;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class SpDetailViewModel extends BaseGamePreviewViewModel {
}
