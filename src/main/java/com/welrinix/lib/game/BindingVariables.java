package com.welrinix.lib.game;

/**
 * Ids of the binding variables and bindable properties lib.game's beans, bindings and screens
 * name; the same names as in lib.game's BR keep its ids (all is _all), the others are numbered past them.
 */
public final class BindingVariables {
    public static final int _all = BR._all;

    public static final int all = BR._all;

    public static final int canSubmit = 2101;

    public static final int commitEnabled = BR.commitEnabled;

    public static final int currentDuration = androidx.databinding.library.baseAdapters.BR.currentDuration;

    public static final int currentIndex = androidx.databinding.library.baseAdapters.BR.currentIndex;

    public static final int duration = BR.duration;

    public static final int enabled = 2102;

    public static final int exampleSentence = BR.exampleSentence;

    public static final int exercise = BR.exercise;

    public static final int exerciseListBean = BR.exerciseListBean;

    public static final int explainVisible = 2103;

    public static final int finished = 2104;

    public static final int homeworkItem = BR.homeworkItem;

    public static final int imageUrl = 2105;

    public static final int index = BR.index;

    public static final int isDetail = 2106;

    public static final int item = BR.item;

    public static final int keyboardListener = 2107;

    public static final int listener = androidx.databinding.library.baseAdapters.BR.listener;

    public static final int liveData = 2108;

    public static final int mine = BR.mine;

    public static final int model = BR.model;

    public static final int nextEnabled = BR.nextEnabled;

    public static final int number = 2109;

    public static final int onAnswer = 2118;

    public static final int onNext = androidx.databinding.library.baseAdapters.BR.onNext;

    public static final int onPrev = androidx.databinding.library.baseAdapters.BR.onPrev;

    public static final int option = BR.option;

    public static final int optionBean = androidx.databinding.library.baseAdapters.BR.optionBean;

    public static final int parse = BR.parse;

    public static final int parseBean = 2110;

    public static final int playViewModel = 2111;

    public static final int played = androidx.databinding.library.baseAdapters.BR.played;

    public static final int playingIndex = 2112;

    public static final int position = BR.position;

    public static final int presenter = BR.presenter;

    public static final int report = 2113;

    public static final int reportBean = BR.reportBean;

    public static final int sheetEnabled = 2114;

    public static final int sheetShown = 2115;

    public static final int showChinese = BR.showChinese;

    public static final int showCommit = BR.showCommit;

    public static final int showNext = BR.showNext;

    public static final int state = BR.state;

    public static final int viewModel = BR.viewModel;

    public static final int word = 2116;

    public static final int wrModel = 2117;
}
