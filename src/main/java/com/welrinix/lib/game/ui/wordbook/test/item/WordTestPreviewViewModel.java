/*
 * Adds nothing to BaseGamePreviewViewModel; it only gives the word test preview its own view model
 * class.
 */
package com.welrinix.lib.game.ui.wordbook.test.item;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class WordTestPreviewViewModel extends BaseGamePreviewViewModel {
}
