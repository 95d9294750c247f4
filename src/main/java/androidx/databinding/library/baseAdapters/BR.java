package androidx.databinding.library.baseAdapters;

/**
 * Ids for bindable properties and layout variables, one per name, dense from 0 to 89. Numbers
 * follow the ASCII order of the names, so adding or renaming one shifts every later id. These are
 * compile-time constants that callers embed when compiled, so refer to the fields instead of
 * storing raw numbers.
 */
public class BR {
  /**
   * Id 0 means every property: notifying with it refreshes all bindings on the observable rather
   * than a single one.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int check = 2;

  public static final int checkRecord = 3;

  public static final int classBean = 4;

  public static final int classId = 5;

  public static final int clearEnabled = 6;

  public static final int coin = 7;

  public static final int color = 8;

  public static final int commitEnabled = 9;

  public static final int currentAudio = 10;

  public static final int currentAudioIndex = 11;

  public static final int currentDuration = 12;

  public static final int currentIndex = 13;

  public static final int currentProgress = 14;

  public static final int data = 15;

  public static final int duration = 16;

  public static final int enableScroll = 17;

  public static final int end = 18;

  public static final int englishType = 19;

  public static final int errorMsgDialog = 20;

  public static final int errorNum = 21;

  public static final int errorTransparent = 22;

  public static final int exercise = 23;

  public static final int expert = 24;

  public static final int finish = 25;

  public static final int first = 26;

  public static final int firstWork = 27;

  public static final int fragment = 28;

  public static final int hideBack = 29;

  public static final int hideStatus = 30;

  public static final int homeworkItem = 31;

  public static final int homeworkItemBean = 32;

  public static final int index = 33;

  public static final int intent = 34;

  public static final int isAnswer = 35;

  public static final int isPortrait = 36;

  public static final int isRecording = 37;

  public static final int isSelect = 38;

  public static final int item = 39;

  public static final int itemClick = 40;

  public static final int keyHashMap = 41;

  public static final int lastTime = 42;

  public static final int listener = 43;

  public static final int listening = 44;

  public static final int loadingTransparent = 45;

  /**
   * Sorts before menuEnabled because uppercase letters come before lowercase ones in ASCII.
   */
  public static final int mTopicNum = 46;

  public static final int menuEnabled = 47;

  public static final int mine = 48;

  public static final int mineWord = 49;

  public static final int mineWords = 50;

  public static final int mlist = 51;

  public static final int model = 52;

  public static final int nextEnabled = 53;

  public static final int onClickListener = 54;

  public static final int option = 55;

  public static final int optionBean = 56;

  public static final int pagerSheetVisibility = 57;

  public static final int paper = 58;

  public static final int play = 59;

  public static final int played = 60;

  public static final int recordProceeding = 61;

  public static final int recordStart = 62;

  public static final int recordState = 63;

  public static final int recordTimes = 64;

  public static final int reportBean = 65;

  public static final int shareOnClick = 66;

  public static final int showChinese = 67;

  public static final int showCommit = 68;

  public static final int showExpert = 69;

  public static final int showHint = 70;

  public static final int showNext = 71;

  public static final int showResult = 72;

  public static final int showStar = 73;

  public static final int sideVisibility = 74;

  public static final int spendTime = 75;

  public static final int star = 76;

  public static final int starHint = 77;

  public static final int start = 78;

  public static final int state = 79;

  public static final int subPosition = 80;

  public static final int text = 81;

  public static final int time = 82;

  public static final int title = 83;

  public static final int topicViewModel = 84;

  public static final int video = 85;

  public static final int videoPathList = 86;

  public static final int viewModel = 87;

  public static final int viewModelData = 88;

  /**
   * Highest id, 89. A newly added name takes its place in sort order, so it does not necessarily
   * land at the end.
   */
  public static final int wordbookViewModel = 89;
}
