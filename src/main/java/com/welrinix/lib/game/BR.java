package com.welrinix.lib.game;

/**
 * Ids of lib.game's bindable properties and layout variables. Names the shared BR holds keep its
 * ids, position is lib.core's (its list adapter sets it); the others are lib.game's own, numbered
 * past every shared id so none is taken twice.
 */
public final class BR {
    public static final int _all = androidx.databinding.library.baseAdapters.BR._all;

    public static final int check = androidx.databinding.library.baseAdapters.BR.check;

    public static final int checkRecord = androidx.databinding.library.baseAdapters.BR.checkRecord;

    public static final int clearEnabled = androidx.databinding.library.baseAdapters.BR.clearEnabled;

    public static final int clickListener = 2001;

    public static final int commitEnabled = androidx.databinding.library.baseAdapters.BR.commitEnabled;

    public static final int currentAudioIndex = androidx.databinding.library.baseAdapters.BR.currentAudioIndex;

    public static final int currentProgress = androidx.databinding.library.baseAdapters.BR.currentProgress;

    public static final int duration = androidx.databinding.library.baseAdapters.BR.duration;

    public static final int englishType = androidx.databinding.library.baseAdapters.BR.englishType;

    public static final int errorNum = androidx.databinding.library.baseAdapters.BR.errorNum;

    public static final int exampleSentence = 2002;

    public static final int exercise = androidx.databinding.library.baseAdapters.BR.exercise;

    public static final int exerciseListBean = 2003;

    public static final int expert = androidx.databinding.library.baseAdapters.BR.expert;

    public static final int finish = androidx.databinding.library.baseAdapters.BR.finish;

    public static final int first = androidx.databinding.library.baseAdapters.BR.first;

    public static final int homeworkItem = androidx.databinding.library.baseAdapters.BR.homeworkItem;

    public static final int index = androidx.databinding.library.baseAdapters.BR.index;

    public static final int item = androidx.databinding.library.baseAdapters.BR.item;

    public static final int itemClickListener = androidx.databinding.library.baseAdapters.BR.itemClickListener;

    public static final int keyHashMap = androidx.databinding.library.baseAdapters.BR.keyHashMap;

    public static final int label = 2004;

    public static final int levelViewModel = 2005;

    public static final int mine = androidx.databinding.library.baseAdapters.BR.mine;

    public static final int mineWord = androidx.databinding.library.baseAdapters.BR.mineWord;

    public static final int mineWords = androidx.databinding.library.baseAdapters.BR.mineWords;

    public static final int model = androidx.databinding.library.baseAdapters.BR.model;

    public static final int nextEnabled = androidx.databinding.library.baseAdapters.BR.nextEnabled;

    public static final int onItemClickListener = androidx.databinding.library.baseAdapters.BR.onItemClickListener;

    public static final int onNextListener = 2006;

    public static final int onPrevListener = 2007;

    public static final int option = androidx.databinding.library.baseAdapters.BR.option;

    public static final int options = 2008;

    public static final int oralModel = 2009;

    public static final int parse = androidx.databinding.library.baseAdapters.BR.parse;

    public static final int play = androidx.databinding.library.baseAdapters.BR.play;

    public static final int position = com.welrinix.lib.core.BindingVariables.position;

    public static final int presenter = 2010;

    public static final int recordStart = androidx.databinding.library.baseAdapters.BR.recordStart;

    public static final int recordState = androidx.databinding.library.baseAdapters.BR.recordState;

    public static final int recordTimes = androidx.databinding.library.baseAdapters.BR.recordTimes;

    public static final int reportBean = androidx.databinding.library.baseAdapters.BR.reportBean;

    public static final int reportViewModel = 2011;

    public static final int selectIndex = 2012;

    public static final int showChinese = androidx.databinding.library.baseAdapters.BR.showChinese;

    public static final int showCommit = androidx.databinding.library.baseAdapters.BR.showCommit;

    public static final int showExpert = androidx.databinding.library.baseAdapters.BR.showExpert;

    public static final int showHint = androidx.databinding.library.baseAdapters.BR.showHint;

    public static final int showNext = androidx.databinding.library.baseAdapters.BR.showNext;

    public static final int showStar = androidx.databinding.library.baseAdapters.BR.showStar;

    public static final int star = androidx.databinding.library.baseAdapters.BR.star;

    public static final int start = androidx.databinding.library.baseAdapters.BR.start;

    public static final int state = androidx.databinding.library.baseAdapters.BR.state;

    public static final int status = androidx.databinding.library.baseAdapters.BR.status;

    public static final int viewModel = androidx.databinding.library.baseAdapters.BR.viewModel;
}
