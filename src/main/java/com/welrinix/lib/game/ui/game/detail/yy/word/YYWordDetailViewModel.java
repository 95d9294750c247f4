/*
 * Adds nothing to YYBaseGameDetailViewModel; gives the word detail screen a distinct ViewModel
 * class.
 */
package com.welrinix.lib.game.ui.game.detail.yy.word;

import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;

public class YYWordDetailViewModel extends YYBaseGameDetailViewModel {

}
