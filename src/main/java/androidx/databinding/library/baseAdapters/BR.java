/*
 * Integer ids that name bindable properties and layout variables, kept in one class so binding
 * code and observable models agree on the same number for each name.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Ids for bindable properties and layout variables, one per name, dense from 0 to 115 as the app
 * mapper's convertBrIdToString names them (ASCII order of the names); coin, which no layout binds,
 * comes last. These are compile-time constants that callers embed when compiled, so refer to the
 * fields instead of storing raw numbers.
 */
public class BR {
  /**
   * Id 0 is reserved for the all-properties case: data binding's observable base classes report it
   * when every property may have changed, so no named property may use 0.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 and follow plain ASCII order, in which every uppercase letter and the
   * underscore sort before any lowercase letter.
   */
  public static final int activity = 1;

  public static final int bookitem = 2;

  public static final int check = 3;

  public static final int checkItem = 4;

  public static final int checkRecord = 5;

  /**
   * The underscore in check_audio sorts after uppercase letters: it gets 6, after checkRecord (5),
   * because 'R' (0x52) comes before '_' (0x5F).
   */
  public static final int check_audio = 6;

  public static final int classBean = 7;

  public static final int classId = 8;

  public static final int clearEnabled = 9;

  public static final int color = 10;

  public static final int commitEnabled = 11;

  public static final int currentAudio = 12;

  public static final int currentAudioIndex = 13;

  public static final int currentDuration = 14;

  public static final int currentIndex = 15;

  public static final int currentProgress = 16;

  public static final int data = 17;

  public static final int defaultClassId = 18;

  public static final int duration = 19;

  public static final int enableScroll = 20;

  public static final int end = 21;

  public static final int englishType = 22;

  public static final int errorMsgDialog = 23;

  public static final int errorNum = 24;

  public static final int errorTransparent = 25;

  public static final int exercise = 26;

  public static final int expert = 27;

  public static final int finish = 28;

  public static final int first = 29;

  public static final int firstWork = 30;

  public static final int fragment = 31;

  public static final int hideBack = 32;

  public static final int hideStatus = 33;

  public static final int homeworkInfo = 34;

  public static final int homeworkItem = 35;

  public static final int homeworkItemBean = 36;

  public static final int index = 37;

  public static final int intent = 38;

  public static final int isAgain = 39;

  public static final int isAnswer = 40;

  public static final int isDefault = 41;

  public static final int isPortrait = 42;

  public static final int isRecording = 43;

  public static final int isSelect = 44;

  public static final int item = 45;

  public static final int itemClick = 46;

  public static final int itemClickListener = 47;

  public static final int itemStatusClick = 48;

  public static final int keyHashMap = 49;

  public static final int lastTime = 50;

  public static final int listener = 51;

  public static final int listening = 52;

  public static final int loadingTransparent = 53;

  /**
   * mTopicNum (54) sorts before menuEnabled (55) because the second character 'T' (0x54) is less
   * than 'e' (0x65), even though "menu" would come first alphabetically.
   */
  public static final int mTopicNum = 54;

  public static final int menuEnabled = 55;

  public static final int mine = 56;

  public static final int mineWord = 57;

  public static final int mineWords = 58;

  public static final int mlist = 59;

  public static final int model = 60;

  public static final int nextEnabled = 61;

  public static final int onChoose = 62;

  public static final int onClick = 63;

  public static final int onClickListener = 64;

  public static final int onDeleteClick = 65;

  public static final int onIconClickListener = 66;

  public static final int onItemClickListener = 67;

  public static final int onNext = 68;

  public static final int onPrev = 69;

  public static final int option = 70;

  public static final int optionBean = 71;

  public static final int pagerSheetVisibility = 72;

  public static final int paper = 73;

  public static final int parse = 74;

  /**
   * A name that is a prefix of another sorts first: play (75), then playClick (76), playIndex (77)
   * and played (78), since 'C' < 'I' < 'e'.
   */
  public static final int play = 75;

  public static final int playClick = 76;

  public static final int playIndex = 77;

  public static final int played = 78;

  public static final int playing = 79;

  public static final int recordProceeding = 80;

  public static final int recordStart = 81;

  public static final int recordState = 82;

  public static final int recordTimes = 83;

  public static final int reportBean = 84;

  public static final int setLevelClick = 85;

  public static final int shareOnClick = 86;

  public static final int showChinese = 87;

  public static final int showCommit = 88;

  public static final int showExpert = 89;

  public static final int showHint = 90;

  public static final int showNext = 91;

  public static final int showResult = 92;

  public static final int showStar = 93;

  public static final int sideVisibility = 94;

  /**
   * size (95) comes before sp (96), because 'i' < 'p'; sp in turn precedes spendTime (97) as its
   * prefix.
   */
  public static final int size = 95;

  public static final int sp = 96;

  public static final int spendTime = 97;

  public static final int star = 98;

  public static final int starHint = 99;

  /**
   * start (100) follows starHint (99): the two share "star", then 'H' (0x48) comes before 't'
   * (0x74).
   */
  public static final int start = 100;

  public static final int state = 101;

  public static final int status = 102;

  public static final int subPosition = 103;

  public static final int switchLanguage = 104;

  public static final int text = 105;

  public static final int time = 106;

  public static final int title = 107;

  public static final int topicViewModel = 108;

  /**
   * video (109) comes before videoPathList (110) as its prefix, and both come before viewModel
   * (111) because 'd' < 'e'.
   */
  public static final int video = 109;

  public static final int videoPathList = 110;

  public static final int viewModel = 111;

  public static final int viewModelData = 112;

  public static final int voiceClick = 113;

  public static final int wordClick = 114;

  public static final int wordbookViewModel = 115;

  /**
   * In ASCII order coin would fall between clearEnabled and color; instead it takes 116, one past
   * the last ordered id, so ids 0 to 115 keep their values.
   */
  public static final int coin = 116;
}
