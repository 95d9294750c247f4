package androidx.databinding.library.baseAdapters;

/**
 * Integer ids for bindable property and layout variable names, as passed to notifyPropertyChanged
 * and setVariable. They are compile-time constants, so Java copies their values into every class
 * that reads them; renumbering without recompiling those classes makes them send the wrong id.
 */
public class BR {
  /**
   * Zero is reserved: notifying with _all tells observers that every property may have changed, so
   * no named property may take this id.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int check = 2;

  public static final int checkItem = 3;

  public static final int checkRecord = 4;

  public static final int classBean = 5;

  public static final int classId = 6;

  public static final int clearEnabled = 7;

  public static final int color = 8;

  public static final int commitEnabled = 9;

  public static final int currentAudio = 10;

  public static final int currentAudioIndex = 11;

  public static final int currentDuration = 12;

  public static final int currentIndex = 13;

  public static final int currentProgress = 14;

  public static final int data = 15;

  public static final int defaultClassId = 16;

  public static final int duration = 17;

  public static final int enableScroll = 18;

  public static final int end = 19;

  public static final int englishType = 20;

  public static final int errorMsgDialog = 21;

  public static final int errorNum = 22;

  public static final int errorTransparent = 23;

  public static final int exercise = 24;

  public static final int expert = 25;

  public static final int finish = 26;

  public static final int first = 27;

  public static final int firstWork = 28;

  public static final int fragment = 29;

  public static final int hideBack = 30;

  public static final int hideStatus = 31;

  public static final int homeworkInfo = 32;

  public static final int homeworkItem = 33;

  public static final int homeworkItemBean = 34;

  public static final int index = 35;

  public static final int intent = 36;

  public static final int isAnswer = 37;

  public static final int isDefault = 38;

  public static final int isPortrait = 39;

  public static final int isRecording = 40;

  public static final int isSelect = 41;

  public static final int item = 42;

  public static final int itemClick = 43;

  public static final int itemStatusClick = 44;

  public static final int keyHashMap = 45;

  public static final int lastTime = 46;

  public static final int listener = 47;

  public static final int listening = 48;

  public static final int loadingTransparent = 49;

  /**
   * Names are numbered in ASCII order, and uppercase letters sort before lowercase, so mTopicNum
   * comes before menuEnabled. Adding a name shifts every later id by one.
   */
  public static final int mTopicNum = 50;

  public static final int menuEnabled = 51;

  public static final int mine = 52;

  public static final int mineWord = 53;

  public static final int mineWords = 54;

  public static final int mlist = 55;

  public static final int model = 56;

  public static final int nextEnabled = 57;

  public static final int onChoose = 58;

  public static final int onClick = 59;

  public static final int onClickListener = 60;

  public static final int onDeleteClick = 61;

  public static final int onIconClickListener = 62;

  public static final int onItemClickListener = 63;

  public static final int onNext = 64;

  public static final int onPrev = 65;

  public static final int option = 66;

  public static final int optionBean = 67;

  public static final int pagerSheetVisibility = 68;

  public static final int paper = 69;

  public static final int play = 70;

  public static final int playClick = 71;

  public static final int playIndex = 72;

  public static final int played = 73;

  public static final int playing = 74;

  public static final int recordProceeding = 75;

  public static final int recordStart = 76;

  public static final int recordState = 77;

  public static final int recordTimes = 78;

  public static final int reportBean = 79;

  public static final int setLevelClick = 80;

  public static final int shareOnClick = 81;

  public static final int showChinese = 82;

  public static final int showCommit = 83;

  public static final int showExpert = 84;

  public static final int showHint = 85;

  public static final int showNext = 86;

  public static final int showResult = 87;

  public static final int showStar = 88;

  public static final int sideVisibility = 89;

  public static final int size = 90;

  public static final int spendTime = 91;

  public static final int star = 92;

  public static final int starHint = 93;

  public static final int start = 94;

  public static final int state = 95;

  public static final int status = 96;

  public static final int subPosition = 97;

  public static final int text = 98;

  public static final int time = 99;

  public static final int title = 100;

  public static final int topicViewModel = 101;

  public static final int video = 102;

  public static final int videoPathList = 103;

  public static final int viewModel = 104;

  public static final int viewModelData = 105;

  public static final int voiceClick = 106;

  public static final int wordClick = 107;

  /**
   * This is the highest id. Ids run from 0 to 108 with no gaps, one per name.
   */
  public static final int wordbookViewModel = 108;
}
