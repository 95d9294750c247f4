/*
 * Resolves data-binding classes for this module's layouts. getDataBinder turns an Android layout
 * resource id into a dense internal number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that
 * number, checks the root view's tag string and builds the matching binding around the view.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names binding variable ids through InnerBrLookup. All three tables are
 * filled once in static initializers and only read after that, and collectDependencies hands back
 * the mappers of three other modules.
 */
package com.welrinix.lib.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.databinding.AiFlashcardPlayBindingImpl;
import com.welrinix.lib.game.databinding.AiHomeworkPlayBindingImpl;
import com.welrinix.lib.game.databinding.GameItemChyyOptionBindingImpl;
import com.welrinix.lib.game.databinding.ChyyGameBinding;
import com.welrinix.lib.game.databinding.ClBindingImpl;
import com.welrinix.lib.game.databinding.ClickBindingImpl;
import com.welrinix.lib.game.databinding.CmTextSizeBindingImpl;
import com.welrinix.lib.game.databinding.ContainerBinding;
import com.welrinix.lib.game.databinding.DailyListeningReportBindingImpl;
import com.welrinix.lib.game.databinding.DtBindingImpl;
import com.welrinix.lib.game.databinding.ErrorBinding;
import com.welrinix.lib.game.databinding.ExerciseAnalysisBinding;
import com.welrinix.lib.game.databinding.FcFragmentBindingImpl;
import com.welrinix.lib.game.databinding.FcWordBindingImpl;
import com.welrinix.lib.game.databinding.FsBindingImpl;
import com.welrinix.lib.game.databinding.FsDetailBindingImpl;
import com.welrinix.lib.game.databinding.GameActivityFlashcardBindingImpl;
import com.welrinix.lib.game.databinding.GameActivityHlBindingImpl;
import com.welrinix.lib.game.databinding.GameAnalysisBinding;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardSentenceStudyBinding;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardWordStudy2Binding;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardWordStudyBinding;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardWriteBinding;
import com.welrinix.lib.game.databinding.GameKeyboardBinding;
import com.welrinix.lib.game.databinding.GameLayoutBindingImpl;
import com.welrinix.lib.game.databinding.GamePlayBinding;
import com.welrinix.lib.game.databinding.GameVideoPlayerBinding;
import com.welrinix.lib.game.databinding.GfBindingImpl;
import com.welrinix.lib.game.databinding.HlSettingsBindingBaseImpl;
import com.welrinix.lib.game.databinding.HmPlayBindingBaseImpl;
import com.welrinix.lib.game.databinding.HomeworkPlayBinding;
import com.welrinix.lib.game.databinding.HomeworkReportBindingImpl;
import com.welrinix.lib.game.databinding.HomeworkReportYYBinding;
import com.welrinix.lib.game.databinding.ItemPlOptionBindingImpl;
import com.welrinix.lib.game.databinding.ItemTyljBindingImpl;
import com.welrinix.lib.game.databinding.KeyboardContainerBindingImpl;
import com.welrinix.lib.game.databinding.LevelButtonsBinding;
import com.welrinix.lib.game.databinding.LoadingBindingImpl;
import com.welrinix.lib.game.databinding.MgBindingImpl;
import com.welrinix.lib.game.databinding.OralPlayBindingImpl;
import com.welrinix.lib.game.databinding.OralStBindingImpl;
import com.welrinix.lib.game.databinding.OralPreviewBindingImpl;
import com.welrinix.lib.game.databinding.GameActivityOralReportBindingImpl;
import com.welrinix.lib.game.databinding.OralReportItemBindingImpl;
import com.welrinix.lib.game.databinding.OtherBindingImpl;
import com.welrinix.lib.game.databinding.PaperInfoBindingImpl;
import com.welrinix.lib.game.databinding.PaperSheetItemBindingImpl;
import com.welrinix.lib.game.databinding.PaperSheetNumBindingImpl;
import com.welrinix.lib.game.databinding.PaperItemBindingImpl;
import com.welrinix.lib.game.databinding.PaperItemReportBindingImpl;
import com.welrinix.lib.game.databinding.GameItemPaperDetailBindingImpl;
import com.welrinix.lib.game.databinding.PaperReportFullBinding;
import com.welrinix.lib.game.databinding.ParseItemBindingBaseImpl;
import com.welrinix.lib.game.databinding.PlBindingImpl;
import com.welrinix.lib.game.databinding.PlFragmentBindingImpl;
import com.welrinix.lib.game.databinding.PlReportBindingImpl;
import com.welrinix.lib.game.databinding.PlayListBinding;
import com.welrinix.lib.game.databinding.PlayerBindingBaseImpl;
import com.welrinix.lib.game.databinding.RankItemBindingImpl;
import com.welrinix.lib.game.databinding.GameFragmentRcDetailBindingImpl;
import com.welrinix.lib.game.databinding.RcBindingImpl;
import com.welrinix.lib.game.databinding.YyGameFragmentWordDetailBindingImpl;
import com.welrinix.lib.game.databinding.GameFragmentWordPreviewBindingImpl;
import com.welrinix.lib.game.databinding.GameFragmentTyljDetailBindingImpl;
import com.welrinix.lib.game.databinding.RecyclerBindingBaseImpl;
import com.welrinix.lib.game.databinding.GameFragmentSentenceDetailBinding;
import com.welrinix.lib.game.databinding.ReportStatusBinding;
import com.welrinix.lib.game.databinding.RootOnlyBinding;
import com.welrinix.lib.game.databinding.RsPlayBindingBaseImpl;
import com.welrinix.lib.game.databinding.SentencePreviewBindingImpl;
import com.welrinix.lib.game.databinding.SfDetailBindingImpl;
import com.welrinix.lib.game.databinding.SfFragmentBindingImpl;
import com.welrinix.lib.game.databinding.SpBindingImpl;
import com.welrinix.lib.game.databinding.SpDetailBindingImpl;
import com.welrinix.lib.game.databinding.SpModelBindingImpl;
import com.welrinix.lib.game.databinding.SqOptionsBindingImpl;
import com.welrinix.lib.game.databinding.GameFragmentTbDetailsBindingImpl;
import com.welrinix.lib.game.databinding.SsAnalysisBindingImpl;
import com.welrinix.lib.game.databinding.SsBindingImpl;
import com.welrinix.lib.game.databinding.StBindingImpl;
import com.welrinix.lib.game.databinding.StatusListBindingImpl;
import com.welrinix.lib.game.databinding.TbGameBinding;
import com.welrinix.lib.game.databinding.TitleBarBindingImpl;
import com.welrinix.lib.game.databinding.YyItemGameTyljMessyBinding;
import com.welrinix.lib.game.databinding.TyljBindingImpl;
import com.welrinix.lib.game.databinding.TyljPlayBindingImpl;
import com.welrinix.lib.game.databinding.VideoAnalysisBinding;
import com.welrinix.lib.game.databinding.VideoParseBinding;
import com.welrinix.lib.game.databinding.ViewPagerBindingImpl;
import com.welrinix.lib.game.databinding.WkAnswerWithQuestionBindingImpl;
import com.welrinix.lib.game.databinding.WkAnswerWithoutQuestionBindingImpl;
import com.welrinix.lib.game.databinding.WkOptionBindingImpl;
import com.welrinix.lib.game.databinding.GameItemWkAnswerPreviewBinding;
import com.welrinix.lib.game.databinding.WkQuestionBindingImpl;
import com.welrinix.lib.game.databinding.GameActivityWordbookTestPreviewBindingImpl;
import com.welrinix.lib.game.databinding.WordBookBindingImpl;
import com.welrinix.lib.game.databinding.WordBookReportBindingImpl;
import com.welrinix.lib.game.databinding.WordExerciseBinding;
import com.welrinix.lib.game.databinding.WordItemBinding;
import com.welrinix.lib.game.databinding.WordPreviewBinding;
import com.welrinix.lib.game.databinding.WordbookTestScoreBindingImpl;
import com.welrinix.lib.game.databinding.GameItemWqOptionBindingImpl;
import com.welrinix.lib.game.databinding.WqPlayBindingImpl;
import com.welrinix.lib.game.databinding.WrPlayBinding;
import com.welrinix.lib.game.databinding.YYGameDetailItemBindingImpl;
import com.welrinix.lib.game.databinding.YYSpAnswerBindingImpl;
import com.welrinix.lib.game.databinding.YYTyljDetailBindingImpl;
import com.welrinix.lib.game.databinding.YyFcItemBinding;
import com.welrinix.lib.game.databinding.YyOralBindingImpl;
import com.welrinix.lib.game.databinding.YyOralReportBindingImpl;
import com.welrinix.lib.game.databinding.YyWrItemBinding;
import com.welrinix.lib.game.databinding.YyWrItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root view tags to the binding classes in
 * com.welrinix.lib.game.databinding. Four tables must stay in step for every layout: the LAYOUT_ constant,
 * its entry in INTERNAL_LAYOUT_ID_LOOKUP, its case in getDataBinder, and its tag entry in
 * InnerLayoutIdLookup. If one is missing, that layout either returns null or is rejected for its
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids are dense, positive and unique, running from 1 to 164 with one per layout.
   * Never give 0 to a layout: the lookup returns 0 for "not registered", and that layout could
   * never be bound. These values are only the switch keys in getDataBinder, not resource ids.
   */
  private static final int LAYOUT_GAMEACTIVITYAIFLASHCARD = 1;

  /**
   * Numbers follow the sorted layout names, so the game_activity_ layouts take 1 to 25. Two
   * constants with the same value would put duplicate case labels in getDataBinder's switch, and
   * Java rejects that at compile time, so an accidental duplicate shows up early.
   */
  private static final int LAYOUT_GAMEACTIVITYAIHOMEWORKITEM = 2;

  private static final int LAYOUT_GAMEACTIVITYAIHOMEWORKPLITEM = 3;

  private static final int LAYOUT_GAMEACTIVITYAIREPORT = 4;

  private static final int LAYOUT_GAMEACTIVITYAIWKPLAY = 5;

  private static final int LAYOUT_GAMEACTIVITYDAILYLISTENINGREPORT = 6;

  /**
   * The number only has to be unique and positive. A new layout could take 165 instead of
   * renumbering this run, as long as both capacities of 164 are raised to match.
   */
  private static final int LAYOUT_GAMEACTIVITYFLASHCARD = 7;

  private static final int LAYOUT_GAMEACTIVITYHL = 8;

  private static final int LAYOUT_GAMEACTIVITYHOMEWORKITEM = 9;

  private static final int LAYOUT_GAMEACTIVITYHOMEWORKPLITEM = 10;

  private static final int LAYOUT_GAMEACTIVITYHOMEWORKREPORT = 11;

  private static final int LAYOUT_GAMEACTIVITYLISTENINGREPORT = 12;

  private static final int LAYOUT_GAMEACTIVITYORALREPORT = 13;

  private static final int LAYOUT_GAMEACTIVITYPAPER = 14;

  private static final int LAYOUT_GAMEACTIVITYPAPERITEMREPORT = 15;

  private static final int LAYOUT_GAMEACTIVITYPAPERREPORT = 16;

  private static final int LAYOUT_GAMEACTIVITYPLREPORT = 17;

  private static final int LAYOUT_GAMEACTIVITYWKPLAY = 18;

  private static final int LAYOUT_GAMEACTIVITYWORDBOOK = 19;

  private static final int LAYOUT_GAMEACTIVITYWORDBOOKREPORT = 20;

  private static final int LAYOUT_GAMEACTIVITYWORDBOOKREPORT2 = 21;

  private static final int LAYOUT_GAMEACTIVITYWORDBOOKTESTITEM = 22;

  private static final int LAYOUT_GAMEACTIVITYWORDBOOKTESTPREVIEW = 23;

  private static final int LAYOUT_GAMEACTIVITYWORDBOOKTESTREPORT = 24;

  private static final int LAYOUT_GAMEACTIVITYWRREPORT = 25;

  /**
   * Number 26 is the only layout whose tag, in getDataBinder and in InnerLayoutIdLookup, starts
   * with layout-v21/ instead of layout/. Its number still follows name order like the others.
   */
  private static final int LAYOUT_GAMECMTEXTSIZECHANGE = 26;

  private static final int LAYOUT_GAMEDIALOGDAILYLISTENLEVELDOWN = 27;

  private static final int LAYOUT_GAMEDIALOGMESSAGE = 28;

  /**
   * The game_fragment_ run starts at 29 and goes without gaps to 80. The one game_fragment_ layout
   * outside that run is number 163.
   */
  private static final int LAYOUT_GAMEFRAGMENTCHYY = 29;

  private static final int LAYOUT_GAMEFRAGMENTCL = 30;

  private static final int LAYOUT_GAMEFRAGMENTCLDETAIL = 31;

  private static final int LAYOUT_GAMEFRAGMENTDT = 32;

  private static final int LAYOUT_GAMEFRAGMENTFC = 33;

  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDLIST = 34;

  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDREPORT = 35;

  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDSENTENCESTUDY = 36;

  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY = 37;

  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY2 = 38;

  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDWRITE = 39;

  private static final int LAYOUT_GAMEFRAGMENTFS = 40;

  private static final int LAYOUT_GAMEFRAGMENTFSDETAIL = 41;

  private static final int LAYOUT_GAMEFRAGMENTGF = 42;

  private static final int LAYOUT_GAMEFRAGMENTHM = 43;

  private static final int LAYOUT_GAMEFRAGMENTLEVELCHANGE = 44;

  private static final int LAYOUT_GAMEFRAGMENTMG = 45;

  private static final int LAYOUT_GAMEFRAGMENTOR = 46;

  private static final int LAYOUT_GAMEFRAGMENTORAL = 47;

  private static final int LAYOUT_GAMEFRAGMENTORALDETAIL = 48;

  private static final int LAYOUT_GAMEFRAGMENTORALPREVIEW = 49;

  private static final int LAYOUT_GAMEFRAGMENTPAPERSHEET = 50;

  private static final int LAYOUT_GAMEFRAGMENTPL = 51;

  private static final int LAYOUT_GAMEFRAGMENTPLPREVIEW = 52;

  private static final int LAYOUT_GAMEFRAGMENTRC = 53;

  private static final int LAYOUT_GAMEFRAGMENTRCDETAIL = 54;

  private static final int LAYOUT_GAMEFRAGMENTRS = 55;

  private static final int LAYOUT_GAMEFRAGMENTSENTENCEDETAIL = 56;

  private static final int LAYOUT_GAMEFRAGMENTSENTENCEPREVIEW = 57;

  private static final int LAYOUT_GAMEFRAGMENTSF = 58;

  private static final int LAYOUT_GAMEFRAGMENTSFPREVIEW = 59;

  private static final int LAYOUT_GAMEFRAGMENTSP = 60;

  private static final int LAYOUT_GAMEFRAGMENTSPDETAIL = 61;

  private static final int LAYOUT_GAMEFRAGMENTSPITEM = 62;

  private static final int LAYOUT_GAMEFRAGMENTSQ = 63;

  private static final int LAYOUT_GAMEFRAGMENTSQDETAIL = 64;

  private static final int LAYOUT_GAMEFRAGMENTSS = 65;

  private static final int LAYOUT_GAMEFRAGMENTSSDETAILS = 66;

  private static final int LAYOUT_GAMEFRAGMENTST = 67;

  private static final int LAYOUT_GAMEFRAGMENTSTDETAIL = 68;

  private static final int LAYOUT_GAMEFRAGMENTSTPREVIEW = 69;

  private static final int LAYOUT_GAMEFRAGMENTTB = 70;

  private static final int LAYOUT_GAMEFRAGMENTTBDETAILS = 71;

  private static final int LAYOUT_GAMEFRAGMENTTYLJ = 72;

  private static final int LAYOUT_GAMEFRAGMENTTYLJDETAIL = 73;

  private static final int LAYOUT_GAMEFRAGMENTWKPREVIEW = 74;

  private static final int LAYOUT_GAMEFRAGMENTWKWITHQUESTION = 75;

  private static final int LAYOUT_GAMEFRAGMENTWORDDETAIL = 76;

  private static final int LAYOUT_GAMEFRAGMENTWORDPREVIEW = 77;

  private static final int LAYOUT_GAMEFRAGMENTWORDBOOKERRORPRACTICEHINT = 78;

  private static final int LAYOUT_GAMEFRAGMENTWQ = 79;

  private static final int LAYOUT_GAMEFRAGMENTWR = 80;

  /**
   * Numbers 81 to 85 cover the game_full_ and game_include_ layouts, which fall between the
   * fragment and item names in sort order.
   */
  private static final int LAYOUT_GAMEFULLVIDEOANALYSIS = 81;

  private static final int LAYOUT_GAMEINCLUDEFLASHCARDSTUDY = 82;

  private static final int LAYOUT_GAMEINCLUDEFLASHCARDSTUDYSENTENCE = 83;

  private static final int LAYOUT_GAMEINCLUDEMGITEM = 84;

  private static final int LAYOUT_GAMEINCLUDETITLEBAR = 85;

  /**
   * The game_item_ run goes from 86 to 129 and then carries on with 162 and 164 further down.
   */
  private static final int LAYOUT_GAMEITEMANALYSIS = 86;

  private static final int LAYOUT_GAMEITEMCHYYOPTION = 87;

  private static final int LAYOUT_GAMEITEMFCSENTENCEREPORT = 88;

  private static final int LAYOUT_GAMEITEMFCWORDREPORT = 89;

  private static final int LAYOUT_GAMEITEMFLASHCARDWORDSTUDYONE = 90;

  private static final int LAYOUT_GAMEITEMFLASHCARDWORDSTUDYTWO = 91;

  private static final int LAYOUT_GAMEITEMHLPLAYITEM = 92;

  private static final int LAYOUT_GAMEITEMHLPLAYLIST = 93;

  private static final int LAYOUT_GAMEITEMHLSETTING = 94;

  private static final int LAYOUT_GAMEITEMHOMEWORKREPORTRANKING = 95;

  private static final int LAYOUT_GAMEITEMORALDETAIL = 96;

  private static final int LAYOUT_GAMEITEMORALPREVIEW = 97;

  private static final int LAYOUT_GAMEITEMORALRESULT = 98;

  private static final int LAYOUT_GAMEITEMPAPERDETAIL = 99;

  private static final int LAYOUT_GAMEITEMPAPERINFO = 100;

  private static final int LAYOUT_GAMEITEMPAPERSHEET = 101;

  private static final int LAYOUT_GAMEITEMPAPERSHEETNUM = 102;

  private static final int LAYOUT_GAMEITEMPLAUDIO = 103;

  private static final int LAYOUT_GAMEITEMPLPREVIEW = 104;

  private static final int LAYOUT_GAMEITEMSENTENCEDETAIL = 105;

  private static final int LAYOUT_GAMEITEMSENTENCEPREVIEW = 106;

  private static final int LAYOUT_GAMEITEMSFDETAIL = 107;

  private static final int LAYOUT_GAMEITEMSFPREVIEW = 108;

  private static final int LAYOUT_GAMEITEMSPIMG = 109;

  private static final int LAYOUT_GAMEITEMSPIMGDETAIL = 110;

  private static final int LAYOUT_GAMEITEMSPQUESTION = 111;

  private static final int LAYOUT_GAMEITEMSTBLOCK = 112;

  private static final int LAYOUT_GAMEITEMSTDETAIL = 113;

  private static final int LAYOUT_GAMEITEMSTPREVIEW = 114;

  private static final int LAYOUT_GAMEITEMTYLJBUTTON = 115;

  private static final int LAYOUT_GAMEITEMTYLJDETAIL = 116;

  private static final int LAYOUT_GAMEITEMVIDEOANALYSIS = 117;

  private static final int LAYOUT_GAMEITEMWKANSWERCONTENTPREVIEW = 118;

  private static final int LAYOUT_GAMEITEMWKANSWEROPTION = 119;

  private static final int LAYOUT_GAMEITEMWKANSWERPREVIEW = 120;

  private static final int LAYOUT_GAMEITEMWKANSWERWITHQUESTION = 121;

  private static final int LAYOUT_GAMEITEMWKANSWERWITHOUTQUESTION = 122;

  private static final int LAYOUT_GAMEITEMWKQUESTION = 123;

  private static final int LAYOUT_GAMEITEMWORD = 124;

  private static final int LAYOUT_GAMEITEMWORDDETAIL = 125;

  private static final int LAYOUT_GAMEITEMWORDPREVIEW = 126;

  private static final int LAYOUT_GAMEITEMWORDTEST = 127;

  private static final int LAYOUT_GAMEITEMWQOPTION = 128;

  private static final int LAYOUT_GAMEITEMWRRESULT = 129;

  /**
   * The two keyboard layouts, 130 and 131, close the game_ names before the yy_ run starts.
   */
  private static final int LAYOUT_GAMEKEYBOARDABCVIEW = 130;

  private static final int LAYOUT_GAMEKEYBOARDWITHHIDE = 131;

  /**
   * The yy_ layouts take 132 to 161 in name order.
   */
  private static final int LAYOUT_YYACTIVITYHOMEWORKPLAY = 132;

  private static final int LAYOUT_YYDIALOGMESSAGE = 133;

  private static final int LAYOUT_YYFRAGMENTGAMEFC = 134;

  private static final int LAYOUT_YYFRAGMENTGAMEGF = 135;

  private static final int LAYOUT_YYFRAGMENTGAMEOR = 136;

  private static final int LAYOUT_YYFRAGMENTGAMEORAL2 = 137;

  private static final int LAYOUT_YYFRAGMENTGAMETYLJ = 138;

  private static final int LAYOUT_YYFRAGMENTGAMEWR2 = 139;

  private static final int LAYOUT_YYFRAGMENTRS = 140;

  private static final int LAYOUT_YYFRAGMENTRS2 = 141;

  private static final int LAYOUT_YYFRAGMENTSP = 142;

  private static final int LAYOUT_YYFRAGMENTSP2 = 143;

  private static final int LAYOUT_YYGAMEACTIVITYHOMEWORKREPORT = 144;

  private static final int LAYOUT_YYGAMEACTIVITYORALREPORT = 145;

  private static final int LAYOUT_YYGAMEACTIVITYWRREPORT = 146;

  private static final int LAYOUT_YYGAMEFCOPTIONVIEW = 147;

  private static final int LAYOUT_YYGAMEFRAGMENTSENTENCEDETAIL = 148;

  private static final int LAYOUT_YYGAMEFRAGMENTWORDDETAIL = 149;

  private static final int LAYOUT_YYGAMEITEMORALRESULT = 150;

  private static final int LAYOUT_YYGAMEITEMSENTENCEDETAIL = 151;

  private static final int LAYOUT_YYGAMEITEMTYLJDETAIL = 152;

  private static final int LAYOUT_YYGAMEITEMWORD = 153;

  private static final int LAYOUT_YYGAMEITEMWRRESULT = 154;

  private static final int LAYOUT_YYITEMGAMETYLJMESSY = 155;

  private static final int LAYOUT_YYITEMGAMETYLJNEAT = 156;

  private static final int LAYOUT_YYITEMSPIMG = 157;

  private static final int LAYOUT_YYITEMSPMOLEHIT = 158;

  private static final int LAYOUT_YYSTATUS = 159;

  private static final int LAYOUT_YYSTATUSERROR = 160;

  private static final int LAYOUT_YYSTATUSLOADING = 161;

  /**
   * Numbers 162 to 164 sit after the yy_ run rather than in name order. Every table is keyed by
   * value and not by position, so where they sit changes nothing at run time. In both static
   * blocks, their resource ids come from GameLayouts rather than GameLayoutIds.
   */
  private static final int LAYOUT_GAMEITEMWRTEXT = 162;

  /**
   * This is the only game_fragment_ layout numbered outside 29 to 80.
   */
  private static final int LAYOUT_GAMEFRAGMENTORALST = 163;

  /**
   * The last constant, 164, equals the layout count. The same number sizes
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, so update those capacities when layouts are
   * added or removed.
   */
  private static final int LAYOUT_GAMEITEMORALTEXT = 164;

  /**
   * The initial capacity of 164 equals the number of entries put in the static block, so the array
   * does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(164);

  static {
    // Each put maps an Android resource id (the key) to an internal number (the value).
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // calls does not matter. If two resource ids were equal, the later put would silently replace
    // the earlier mapping, and the earlier layout could no longer be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_ai_flashcard, LAYOUT_GAMEACTIVITYAIFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_ai_homework_item, LAYOUT_GAMEACTIVITYAIHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_ai_homework_pl_item, LAYOUT_GAMEACTIVITYAIHOMEWORKPLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_ai_report, LAYOUT_GAMEACTIVITYAIREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_ai_wk_play, LAYOUT_GAMEACTIVITYAIWKPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_daily_listening_report, LAYOUT_GAMEACTIVITYDAILYLISTENINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_flashcard, LAYOUT_GAMEACTIVITYFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_hl, LAYOUT_GAMEACTIVITYHL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_homework_item, LAYOUT_GAMEACTIVITYHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_homework_pl_item, LAYOUT_GAMEACTIVITYHOMEWORKPLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_homework_report, LAYOUT_GAMEACTIVITYHOMEWORKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_listening_report, LAYOUT_GAMEACTIVITYLISTENINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_oral_report, LAYOUT_GAMEACTIVITYORALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_paper, LAYOUT_GAMEACTIVITYPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_paper_item_report, LAYOUT_GAMEACTIVITYPAPERITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_paper_report, LAYOUT_GAMEACTIVITYPAPERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_pl_report, LAYOUT_GAMEACTIVITYPLREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_wk_play, LAYOUT_GAMEACTIVITYWKPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_wordbook, LAYOUT_GAMEACTIVITYWORDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_wordbook_report, LAYOUT_GAMEACTIVITYWORDBOOKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_wordbook_report2, LAYOUT_GAMEACTIVITYWORDBOOKREPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_wordbook_test_item, LAYOUT_GAMEACTIVITYWORDBOOKTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_wordbook_test_preview, LAYOUT_GAMEACTIVITYWORDBOOKTESTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_wordbook_test_report, LAYOUT_GAMEACTIVITYWORDBOOKTESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_activity_wr_report, LAYOUT_GAMEACTIVITYWRREPORT);
    // This entry is keyed by the text size layout's resource id. Its tag later carries the
    // layout-v21/ prefix, but the key here is only the resource id and has no folder in it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_cm_text_size_change, LAYOUT_GAMECMTEXTSIZECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_dialog_daily_listen_level_down, LAYOUT_GAMEDIALOGDAILYLISTENLEVELDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_dialog_message, LAYOUT_GAMEDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_chyy, LAYOUT_GAMEFRAGMENTCHYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_cl, LAYOUT_GAMEFRAGMENTCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_cl_detail, LAYOUT_GAMEFRAGMENTCLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_dt, LAYOUT_GAMEFRAGMENTDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_fc, LAYOUT_GAMEFRAGMENTFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_flashcard_list, LAYOUT_GAMEFRAGMENTFLASHCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_flashcard_report, LAYOUT_GAMEFRAGMENTFLASHCARDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_flashcard_sentence_study, LAYOUT_GAMEFRAGMENTFLASHCARDSENTENCESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_flashcard_word_study, LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_flashcard_word_study2, LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_flashcard_write, LAYOUT_GAMEFRAGMENTFLASHCARDWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_fs, LAYOUT_GAMEFRAGMENTFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_fs_detail, LAYOUT_GAMEFRAGMENTFSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_gf, LAYOUT_GAMEFRAGMENTGF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_hm, LAYOUT_GAMEFRAGMENTHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_level_change, LAYOUT_GAMEFRAGMENTLEVELCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_mg, LAYOUT_GAMEFRAGMENTMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_or, LAYOUT_GAMEFRAGMENTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_oral, LAYOUT_GAMEFRAGMENTORAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_oral_detail, LAYOUT_GAMEFRAGMENTORALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_oral_preview, LAYOUT_GAMEFRAGMENTORALPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_paper_sheet, LAYOUT_GAMEFRAGMENTPAPERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_pl, LAYOUT_GAMEFRAGMENTPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_pl_preview, LAYOUT_GAMEFRAGMENTPLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_rc, LAYOUT_GAMEFRAGMENTRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_rc_detail, LAYOUT_GAMEFRAGMENTRCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_rs, LAYOUT_GAMEFRAGMENTRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_sentence_detail, LAYOUT_GAMEFRAGMENTSENTENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_sentence_preview, LAYOUT_GAMEFRAGMENTSENTENCEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_sf, LAYOUT_GAMEFRAGMENTSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_sf_preview, LAYOUT_GAMEFRAGMENTSFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_sp, LAYOUT_GAMEFRAGMENTSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_sp_detail, LAYOUT_GAMEFRAGMENTSPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_sp_item, LAYOUT_GAMEFRAGMENTSPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_sq, LAYOUT_GAMEFRAGMENTSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_sq_detail, LAYOUT_GAMEFRAGMENTSQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_ss, LAYOUT_GAMEFRAGMENTSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_ss_details, LAYOUT_GAMEFRAGMENTSSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_st, LAYOUT_GAMEFRAGMENTST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_st_detail, LAYOUT_GAMEFRAGMENTSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_st_preview, LAYOUT_GAMEFRAGMENTSTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_tb, LAYOUT_GAMEFRAGMENTTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_tb_details, LAYOUT_GAMEFRAGMENTTBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_tylj, LAYOUT_GAMEFRAGMENTTYLJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_tylj_detail, LAYOUT_GAMEFRAGMENTTYLJDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_wk_preview, LAYOUT_GAMEFRAGMENTWKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_wk_with_question, LAYOUT_GAMEFRAGMENTWKWITHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_word_detail, LAYOUT_GAMEFRAGMENTWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_word_preview, LAYOUT_GAMEFRAGMENTWORDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_wordbook_error_practice_hint, LAYOUT_GAMEFRAGMENTWORDBOOKERRORPRACTICEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_wq, LAYOUT_GAMEFRAGMENTWQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_fragment_wr, LAYOUT_GAMEFRAGMENTWR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_full_video_analysis, LAYOUT_GAMEFULLVIDEOANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_include_flash_card_study, LAYOUT_GAMEINCLUDEFLASHCARDSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_include_flash_card_study_sentence, LAYOUT_GAMEINCLUDEFLASHCARDSTUDYSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_include_mg_item, LAYOUT_GAMEINCLUDEMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_include_title_bar, LAYOUT_GAMEINCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_analysis, LAYOUT_GAMEITEMANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_chyy_option, LAYOUT_GAMEITEMCHYYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_fc_sentence_report, LAYOUT_GAMEITEMFCSENTENCEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_fc_word_report, LAYOUT_GAMEITEMFCWORDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_flashcard_word_study_one, LAYOUT_GAMEITEMFLASHCARDWORDSTUDYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_flashcard_word_study_two, LAYOUT_GAMEITEMFLASHCARDWORDSTUDYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_hl_play_item, LAYOUT_GAMEITEMHLPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_hl_play_list, LAYOUT_GAMEITEMHLPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_hl_setting, LAYOUT_GAMEITEMHLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_homework_report_ranking, LAYOUT_GAMEITEMHOMEWORKREPORTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_oral_detail, LAYOUT_GAMEITEMORALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_oral_preview, LAYOUT_GAMEITEMORALPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_oral_result, LAYOUT_GAMEITEMORALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_paper_detail, LAYOUT_GAMEITEMPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_paper_info, LAYOUT_GAMEITEMPAPERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_paper_sheet, LAYOUT_GAMEITEMPAPERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_paper_sheet_num, LAYOUT_GAMEITEMPAPERSHEETNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_pl_audio, LAYOUT_GAMEITEMPLAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_pl_preview, LAYOUT_GAMEITEMPLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_sentence_detail, LAYOUT_GAMEITEMSENTENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_sentence_preview, LAYOUT_GAMEITEMSENTENCEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_sf_detail, LAYOUT_GAMEITEMSFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_sf_preview, LAYOUT_GAMEITEMSFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_sp_img, LAYOUT_GAMEITEMSPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_sp_img_detail, LAYOUT_GAMEITEMSPIMGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_sp_question, LAYOUT_GAMEITEMSPQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_st_block, LAYOUT_GAMEITEMSTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_st_detail, LAYOUT_GAMEITEMSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_st_preview, LAYOUT_GAMEITEMSTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_tylj_button, LAYOUT_GAMEITEMTYLJBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_tylj_detail, LAYOUT_GAMEITEMTYLJDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_video_analysis, LAYOUT_GAMEITEMVIDEOANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_wk_answer_content_preview, LAYOUT_GAMEITEMWKANSWERCONTENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_wk_answer_option, LAYOUT_GAMEITEMWKANSWEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_wk_answer_preview, LAYOUT_GAMEITEMWKANSWERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_wk_answer_with_question, LAYOUT_GAMEITEMWKANSWERWITHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_wk_answer_without_question, LAYOUT_GAMEITEMWKANSWERWITHOUTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_wk_question, LAYOUT_GAMEITEMWKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_word, LAYOUT_GAMEITEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_word_detail, LAYOUT_GAMEITEMWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_word_preview, LAYOUT_GAMEITEMWORDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_word_test, LAYOUT_GAMEITEMWORDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_wq_option, LAYOUT_GAMEITEMWQOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_item_wr_result, LAYOUT_GAMEITEMWRRESULT);
    // These three keys come from GameLayouts and sit between game_item_wr_result and the keyboard
    // entries. The array sorts by key on put, so that position is harmless.
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayouts.game_item_wr_text, LAYOUT_GAMEITEMWRTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayouts.game_fragment_oral_st, LAYOUT_GAMEFRAGMENTORALST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayouts.game_item_oral_text, LAYOUT_GAMEITEMORALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_keyboard_abc_view, LAYOUT_GAMEKEYBOARDABCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.game_keyboard_with_hide, LAYOUT_GAMEKEYBOARDWITHHIDE);
    // Every key from here on is a yy_ layout, and the values run from 132 to 161 in order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_activity_homework_play, LAYOUT_YYACTIVITYHOMEWORKPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_dialog_message, LAYOUT_YYDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_game_fc, LAYOUT_YYFRAGMENTGAMEFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_game_gf, LAYOUT_YYFRAGMENTGAMEGF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_game_or, LAYOUT_YYFRAGMENTGAMEOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_game_oral_2, LAYOUT_YYFRAGMENTGAMEORAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_game_tylj, LAYOUT_YYFRAGMENTGAMETYLJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_game_wr2, LAYOUT_YYFRAGMENTGAMEWR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_rs, LAYOUT_YYFRAGMENTRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_rs_2, LAYOUT_YYFRAGMENTRS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_sp, LAYOUT_YYFRAGMENTSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_fragment_sp_2, LAYOUT_YYFRAGMENTSP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_activity_homework_report, LAYOUT_YYGAMEACTIVITYHOMEWORKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_activity_oral_report, LAYOUT_YYGAMEACTIVITYORALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_activity_wr_report, LAYOUT_YYGAMEACTIVITYWRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_fc_option_view, LAYOUT_YYGAMEFCOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_fragment_sentence_detail, LAYOUT_YYGAMEFRAGMENTSENTENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_fragment_word_detail, LAYOUT_YYGAMEFRAGMENTWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_item_oral_result, LAYOUT_YYGAMEITEMORALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_item_sentence_detail, LAYOUT_YYGAMEITEMSENTENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_item_tylj_detail, LAYOUT_YYGAMEITEMTYLJDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_item_word, LAYOUT_YYGAMEITEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_game_item_wr_result, LAYOUT_YYGAMEITEMWRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_item_game_tylj_messy, LAYOUT_YYITEMGAMETYLJMESSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_item_game_tylj_neat, LAYOUT_YYITEMGAMETYLJNEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_item_sp_img, LAYOUT_YYITEMSPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_item_sp_mole_hit, LAYOUT_YYITEMSPMOLEHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_status, LAYOUT_YYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_status_error, LAYOUT_YYSTATUSERROR);
    // This is the last put. Nothing writes to the array again, and class initialization finishes
    // before any thread can use the class, so all later reads see this fixed table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(GameLayoutIds.yy_status_loading, LAYOUT_YYSTATUSLOADING);
  }

  /**
   * Binds one inflated root view: resource id to internal number, then switch case, then exact tag
   * check, then a new binding. For example, GameLayoutIds.game_fragment_dt maps to 32, case
   * LAYOUT_GAMEFRAGMENTDT accepts only the tag "layout/game_fragment_dt_0", and a new
   * DtBindingImpl is returned around the view. An id not registered here gets 0 from the lookup,
   * skips everything and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no layout uses 0, so 0 here means the id
    // is not one of the layouts this class maps.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers go on to the switch. The static block stores only values from 1 to
    // 164, so any registered id passes.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so an unregistered
      // layout whose root has no tag still returns null instead of throwing.
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException before any case is chosen. Every case below
      // compares against a non-null string literal, so this is the only null check needed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws IllegalArgumentException, and no case
      // falls through into the next. Every value the lookup can produce, 1 to 164, has a case
      // here.
      switch(localizedLayoutId) {
        // This is number 1. The cases run in number order up to 129, then 162 to 164, then 130 to
        // 161; the switch behaves the same in any order.
        case  LAYOUT_GAMEACTIVITYAIFLASHCARD: {
          // The literal comes first, so equals is called on it. A tag of some other type, such as
          // an Integer, compares unequal and reaches the throw below instead of failing with a
          // cast error.
          if ("layout/game_activity_ai_flashcard_0".equals(tag)) {
            return new AiFlashcardPlayBindingImpl(component, view);
          }
          // The message names the layout and prints the tag it received. If a root from
          // game_activity_flashcard were passed with this id, it would end with "Received:
          // layout/game_activity_flashcard_0".
          throw new IllegalArgumentException("The tag for game_activity_ai_flashcard is invalid. Received: " + tag);
        }
        // Number 2. This layout gets AiHomeworkPlayBindingImpl, whose name does not follow the
        // layout name, so searching by layout name will not find this pairing.
        case  LAYOUT_GAMEACTIVITYAIHOMEWORKITEM: {
          if ("layout/game_activity_ai_homework_item_0".equals(tag)) {
            return new AiHomeworkPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_ai_homework_item is invalid. Received: " + tag);
        }
        // Number 3. ContainerBinding is returned here and in no other case of this switch.
        case  LAYOUT_GAMEACTIVITYAIHOMEWORKPLITEM: {
          if ("layout/game_activity_ai_homework_pl_item_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_ai_homework_pl_item is invalid. Received: " + tag);
        }
        // Number 4. RootOnlyBinding is returned here and by many later cases, so the binding's
        // type alone does not show which layout was bound; only layoutId does.
        case  LAYOUT_GAMEACTIVITYAIREPORT: {
          if ("layout/game_activity_ai_report_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_ai_report is invalid. Received: " + tag);
        }
        // Number 5. The ai wk play layout binds through GamePlayBinding, while the plain wk play
        // activity, number 18, gets GameVideoPlayerBinding.
        case  LAYOUT_GAMEACTIVITYAIWKPLAY: {
          if ("layout/game_activity_ai_wk_play_0".equals(tag)) {
            return new GamePlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_ai_wk_play is invalid. Received: " + tag);
        }
        // Number 6. The daily listening report has its own class, whereas the plain listening
        // report, number 12, uses RootOnlyBinding.
        case  LAYOUT_GAMEACTIVITYDAILYLISTENINGREPORT: {
          if ("layout/game_activity_daily_listening_report_0".equals(tag)) {
            return new DailyListeningReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_daily_listening_report is invalid. Received: " + tag);
        }
        // Number 7. Trace: GameLayoutIds.game_activity_flashcard gives 7, the tag must be
        // "layout/game_activity_flashcard_0", and the result is a new
        // GameActivityFlashcardBindingImpl.
        case  LAYOUT_GAMEACTIVITYFLASHCARD: {
          if ("layout/game_activity_flashcard_0".equals(tag)) {
            return new GameActivityFlashcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_flashcard is invalid. Received: " + tag);
        }
        // Number 8. The related hl item layouts, numbers 92 to 94, bind with RootOnlyBinding,
        // PlayListBinding and HlSettingsBindingBaseImpl.
        case  LAYOUT_GAMEACTIVITYHL: {
          if ("layout/game_activity_hl_0".equals(tag)) {
            return new GameActivityHlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_hl is invalid. Received: " + tag);
        }
        // Number 9. HomeworkPlayBinding serves the non-ai homework item; the ai variant, number 2,
        // uses a different class.
        case  LAYOUT_GAMEACTIVITYHOMEWORKITEM: {
          if ("layout/game_activity_homework_item_0".equals(tag)) {
            return new HomeworkPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_homework_item is invalid. Received: " + tag);
        }
        // Number 10 is a RootOnlyBinding layout; its ai counterpart, number 3, gets
        // ContainerBinding instead.
        case  LAYOUT_GAMEACTIVITYHOMEWORKPLITEM: {
          if ("layout/game_activity_homework_pl_item_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_homework_pl_item is invalid. Received: " + tag);
        }
        // Number 11. The yy_ homework report, number 144, is a separate case that returns
        // HomeworkReportYYBinding.
        case  LAYOUT_GAMEACTIVITYHOMEWORKREPORT: {
          if ("layout/game_activity_homework_report_0".equals(tag)) {
            return new HomeworkReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_homework_report is invalid. Received: " + tag);
        }
        // Number 12 is another RootOnlyBinding layout.
        case  LAYOUT_GAMEACTIVITYLISTENINGREPORT: {
          if ("layout/game_activity_listening_report_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_listening_report is invalid. Received: " + tag);
        }
        // Number 13. The yy_ oral report, number 145, binds with YyOralBindingImpl, not with this
        // class.
        case  LAYOUT_GAMEACTIVITYORALREPORT: {
          if ("layout/game_activity_oral_report_0".equals(tag)) {
            return new GameActivityOralReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_oral_report is invalid. Received: " + tag);
        }
        // Number 14. The paper activity gets PaperItemBindingImpl, a class name that does not
        // follow the layout name.
        case  LAYOUT_GAMEACTIVITYPAPER: {
          if ("layout/game_activity_paper_0".equals(tag)) {
            return new PaperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_paper is invalid. Received: " + tag);
        }
        // Number 15. The paper item report has its own Impl class, separate from the paper report
        // at number 16.
        case  LAYOUT_GAMEACTIVITYPAPERITEMREPORT: {
          if ("layout/game_activity_paper_item_report_0".equals(tag)) {
            return new PaperItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_paper_item_report is invalid. Received: " + tag);
        }
        // Number 16. PaperReportFullBinding has no Impl suffix but is built the same way as the
        // Impl classes: component first, then the root view.
        case  LAYOUT_GAMEACTIVITYPAPERREPORT: {
          if ("layout/game_activity_paper_report_0".equals(tag)) {
            return new PaperReportFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_paper_report is invalid. Received: " + tag);
        }
        // Number 17. The pl fragment and item layouts belonging to this report are numbers 51, 52,
        // 103 and 104.
        case  LAYOUT_GAMEACTIVITYPLREPORT: {
          if ("layout/game_activity_pl_report_0".equals(tag)) {
            return new PlReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_pl_report is invalid. Received: " + tag);
        }
        // Number 18. See number 5 for the ai variant, which uses a different class.
        case  LAYOUT_GAMEACTIVITYWKPLAY: {
          if ("layout/game_activity_wk_play_0".equals(tag)) {
            return new GameVideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_wk_play is invalid. Received: " + tag);
        }
        // Number 19, the wordbook activity, binds with WordBookBindingImpl.
        case  LAYOUT_GAMEACTIVITYWORDBOOK: {
          if ("layout/game_activity_wordbook_0".equals(tag)) {
            return new WordBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_wordbook is invalid. Received: " + tag);
        }
        // Number 20 uses RootOnlyBinding, while report2 at number 21 gets
        // WordBookReportBindingImpl. Each case checks its own tag, so a report2 root passed with
        // this id throws.
        case  LAYOUT_GAMEACTIVITYWORDBOOKREPORT: {
          if ("layout/game_activity_wordbook_report_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_wordbook_report is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYWORDBOOKREPORT2: {
          if ("layout/game_activity_wordbook_report2_0".equals(tag)) {
            return new WordBookReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_wordbook_report2 is invalid. Received: " + tag);
        }
        // Number 22 is a RootOnlyBinding layout; numbers 23 and 24 in the same wordbook test set
        // have their own classes.
        case  LAYOUT_GAMEACTIVITYWORDBOOKTESTITEM: {
          if ("layout/game_activity_wordbook_test_item_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_wordbook_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYWORDBOOKTESTPREVIEW: {
          if ("layout/game_activity_wordbook_test_preview_0".equals(tag)) {
            return new GameActivityWordbookTestPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_wordbook_test_preview is invalid. Received: " + tag);
        }
        // Number 24. The wordbook test report maps to WordbookTestScoreBindingImpl.
        case  LAYOUT_GAMEACTIVITYWORDBOOKTESTREPORT: {
          if ("layout/game_activity_wordbook_test_report_0".equals(tag)) {
            return new WordbookTestScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_wordbook_test_report is invalid. Received: " + tag);
        }
        // Number 25, the last game_activity_ layout, uses RootOnlyBinding.
        case  LAYOUT_GAMEACTIVITYWRREPORT: {
          if ("layout/game_activity_wr_report_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_wr_report is invalid. Received: " + tag);
        }
        // Number 26. The tag keeps its layout-v21/ folder prefix, so a root tagged
        // "layout/game_cm_text_size_change_0" would throw here even though the layout name
        // matches.
        case  LAYOUT_GAMECMTEXTSIZECHANGE: {
          if ("layout-v21/game_cm_text_size_change_0".equals(tag)) {
            return new CmTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_cm_text_size_change is invalid. Received: " + tag);
        }
        // Numbers 27 and 28 are both dialogs and both bind with RootOnlyBinding.
        case  LAYOUT_GAMEDIALOGDAILYLISTENLEVELDOWN: {
          if ("layout/game_dialog_daily_listen_level_down_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_daily_listen_level_down is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGMESSAGE: {
          if ("layout/game_dialog_message_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_message is invalid. Received: " + tag);
        }
        // Number 29. The chyy option item, number 87, is bound separately by
        // GameItemChyyOptionBindingImpl.
        case  LAYOUT_GAMEFRAGMENTCHYY: {
          if ("layout/game_fragment_chyy_0".equals(tag)) {
            return new ChyyGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_chyy is invalid. Received: " + tag);
        }
        // Number 30. Its detail layout, number 31, gets GameAnalysisBinding.
        case  LAYOUT_GAMEFRAGMENTCL: {
          if ("layout/game_fragment_cl_0".equals(tag)) {
            return new ClBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_cl is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTCLDETAIL: {
          if ("layout/game_fragment_cl_detail_0".equals(tag)) {
            return new GameAnalysisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_cl_detail is invalid. Received: " + tag);
        }
        // Number 32. The tag must equal "layout/game_fragment_dt_0" exactly; anything else, even
        // with different letter case, reaches the throw.
        case  LAYOUT_GAMEFRAGMENTDT: {
          if ("layout/game_fragment_dt_0".equals(tag)) {
            return new DtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_dt is invalid. Received: " + tag);
        }
        // Number 33. The yy_ fc fragment, number 134, uses RootOnlyBinding instead.
        case  LAYOUT_GAMEFRAGMENTFC: {
          if ("layout/game_fragment_fc_0".equals(tag)) {
            return new FcFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_fc is invalid. Received: " + tag);
        }
        // Number 34. The flashcard list layout gets FcWordBindingImpl.
        case  LAYOUT_GAMEFRAGMENTFLASHCARDLIST: {
          if ("layout/game_fragment_flashcard_list_0".equals(tag)) {
            return new FcWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_flashcard_list is invalid. Received: " + tag);
        }
        // Number 35 uses RootOnlyBinding again.
        case  LAYOUT_GAMEFRAGMENTFLASHCARDREPORT: {
          if ("layout/game_fragment_flashcard_report_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_flashcard_report is invalid. Received: " + tag);
        }
        // Numbers 36 to 39 each get a binding class without the Impl suffix whose name follows its
        // layout name.
        case  LAYOUT_GAMEFRAGMENTFLASHCARDSENTENCESTUDY: {
          if ("layout/game_fragment_flashcard_sentence_study_0".equals(tag)) {
            return new GameFragmentFlashcardSentenceStudyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_flashcard_sentence_study is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY: {
          if ("layout/game_fragment_flashcard_word_study_0".equals(tag)) {
            return new GameFragmentFlashcardWordStudyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_flashcard_word_study is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY2: {
          if ("layout/game_fragment_flashcard_word_study2_0".equals(tag)) {
            return new GameFragmentFlashcardWordStudy2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_flashcard_word_study2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTFLASHCARDWRITE: {
          if ("layout/game_fragment_flashcard_write_0".equals(tag)) {
            return new GameFragmentFlashcardWriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_flashcard_write is invalid. Received: " + tag);
        }
        // Number 40. Its detail layout, number 41, has FsDetailBindingImpl.
        case  LAYOUT_GAMEFRAGMENTFS: {
          if ("layout/game_fragment_fs_0".equals(tag)) {
            return new FsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTFSDETAIL: {
          if ("layout/game_fragment_fs_detail_0".equals(tag)) {
            return new FsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_fs_detail is invalid. Received: " + tag);
        }
        // Number 42. The yy_ gf fragment, number 135, uses RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTGF: {
          if ("layout/game_fragment_gf_0".equals(tag)) {
            return new GfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_gf is invalid. Received: " + tag);
        }
        // Number 43 binds with HmPlayBindingBaseImpl.
        case  LAYOUT_GAMEFRAGMENTHM: {
          if ("layout/game_fragment_hm_0".equals(tag)) {
            return new HmPlayBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_hm is invalid. Received: " + tag);
        }
        // Number 44. LevelButtonsBinding is the class for the level change fragment.
        case  LAYOUT_GAMEFRAGMENTLEVELCHANGE: {
          if ("layout/game_fragment_level_change_0".equals(tag)) {
            return new LevelButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_level_change is invalid. Received: " + tag);
        }
        // Number 45. The included mg item, number 84, is bound by ClickBindingImpl.
        case  LAYOUT_GAMEFRAGMENTMG: {
          if ("layout/game_fragment_mg_0".equals(tag)) {
            return new MgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_mg is invalid. Received: " + tag);
        }
        // Number 46 uses RootOnlyBinding, while the yy_ or fragment, number 136, gets
        // GameLayoutBindingImpl.
        case  LAYOUT_GAMEFRAGMENTOR: {
          if ("layout/game_fragment_or_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_or is invalid. Received: " + tag);
        }
        // Number 47 uses OralPlayBindingImpl; the oral detail and preview fragments, numbers 48
        // and 49, use RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTORAL: {
          if ("layout/game_fragment_oral_0".equals(tag)) {
            return new OralPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_oral is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTORALDETAIL: {
          if ("layout/game_fragment_oral_detail_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_oral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTORALPREVIEW: {
          if ("layout/game_fragment_oral_preview_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_oral_preview is invalid. Received: " + tag);
        }
        // Number 50. The paper sheet fragment gets StatusListBindingImpl.
        case  LAYOUT_GAMEFRAGMENTPAPERSHEET: {
          if ("layout/game_fragment_paper_sheet_0".equals(tag)) {
            return new StatusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_paper_sheet is invalid. Received: " + tag);
        }
        // Number 51 gets PlFragmentBindingImpl; its preview, number 52, gets RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTPL: {
          if ("layout/game_fragment_pl_0".equals(tag)) {
            return new PlFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_pl is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTPLPREVIEW: {
          if ("layout/game_fragment_pl_preview_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_pl_preview is invalid. Received: " + tag);
        }
        // Number 53 and its detail layout, number 54, have their own classes, RcBindingImpl and
        // GameFragmentRcDetailBindingImpl.
        case  LAYOUT_GAMEFRAGMENTRC: {
          if ("layout/game_fragment_rc_0".equals(tag)) {
            return new RcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_rc is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTRCDETAIL: {
          if ("layout/game_fragment_rc_detail_0".equals(tag)) {
            return new GameFragmentRcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_rc_detail is invalid. Received: " + tag);
        }
        // Number 55 uses RsPlayBindingBaseImpl; the yy_ rs fragments, numbers 140 and 141, use
        // RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTRS: {
          if ("layout/game_fragment_rs_0".equals(tag)) {
            return new RsPlayBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_rs is invalid. Received: " + tag);
        }
        // Number 56. The yy_ sentence detail fragment, number 148, uses RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTSENTENCEDETAIL: {
          if ("layout/game_fragment_sentence_detail_0".equals(tag)) {
            return new GameFragmentSentenceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_sentence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTSENTENCEPREVIEW: {
          if ("layout/game_fragment_sentence_preview_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_sentence_preview is invalid. Received: " + tag);
        }
        // Number 58 gets SfFragmentBindingImpl; its preview, number 59, gets RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTSF: {
          if ("layout/game_fragment_sf_0".equals(tag)) {
            return new SfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_sf is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTSFPREVIEW: {
          if ("layout/game_fragment_sf_preview_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_sf_preview is invalid. Received: " + tag);
        }
        // Number 60. The sp fragment itself uses RootOnlyBinding, while its detail (number 61)
        // gets SpBindingImpl and its item (number 62) gets SpModelBindingImpl.
        case  LAYOUT_GAMEFRAGMENTSP: {
          if ("layout/game_fragment_sp_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_sp is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTSPDETAIL: {
          if ("layout/game_fragment_sp_detail_0".equals(tag)) {
            return new SpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_sp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTSPITEM: {
          if ("layout/game_fragment_sp_item_0".equals(tag)) {
            return new SpModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_sp_item is invalid. Received: " + tag);
        }
        // Number 63 gets SqOptionsBindingImpl; its detail, number 64, uses RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTSQ: {
          if ("layout/game_fragment_sq_0".equals(tag)) {
            return new SqOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_sq is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTSQDETAIL: {
          if ("layout/game_fragment_sq_detail_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_sq_detail is invalid. Received: " + tag);
        }
        // Number 65 and its details layout, number 66, map to SsBindingImpl and
        // SsAnalysisBindingImpl.
        case  LAYOUT_GAMEFRAGMENTSS: {
          if ("layout/game_fragment_ss_0".equals(tag)) {
            return new SsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_ss is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTSSDETAILS: {
          if ("layout/game_fragment_ss_details_0".equals(tag)) {
            return new SsAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_ss_details is invalid. Received: " + tag);
        }
        // Number 67 gets StBindingImpl; its detail (number 68) gets RecyclerBindingBaseImpl and
        // its preview (number 69) RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTST: {
          if ("layout/game_fragment_st_0".equals(tag)) {
            return new StBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_st is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTSTDETAIL: {
          if ("layout/game_fragment_st_detail_0".equals(tag)) {
            return new RecyclerBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_st_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTSTPREVIEW: {
          if ("layout/game_fragment_st_preview_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_st_preview is invalid. Received: " + tag);
        }
        // Number 70. TbGameBinding is used for the tb fragment and
        // GameFragmentTbDetailsBindingImpl for its details layout, number 71.
        case  LAYOUT_GAMEFRAGMENTTB: {
          if ("layout/game_fragment_tb_0".equals(tag)) {
            return new TbGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_tb is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTTBDETAILS: {
          if ("layout/game_fragment_tb_details_0".equals(tag)) {
            return new GameFragmentTbDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_tb_details is invalid. Received: " + tag);
        }
        // Number 72 binds with TyljPlayBindingImpl; the yy_ tylj fragment, number 138, uses
        // RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTTYLJ: {
          if ("layout/game_fragment_tylj_0".equals(tag)) {
            return new TyljPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_tylj is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTTYLJDETAIL: {
          if ("layout/game_fragment_tylj_detail_0".equals(tag)) {
            return new GameFragmentTyljDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_tylj_detail is invalid. Received: " + tag);
        }
        // Number 74 uses RootOnlyBinding.
        case  LAYOUT_GAMEFRAGMENTWKPREVIEW: {
          if ("layout/game_fragment_wk_preview_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_wk_preview is invalid. Received: " + tag);
        }
        // Number 75. The wk with-question fragment is bound by ViewPagerBindingImpl.
        case  LAYOUT_GAMEFRAGMENTWKWITHQUESTION: {
          if ("layout/game_fragment_wk_with_question_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_wk_with_question is invalid. Received: " + tag);
        }
        // Number 76 uses RootOnlyBinding; the yy_ word detail fragment, number 149, gets
        // YyGameFragmentWordDetailBindingImpl.
        case  LAYOUT_GAMEFRAGMENTWORDDETAIL: {
          if ("layout/game_fragment_word_detail_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTWORDPREVIEW: {
          if ("layout/game_fragment_word_preview_0".equals(tag)) {
            return new GameFragmentWordPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_word_preview is invalid. Received: " + tag);
        }
        // Number 78. The wordbook error practice hint gets OtherBindingImpl.
        case  LAYOUT_GAMEFRAGMENTWORDBOOKERRORPRACTICEHINT: {
          if ("layout/game_fragment_wordbook_error_practice_hint_0".equals(tag)) {
            return new OtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_wordbook_error_practice_hint is invalid. Received: " + tag);
        }
        // Number 79. Its option item, number 128, is bound by GameItemWqOptionBindingImpl.
        case  LAYOUT_GAMEFRAGMENTWQ: {
          if ("layout/game_fragment_wq_0".equals(tag)) {
            return new WqPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_wq is invalid. Received: " + tag);
        }
        // Number 80, the end of the 29 to 80 run, binds with WrPlayBinding.
        case  LAYOUT_GAMEFRAGMENTWR: {
          if ("layout/game_fragment_wr_0".equals(tag)) {
            return new WrPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_wr is invalid. Received: " + tag);
        }
        // Number 81 binds through PlayerBindingBaseImpl.
        case  LAYOUT_GAMEFULLVIDEOANALYSIS: {
          if ("layout/game_full_video_analysis_0".equals(tag)) {
            return new PlayerBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_full_video_analysis is invalid. Received: " + tag);
        }
        // Numbers 82 and 83, the two included flashcard study layouts, both use RootOnlyBinding.
        case  LAYOUT_GAMEINCLUDEFLASHCARDSTUDY: {
          if ("layout/game_include_flash_card_study_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_include_flash_card_study is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEINCLUDEFLASHCARDSTUDYSENTENCE: {
          if ("layout/game_include_flash_card_study_sentence_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_include_flash_card_study_sentence is invalid. Received: " + tag);
        }
        // Number 84. The included mg item gets ClickBindingImpl.
        case  LAYOUT_GAMEINCLUDEMGITEM: {
          if ("layout/game_include_mg_item_0".equals(tag)) {
            return new ClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_include_mg_item is invalid. Received: " + tag);
        }
        // Number 85. TitleBarBindingImpl serves the included title bar.
        case  LAYOUT_GAMEINCLUDETITLEBAR: {
          if ("layout/game_include_title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_include_title_bar is invalid. Received: " + tag);
        }
        // Number 86 is the first game_item_ case and uses ParseItemBindingBaseImpl.
        case  LAYOUT_GAMEITEMANALYSIS: {
          if ("layout/game_item_analysis_0".equals(tag)) {
            return new ParseItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMCHYYOPTION: {
          if ("layout/game_item_chyy_option_0".equals(tag)) {
            return new GameItemChyyOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_chyy_option is invalid. Received: " + tag);
        }
        // Numbers 88 to 92 all return RootOnlyBinding, each after checking its own tag.
        case  LAYOUT_GAMEITEMFCSENTENCEREPORT: {
          if ("layout/game_item_fc_sentence_report_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_fc_sentence_report is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMFCWORDREPORT: {
          if ("layout/game_item_fc_word_report_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_fc_word_report is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMFLASHCARDWORDSTUDYONE: {
          if ("layout/game_item_flashcard_word_study_one_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_flashcard_word_study_one is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMFLASHCARDWORDSTUDYTWO: {
          if ("layout/game_item_flashcard_word_study_two_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_flashcard_word_study_two is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHLPLAYITEM: {
          if ("layout/game_item_hl_play_item_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_hl_play_item is invalid. Received: " + tag);
        }
        // Number 93 uses PlayListBinding.
        case  LAYOUT_GAMEITEMHLPLAYLIST: {
          if ("layout/game_item_hl_play_list_0".equals(tag)) {
            return new PlayListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_hl_play_list is invalid. Received: " + tag);
        }
        // Number 94 uses HlSettingsBindingBaseImpl.
        case  LAYOUT_GAMEITEMHLSETTING: {
          if ("layout/game_item_hl_setting_0".equals(tag)) {
            return new HlSettingsBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_hl_setting is invalid. Received: " + tag);
        }
        // Number 95. The report ranking item gets RankItemBindingImpl.
        case  LAYOUT_GAMEITEMHOMEWORKREPORTRANKING: {
          if ("layout/game_item_homework_report_ranking_0".equals(tag)) {
            return new RankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_homework_report_ranking is invalid. Received: " + tag);
        }
        // Number 96 uses RootOnlyBinding, while numbers 97 and 98 get OralPreviewBindingImpl and
        // OralReportItemBindingImpl.
        case  LAYOUT_GAMEITEMORALDETAIL: {
          if ("layout/game_item_oral_detail_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_oral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMORALPREVIEW: {
          if ("layout/game_item_oral_preview_0".equals(tag)) {
            return new OralPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_oral_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMORALRESULT: {
          if ("layout/game_item_oral_result_0".equals(tag)) {
            return new OralReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_oral_result is invalid. Received: " + tag);
        }
        // Numbers 99 to 102 cover the paper item layouts, each with its own Impl class.
        case  LAYOUT_GAMEITEMPAPERDETAIL: {
          if ("layout/game_item_paper_detail_0".equals(tag)) {
            return new GameItemPaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_paper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMPAPERINFO: {
          if ("layout/game_item_paper_info_0".equals(tag)) {
            return new PaperInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_paper_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMPAPERSHEET: {
          if ("layout/game_item_paper_sheet_0".equals(tag)) {
            return new PaperSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_paper_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMPAPERSHEETNUM: {
          if ("layout/game_item_paper_sheet_num_0".equals(tag)) {
            return new PaperSheetNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_paper_sheet_num is invalid. Received: " + tag);
        }
        // Number 103. The pl audio item gets PlBindingImpl, and the pl preview item, number 104,
        // gets ItemPlOptionBindingImpl.
        case  LAYOUT_GAMEITEMPLAUDIO: {
          if ("layout/game_item_pl_audio_0".equals(tag)) {
            return new PlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_pl_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMPLPREVIEW: {
          if ("layout/game_item_pl_preview_0".equals(tag)) {
            return new ItemPlOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_pl_preview is invalid. Received: " + tag);
        }
        // Number 105 uses ExerciseAnalysisBinding; the yy_ sentence detail item, number 151, uses
        // RootOnlyBinding.
        case  LAYOUT_GAMEITEMSENTENCEDETAIL: {
          if ("layout/game_item_sentence_detail_0".equals(tag)) {
            return new ExerciseAnalysisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_sentence_detail is invalid. Received: " + tag);
        }
        // Number 106 uses SentencePreviewBindingImpl.
        case  LAYOUT_GAMEITEMSENTENCEPREVIEW: {
          if ("layout/game_item_sentence_preview_0".equals(tag)) {
            return new SentencePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_sentence_preview is invalid. Received: " + tag);
        }
        // Number 107. Its preview item, number 108, is a RootOnlyBinding layout.
        case  LAYOUT_GAMEITEMSFDETAIL: {
          if ("layout/game_item_sf_detail_0".equals(tag)) {
            return new SfDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_sf_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMSFPREVIEW: {
          if ("layout/game_item_sf_preview_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_sf_preview is invalid. Received: " + tag);
        }
        // Number 109 is the game_ sp image item and uses RootOnlyBinding; the yy_ sp image item,
        // number 157, gets YYSpAnswerBindingImpl.
        case  LAYOUT_GAMEITEMSPIMG: {
          if ("layout/game_item_sp_img_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_sp_img is invalid. Received: " + tag);
        }
        // Number 110 uses SpDetailBindingImpl.
        case  LAYOUT_GAMEITEMSPIMGDETAIL: {
          if ("layout/game_item_sp_img_detail_0".equals(tag)) {
            return new SpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_sp_img_detail is invalid. Received: " + tag);
        }
        // Numbers 111 and 112 both use RootOnlyBinding.
        case  LAYOUT_GAMEITEMSPQUESTION: {
          if ("layout/game_item_sp_question_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_sp_question is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMSTBLOCK: {
          if ("layout/game_item_st_block_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_st_block is invalid. Received: " + tag);
        }
        // Number 113. The st detail item is bound by VideoAnalysisBinding, while the video
        // analysis item, number 117, uses VideoParseBinding.
        case  LAYOUT_GAMEITEMSTDETAIL: {
          if ("layout/game_item_st_detail_0".equals(tag)) {
            return new VideoAnalysisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_st_detail is invalid. Received: " + tag);
        }
        // Numbers 114 and 115 both use RootOnlyBinding.
        case  LAYOUT_GAMEITEMSTPREVIEW: {
          if ("layout/game_item_st_preview_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_st_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMTYLJBUTTON: {
          if ("layout/game_item_tylj_button_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_tylj_button is invalid. Received: " + tag);
        }
        // Number 116 gets ItemTyljBindingImpl; the yy_ tylj detail item, number 152, uses
        // YYTyljDetailBindingImpl.
        case  LAYOUT_GAMEITEMTYLJDETAIL: {
          if ("layout/game_item_tylj_detail_0".equals(tag)) {
            return new ItemTyljBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_tylj_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMVIDEOANALYSIS: {
          if ("layout/game_item_video_analysis_0".equals(tag)) {
            return new VideoParseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_video_analysis is invalid. Received: " + tag);
        }
        // Number 118 is the first of the six wk items, numbers 118 to 123. Only this one uses
        // RootOnlyBinding; the other five each have their own class.
        case  LAYOUT_GAMEITEMWKANSWERCONTENTPREVIEW: {
          if ("layout/game_item_wk_answer_content_preview_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_wk_answer_content_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMWKANSWEROPTION: {
          if ("layout/game_item_wk_answer_option_0".equals(tag)) {
            return new WkOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_wk_answer_option is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMWKANSWERPREVIEW: {
          if ("layout/game_item_wk_answer_preview_0".equals(tag)) {
            return new GameItemWkAnswerPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_wk_answer_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMWKANSWERWITHQUESTION: {
          if ("layout/game_item_wk_answer_with_question_0".equals(tag)) {
            return new WkAnswerWithQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_wk_answer_with_question is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMWKANSWERWITHOUTQUESTION: {
          if ("layout/game_item_wk_answer_without_question_0".equals(tag)) {
            return new WkAnswerWithoutQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_wk_answer_without_question is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMWKQUESTION: {
          if ("layout/game_item_wk_question_0".equals(tag)) {
            return new WkQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_wk_question is invalid. Received: " + tag);
        }
        // Number 124 uses WordItemBinding; the yy_ word item, number 153, uses
        // YYGameDetailItemBindingImpl.
        case  LAYOUT_GAMEITEMWORD: {
          if ("layout/game_item_word_0".equals(tag)) {
            return new WordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_word is invalid. Received: " + tag);
        }
        // Number 125 uses RootOnlyBinding.
        case  LAYOUT_GAMEITEMWORDDETAIL: {
          if ("layout/game_item_word_detail_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_word_detail is invalid. Received: " + tag);
        }
        // Number 126 uses WordPreviewBinding.
        case  LAYOUT_GAMEITEMWORDPREVIEW: {
          if ("layout/game_item_word_preview_0".equals(tag)) {
            return new WordPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_word_preview is invalid. Received: " + tag);
        }
        // Number 127. The word test item gets WordExerciseBinding.
        case  LAYOUT_GAMEITEMWORDTEST: {
          if ("layout/game_item_word_test_0".equals(tag)) {
            return new WordExerciseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_word_test is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMWQOPTION: {
          if ("layout/game_item_wq_option_0".equals(tag)) {
            return new GameItemWqOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_wq_option is invalid. Received: " + tag);
        }
        // Number 129 uses RootOnlyBinding; the yy_ wr result item, number 154, gets
        // YyWrItemBindingImpl.
        case  LAYOUT_GAMEITEMWRRESULT: {
          if ("layout/game_item_wr_result_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_wr_result is invalid. Received: " + tag);
        }
        // Number 162 comes here, after 129 and not at the end. Case order has no effect on which
        // case runs.
        case  LAYOUT_GAMEITEMWRTEXT: {
          if ("layout/game_item_wr_text_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_wr_text is invalid. Received: " + tag);
        }
        // Number 163 binds with OralStBindingImpl.
        case  LAYOUT_GAMEFRAGMENTORALST: {
          if ("layout/game_fragment_oral_st_0".equals(tag)) {
            return new OralStBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_oral_st is invalid. Received: " + tag);
        }
        // Number 164, the highest number, uses RootOnlyBinding.
        case  LAYOUT_GAMEITEMORALTEXT: {
          if ("layout/game_item_oral_text_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_oral_text is invalid. Received: " + tag);
        }
        // Number 130. The abc keyboard view gets KeyboardContainerBindingImpl.
        case  LAYOUT_GAMEKEYBOARDABCVIEW: {
          if ("layout/game_keyboard_abc_view_0".equals(tag)) {
            return new KeyboardContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_keyboard_abc_view is invalid. Received: " + tag);
        }
        // Number 131 uses GameKeyboardBinding.
        case  LAYOUT_GAMEKEYBOARDWITHHIDE: {
          if ("layout/game_keyboard_with_hide_0".equals(tag)) {
            return new GameKeyboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_keyboard_with_hide is invalid. Received: " + tag);
        }
        // Numbers 132 to 135, the first yy_ layouts, all use RootOnlyBinding.
        case  LAYOUT_YYACTIVITYHOMEWORKPLAY: {
          if ("layout/yy_activity_homework_play_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_homework_play is invalid. Received: " + tag);
        }
        case  LAYOUT_YYDIALOGMESSAGE: {
          if ("layout/yy_dialog_message_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTGAMEFC: {
          if ("layout/yy_fragment_game_fc_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_game_fc is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTGAMEGF: {
          if ("layout/yy_fragment_game_gf_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_game_gf is invalid. Received: " + tag);
        }
        // Number 136 uses GameLayoutBindingImpl.
        case  LAYOUT_YYFRAGMENTGAMEOR: {
          if ("layout/yy_fragment_game_or_0".equals(tag)) {
            return new GameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_game_or is invalid. Received: " + tag);
        }
        // Numbers 137 and 138 both use RootOnlyBinding.
        case  LAYOUT_YYFRAGMENTGAMEORAL2: {
          if ("layout/yy_fragment_game_oral_2_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_game_oral_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTGAMETYLJ: {
          if ("layout/yy_fragment_game_tylj_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_game_tylj is invalid. Received: " + tag);
        }
        // Number 139 gets YyWrItemBinding, which is a different class from the YyWrItemBindingImpl
        // returned for number 154.
        case  LAYOUT_YYFRAGMENTGAMEWR2: {
          if ("layout/yy_fragment_game_wr2_0".equals(tag)) {
            return new YyWrItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_game_wr2 is invalid. Received: " + tag);
        }
        // Numbers 140 to 143, the yy_ rs and sp fragments, all use RootOnlyBinding.
        case  LAYOUT_YYFRAGMENTRS: {
          if ("layout/yy_fragment_rs_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_rs is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTRS2: {
          if ("layout/yy_fragment_rs_2_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_rs_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTSP: {
          if ("layout/yy_fragment_sp_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_sp is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTSP2: {
          if ("layout/yy_fragment_sp_2_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_sp_2 is invalid. Received: " + tag);
        }
        // Number 144 uses HomeworkReportYYBinding.
        case  LAYOUT_YYGAMEACTIVITYHOMEWORKREPORT: {
          if ("layout/yy_game_activity_homework_report_0".equals(tag)) {
            return new HomeworkReportYYBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_activity_homework_report is invalid. Received: " + tag);
        }
        // Number 145 uses YyOralBindingImpl; the yy_ oral result item, number 150, gets
        // YyOralReportBindingImpl.
        case  LAYOUT_YYGAMEACTIVITYORALREPORT: {
          if ("layout/yy_game_activity_oral_report_0".equals(tag)) {
            return new YyOralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_activity_oral_report is invalid. Received: " + tag);
        }
        // Number 146 uses RootOnlyBinding.
        case  LAYOUT_YYGAMEACTIVITYWRREPORT: {
          if ("layout/yy_game_activity_wr_report_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_activity_wr_report is invalid. Received: " + tag);
        }
        // Number 147. The fc option view gets YyFcItemBinding.
        case  LAYOUT_YYGAMEFCOPTIONVIEW: {
          if ("layout/yy_game_fc_option_view_0".equals(tag)) {
            return new YyFcItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_fc_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_YYGAMEFRAGMENTSENTENCEDETAIL: {
          if ("layout/yy_game_fragment_sentence_detail_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_fragment_sentence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_YYGAMEFRAGMENTWORDDETAIL: {
          if ("layout/yy_game_fragment_word_detail_0".equals(tag)) {
            return new YyGameFragmentWordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_fragment_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_YYGAMEITEMORALRESULT: {
          if ("layout/yy_game_item_oral_result_0".equals(tag)) {
            return new YyOralReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_item_oral_result is invalid. Received: " + tag);
        }
        case  LAYOUT_YYGAMEITEMSENTENCEDETAIL: {
          if ("layout/yy_game_item_sentence_detail_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_item_sentence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_YYGAMEITEMTYLJDETAIL: {
          if ("layout/yy_game_item_tylj_detail_0".equals(tag)) {
            return new YYTyljDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_item_tylj_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_YYGAMEITEMWORD: {
          if ("layout/yy_game_item_word_0".equals(tag)) {
            return new YYGameDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_item_word is invalid. Received: " + tag);
        }
        case  LAYOUT_YYGAMEITEMWRRESULT: {
          if ("layout/yy_game_item_wr_result_0".equals(tag)) {
            return new YyWrItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_game_item_wr_result is invalid. Received: " + tag);
        }
        // Numbers 155 and 156 are the messy and neat tylj items, bound with
        // YyItemGameTyljMessyBinding and TyljBindingImpl.
        case  LAYOUT_YYITEMGAMETYLJMESSY: {
          if ("layout/yy_item_game_tylj_messy_0".equals(tag)) {
            return new YyItemGameTyljMessyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_item_game_tylj_messy is invalid. Received: " + tag);
        }
        case  LAYOUT_YYITEMGAMETYLJNEAT: {
          if ("layout/yy_item_game_tylj_neat_0".equals(tag)) {
            return new TyljBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_item_game_tylj_neat is invalid. Received: " + tag);
        }
        case  LAYOUT_YYITEMSPIMG: {
          if ("layout/yy_item_sp_img_0".equals(tag)) {
            return new YYSpAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_item_sp_img is invalid. Received: " + tag);
        }
        // Number 158 uses RootOnlyBinding.
        case  LAYOUT_YYITEMSPMOLEHIT: {
          if ("layout/yy_item_sp_mole_hit_0".equals(tag)) {
            return new RootOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_item_sp_mole_hit is invalid. Received: " + tag);
        }
        // Numbers 159 to 161 are the status layouts, each with its own class: ReportStatusBinding,
        // ErrorBinding and LoadingBindingImpl.
        case  LAYOUT_YYSTATUS: {
          if ("layout/yy_status_0".equals(tag)) {
            return new ReportStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_status is invalid. Received: " + tag);
        }
        case  LAYOUT_YYSTATUSERROR: {
          if ("layout/yy_status_error_0".equals(tag)) {
            return new ErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_status_error is invalid. Received: " + tag);
        }
        // Number 161 is the last case. The switch has no default, but the lookup only ever yields
        // numbers that have a case.
        case  LAYOUT_YYSTATUSLOADING: {
          if ("layout/yy_status_loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_status_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not registered here; every
    // registered id returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views, passed in as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same non-null tag rule as the single-view overload, applied
    // only to the first root.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: turns a root tag string into its layout resource id through
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart
    // from the result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing string, and the null check on the next line avoids
    // unboxing that null, which would throw NullPointerException. Example:
    // "layout/game_fragment_dt_0" returns GameLayoutIds.game_fragment_dt, while
    // "layout/game_fragment_dt_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids 0 to 81 are filled; for example, 12 gives
   * "data" and 80 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, negatives included, returns null, because SparseArray.get returns null for a
    // missing key. The result is passed on without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list, sized for its three entries, holding new mapper instances for the
   * androidx base adapters and for the core and media modules. No instance is kept or reused
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrinix.lib.core.DataBinderMapperImpl());
    result.add(new com.welrinix.lib.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by id. The ids are consecutive from 0 to 81, 82 in all, which
   * matches the capacity passed to SparseArray. They are put in ascending order, so each put lands
   * at the end of the sorted key array.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 is "_all". The names that follow, from id 1 on, are in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "check");
      sKeys.put(3, "checkRecord");
      sKeys.put(4, "clearEnabled");
      sKeys.put(5, "color");
      sKeys.put(6, "commitEnabled");
      sKeys.put(7, "currentAudio");
      sKeys.put(8, "currentAudioIndex");
      sKeys.put(9, "currentDuration");
      sKeys.put(10, "currentIndex");
      sKeys.put(11, "currentProgress");
      sKeys.put(12, "data");
      sKeys.put(13, "duration");
      sKeys.put(14, "enableScroll");
      sKeys.put(15, "end");
      sKeys.put(16, "englishType");
      sKeys.put(17, "errorMsgDialog");
      sKeys.put(18, "errorNum");
      sKeys.put(19, "exercise");
      sKeys.put(20, "expert");
      sKeys.put(21, "finish");
      sKeys.put(22, "first");
      sKeys.put(23, "fragment");
      sKeys.put(24, "homeworkItem");
      sKeys.put(25, "homeworkItemBean");
      sKeys.put(26, "index");
      sKeys.put(27, "intent");
      sKeys.put(28, "isAnswer");
      sKeys.put(29, "isPortrait");
      sKeys.put(30, "isRecording");
      sKeys.put(31, "item");
      sKeys.put(32, "itemClickListener");
      sKeys.put(33, "keyHashMap");
      sKeys.put(34, "lastTime");
      sKeys.put(35, "listener");
      sKeys.put(36, "listening");
      sKeys.put(37, "loadingTransparent");
      sKeys.put(38, "menuEnabled");
      sKeys.put(39, "mine");
      sKeys.put(40, "mineWord");
      sKeys.put(41, "mineWords");
      sKeys.put(42, "model");
      sKeys.put(43, "nextEnabled");
      sKeys.put(44, "onChoose");
      sKeys.put(45, "onNext");
      sKeys.put(46, "onPrev");
      sKeys.put(47, "option");
      sKeys.put(48, "optionBean");
      sKeys.put(49, "pagerSheetVisibility");
      sKeys.put(50, "paper");
      sKeys.put(51, "play");
      sKeys.put(52, "played");
      sKeys.put(53, "recordProceeding");
      sKeys.put(54, "recordStart");
      sKeys.put(55, "recordState");
      sKeys.put(56, "recordTimes");
      sKeys.put(57, "reportBean");
      sKeys.put(58, "showChinese");
      sKeys.put(59, "showCommit");
      sKeys.put(60, "showExpert");
      sKeys.put(61, "showHint");
      sKeys.put(62, "showNext");
      sKeys.put(63, "showResult");
      sKeys.put(64, "showStar");
      sKeys.put(65, "sideVisibility");
      sKeys.put(66, "sp");
      sKeys.put(67, "spendTime");
      sKeys.put(68, "star");
      sKeys.put(69, "starHint");
      sKeys.put(70, "start");
      sKeys.put(71, "state");
      sKeys.put(72, "status");
      sKeys.put(73, "subPosition");
      sKeys.put(74, "switchLanguage");
      sKeys.put(75, "text");
      sKeys.put(76, "time");
      sKeys.put(77, "title");
      sKeys.put(78, "video");
      sKeys.put(79, "videoPathList");
      sKeys.put(80, "viewModel");
      // The highest id is 81, so convertBrIdToString(82) returns null.
      sKeys.put(81, "wordbookViewModel");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder: each root tag string maps to the
   * resource id of its layout. It has the same 164 layouts as INTERNAL_LAYOUT_ID_LOOKUP. A layout
   * present there but missing here can be bound, but getLayoutId returns 0 for its tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 164 is rounded up to a 256-slot table. At the default load factor
     * of 0.75 its resize threshold is 192, so the 164 entries below never cause a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(164);

    static {
      // Each tag string must be the same one the matching case in getDataBinder compares with. If
      // the two differ for a layout, binding that layout throws or getLayoutId returns 0 for it.
      // HashMap.put with a key already present would replace its value, so each tag must appear
      // only once.
      sKeys.put("layout/game_activity_ai_flashcard_0", GameLayoutIds.game_activity_ai_flashcard);
      sKeys.put("layout/game_activity_ai_homework_item_0", GameLayoutIds.game_activity_ai_homework_item);
      sKeys.put("layout/game_activity_ai_homework_pl_item_0", GameLayoutIds.game_activity_ai_homework_pl_item);
      sKeys.put("layout/game_activity_ai_report_0", GameLayoutIds.game_activity_ai_report);
      sKeys.put("layout/game_activity_ai_wk_play_0", GameLayoutIds.game_activity_ai_wk_play);
      sKeys.put("layout/game_activity_daily_listening_report_0", GameLayoutIds.game_activity_daily_listening_report);
      sKeys.put("layout/game_activity_flashcard_0", GameLayoutIds.game_activity_flashcard);
      sKeys.put("layout/game_activity_hl_0", GameLayoutIds.game_activity_hl);
      sKeys.put("layout/game_activity_homework_item_0", GameLayoutIds.game_activity_homework_item);
      sKeys.put("layout/game_activity_homework_pl_item_0", GameLayoutIds.game_activity_homework_pl_item);
      sKeys.put("layout/game_activity_homework_report_0", GameLayoutIds.game_activity_homework_report);
      sKeys.put("layout/game_activity_listening_report_0", GameLayoutIds.game_activity_listening_report);
      sKeys.put("layout/game_activity_oral_report_0", GameLayoutIds.game_activity_oral_report);
      sKeys.put("layout/game_activity_paper_0", GameLayoutIds.game_activity_paper);
      sKeys.put("layout/game_activity_paper_item_report_0", GameLayoutIds.game_activity_paper_item_report);
      sKeys.put("layout/game_activity_paper_report_0", GameLayoutIds.game_activity_paper_report);
      sKeys.put("layout/game_activity_pl_report_0", GameLayoutIds.game_activity_pl_report);
      sKeys.put("layout/game_activity_wk_play_0", GameLayoutIds.game_activity_wk_play);
      sKeys.put("layout/game_activity_wordbook_0", GameLayoutIds.game_activity_wordbook);
      sKeys.put("layout/game_activity_wordbook_report_0", GameLayoutIds.game_activity_wordbook_report);
      sKeys.put("layout/game_activity_wordbook_report2_0", GameLayoutIds.game_activity_wordbook_report2);
      sKeys.put("layout/game_activity_wordbook_test_item_0", GameLayoutIds.game_activity_wordbook_test_item);
      sKeys.put("layout/game_activity_wordbook_test_preview_0", GameLayoutIds.game_activity_wordbook_test_preview);
      sKeys.put("layout/game_activity_wordbook_test_report_0", GameLayoutIds.game_activity_wordbook_test_report);
      sKeys.put("layout/game_activity_wr_report_0", GameLayoutIds.game_activity_wr_report);
      // This is the only tag here with the layout-v21/ prefix, so
      // getLayoutId("layout/game_cm_text_size_change_0") returns 0.
      sKeys.put("layout-v21/game_cm_text_size_change_0", GameLayoutIds.game_cm_text_size_change);
      sKeys.put("layout/game_dialog_daily_listen_level_down_0", GameLayoutIds.game_dialog_daily_listen_level_down);
      sKeys.put("layout/game_dialog_message_0", GameLayoutIds.game_dialog_message);
      sKeys.put("layout/game_fragment_chyy_0", GameLayoutIds.game_fragment_chyy);
      sKeys.put("layout/game_fragment_cl_0", GameLayoutIds.game_fragment_cl);
      sKeys.put("layout/game_fragment_cl_detail_0", GameLayoutIds.game_fragment_cl_detail);
      sKeys.put("layout/game_fragment_dt_0", GameLayoutIds.game_fragment_dt);
      sKeys.put("layout/game_fragment_fc_0", GameLayoutIds.game_fragment_fc);
      sKeys.put("layout/game_fragment_flashcard_list_0", GameLayoutIds.game_fragment_flashcard_list);
      sKeys.put("layout/game_fragment_flashcard_report_0", GameLayoutIds.game_fragment_flashcard_report);
      sKeys.put("layout/game_fragment_flashcard_sentence_study_0", GameLayoutIds.game_fragment_flashcard_sentence_study);
      sKeys.put("layout/game_fragment_flashcard_word_study_0", GameLayoutIds.game_fragment_flashcard_word_study);
      sKeys.put("layout/game_fragment_flashcard_word_study2_0", GameLayoutIds.game_fragment_flashcard_word_study2);
      sKeys.put("layout/game_fragment_flashcard_write_0", GameLayoutIds.game_fragment_flashcard_write);
      sKeys.put("layout/game_fragment_fs_0", GameLayoutIds.game_fragment_fs);
      sKeys.put("layout/game_fragment_fs_detail_0", GameLayoutIds.game_fragment_fs_detail);
      sKeys.put("layout/game_fragment_gf_0", GameLayoutIds.game_fragment_gf);
      sKeys.put("layout/game_fragment_hm_0", GameLayoutIds.game_fragment_hm);
      sKeys.put("layout/game_fragment_level_change_0", GameLayoutIds.game_fragment_level_change);
      sKeys.put("layout/game_fragment_mg_0", GameLayoutIds.game_fragment_mg);
      sKeys.put("layout/game_fragment_or_0", GameLayoutIds.game_fragment_or);
      sKeys.put("layout/game_fragment_oral_0", GameLayoutIds.game_fragment_oral);
      sKeys.put("layout/game_fragment_oral_detail_0", GameLayoutIds.game_fragment_oral_detail);
      sKeys.put("layout/game_fragment_oral_preview_0", GameLayoutIds.game_fragment_oral_preview);
      sKeys.put("layout/game_fragment_paper_sheet_0", GameLayoutIds.game_fragment_paper_sheet);
      sKeys.put("layout/game_fragment_pl_0", GameLayoutIds.game_fragment_pl);
      sKeys.put("layout/game_fragment_pl_preview_0", GameLayoutIds.game_fragment_pl_preview);
      sKeys.put("layout/game_fragment_rc_0", GameLayoutIds.game_fragment_rc);
      sKeys.put("layout/game_fragment_rc_detail_0", GameLayoutIds.game_fragment_rc_detail);
      sKeys.put("layout/game_fragment_rs_0", GameLayoutIds.game_fragment_rs);
      sKeys.put("layout/game_fragment_sentence_detail_0", GameLayoutIds.game_fragment_sentence_detail);
      sKeys.put("layout/game_fragment_sentence_preview_0", GameLayoutIds.game_fragment_sentence_preview);
      sKeys.put("layout/game_fragment_sf_0", GameLayoutIds.game_fragment_sf);
      sKeys.put("layout/game_fragment_sf_preview_0", GameLayoutIds.game_fragment_sf_preview);
      sKeys.put("layout/game_fragment_sp_0", GameLayoutIds.game_fragment_sp);
      sKeys.put("layout/game_fragment_sp_detail_0", GameLayoutIds.game_fragment_sp_detail);
      sKeys.put("layout/game_fragment_sp_item_0", GameLayoutIds.game_fragment_sp_item);
      sKeys.put("layout/game_fragment_sq_0", GameLayoutIds.game_fragment_sq);
      sKeys.put("layout/game_fragment_sq_detail_0", GameLayoutIds.game_fragment_sq_detail);
      sKeys.put("layout/game_fragment_ss_0", GameLayoutIds.game_fragment_ss);
      sKeys.put("layout/game_fragment_ss_details_0", GameLayoutIds.game_fragment_ss_details);
      sKeys.put("layout/game_fragment_st_0", GameLayoutIds.game_fragment_st);
      sKeys.put("layout/game_fragment_st_detail_0", GameLayoutIds.game_fragment_st_detail);
      sKeys.put("layout/game_fragment_st_preview_0", GameLayoutIds.game_fragment_st_preview);
      sKeys.put("layout/game_fragment_tb_0", GameLayoutIds.game_fragment_tb);
      sKeys.put("layout/game_fragment_tb_details_0", GameLayoutIds.game_fragment_tb_details);
      sKeys.put("layout/game_fragment_tylj_0", GameLayoutIds.game_fragment_tylj);
      sKeys.put("layout/game_fragment_tylj_detail_0", GameLayoutIds.game_fragment_tylj_detail);
      sKeys.put("layout/game_fragment_wk_preview_0", GameLayoutIds.game_fragment_wk_preview);
      sKeys.put("layout/game_fragment_wk_with_question_0", GameLayoutIds.game_fragment_wk_with_question);
      sKeys.put("layout/game_fragment_word_detail_0", GameLayoutIds.game_fragment_word_detail);
      sKeys.put("layout/game_fragment_word_preview_0", GameLayoutIds.game_fragment_word_preview);
      sKeys.put("layout/game_fragment_wordbook_error_practice_hint_0", GameLayoutIds.game_fragment_wordbook_error_practice_hint);
      sKeys.put("layout/game_fragment_wq_0", GameLayoutIds.game_fragment_wq);
      sKeys.put("layout/game_fragment_wr_0", GameLayoutIds.game_fragment_wr);
      sKeys.put("layout/game_full_video_analysis_0", GameLayoutIds.game_full_video_analysis);
      sKeys.put("layout/game_include_flash_card_study_0", GameLayoutIds.game_include_flash_card_study);
      sKeys.put("layout/game_include_flash_card_study_sentence_0", GameLayoutIds.game_include_flash_card_study_sentence);
      sKeys.put("layout/game_include_mg_item_0", GameLayoutIds.game_include_mg_item);
      sKeys.put("layout/game_include_title_bar_0", GameLayoutIds.game_include_title_bar);
      sKeys.put("layout/game_item_analysis_0", GameLayoutIds.game_item_analysis);
      sKeys.put("layout/game_item_chyy_option_0", GameLayoutIds.game_item_chyy_option);
      sKeys.put("layout/game_item_fc_sentence_report_0", GameLayoutIds.game_item_fc_sentence_report);
      sKeys.put("layout/game_item_fc_word_report_0", GameLayoutIds.game_item_fc_word_report);
      sKeys.put("layout/game_item_flashcard_word_study_one_0", GameLayoutIds.game_item_flashcard_word_study_one);
      sKeys.put("layout/game_item_flashcard_word_study_two_0", GameLayoutIds.game_item_flashcard_word_study_two);
      sKeys.put("layout/game_item_hl_play_item_0", GameLayoutIds.game_item_hl_play_item);
      sKeys.put("layout/game_item_hl_play_list_0", GameLayoutIds.game_item_hl_play_list);
      sKeys.put("layout/game_item_hl_setting_0", GameLayoutIds.game_item_hl_setting);
      sKeys.put("layout/game_item_homework_report_ranking_0", GameLayoutIds.game_item_homework_report_ranking);
      sKeys.put("layout/game_item_oral_detail_0", GameLayoutIds.game_item_oral_detail);
      sKeys.put("layout/game_item_oral_preview_0", GameLayoutIds.game_item_oral_preview);
      sKeys.put("layout/game_item_oral_result_0", GameLayoutIds.game_item_oral_result);
      sKeys.put("layout/game_item_paper_detail_0", GameLayoutIds.game_item_paper_detail);
      sKeys.put("layout/game_item_paper_info_0", GameLayoutIds.game_item_paper_info);
      sKeys.put("layout/game_item_paper_sheet_0", GameLayoutIds.game_item_paper_sheet);
      sKeys.put("layout/game_item_paper_sheet_num_0", GameLayoutIds.game_item_paper_sheet_num);
      sKeys.put("layout/game_item_pl_audio_0", GameLayoutIds.game_item_pl_audio);
      sKeys.put("layout/game_item_pl_preview_0", GameLayoutIds.game_item_pl_preview);
      sKeys.put("layout/game_item_sentence_detail_0", GameLayoutIds.game_item_sentence_detail);
      sKeys.put("layout/game_item_sentence_preview_0", GameLayoutIds.game_item_sentence_preview);
      sKeys.put("layout/game_item_sf_detail_0", GameLayoutIds.game_item_sf_detail);
      sKeys.put("layout/game_item_sf_preview_0", GameLayoutIds.game_item_sf_preview);
      sKeys.put("layout/game_item_sp_img_0", GameLayoutIds.game_item_sp_img);
      sKeys.put("layout/game_item_sp_img_detail_0", GameLayoutIds.game_item_sp_img_detail);
      sKeys.put("layout/game_item_sp_question_0", GameLayoutIds.game_item_sp_question);
      sKeys.put("layout/game_item_st_block_0", GameLayoutIds.game_item_st_block);
      sKeys.put("layout/game_item_st_detail_0", GameLayoutIds.game_item_st_detail);
      sKeys.put("layout/game_item_st_preview_0", GameLayoutIds.game_item_st_preview);
      sKeys.put("layout/game_item_tylj_button_0", GameLayoutIds.game_item_tylj_button);
      sKeys.put("layout/game_item_tylj_detail_0", GameLayoutIds.game_item_tylj_detail);
      sKeys.put("layout/game_item_video_analysis_0", GameLayoutIds.game_item_video_analysis);
      sKeys.put("layout/game_item_wk_answer_content_preview_0", GameLayoutIds.game_item_wk_answer_content_preview);
      sKeys.put("layout/game_item_wk_answer_option_0", GameLayoutIds.game_item_wk_answer_option);
      sKeys.put("layout/game_item_wk_answer_preview_0", GameLayoutIds.game_item_wk_answer_preview);
      sKeys.put("layout/game_item_wk_answer_with_question_0", GameLayoutIds.game_item_wk_answer_with_question);
      sKeys.put("layout/game_item_wk_answer_without_question_0", GameLayoutIds.game_item_wk_answer_without_question);
      sKeys.put("layout/game_item_wk_question_0", GameLayoutIds.game_item_wk_question);
      sKeys.put("layout/game_item_word_0", GameLayoutIds.game_item_word);
      sKeys.put("layout/game_item_word_detail_0", GameLayoutIds.game_item_word_detail);
      sKeys.put("layout/game_item_word_preview_0", GameLayoutIds.game_item_word_preview);
      sKeys.put("layout/game_item_word_test_0", GameLayoutIds.game_item_word_test);
      sKeys.put("layout/game_item_wq_option_0", GameLayoutIds.game_item_wq_option);
      sKeys.put("layout/game_item_wr_result_0", GameLayoutIds.game_item_wr_result);
      // These three values come from GameLayouts, the same source used for their keys in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/game_item_wr_text_0", GameLayouts.game_item_wr_text);
      sKeys.put("layout/game_fragment_oral_st_0", GameLayouts.game_fragment_oral_st);
      sKeys.put("layout/game_item_oral_text_0", GameLayouts.game_item_oral_text);
      sKeys.put("layout/game_keyboard_abc_view_0", GameLayoutIds.game_keyboard_abc_view);
      sKeys.put("layout/game_keyboard_with_hide_0", GameLayoutIds.game_keyboard_with_hide);
      // The yy_ tags start here, in the same order as their numbers, 132 to 161.
      sKeys.put("layout/yy_activity_homework_play_0", GameLayoutIds.yy_activity_homework_play);
      sKeys.put("layout/yy_dialog_message_0", GameLayoutIds.yy_dialog_message);
      sKeys.put("layout/yy_fragment_game_fc_0", GameLayoutIds.yy_fragment_game_fc);
      sKeys.put("layout/yy_fragment_game_gf_0", GameLayoutIds.yy_fragment_game_gf);
      sKeys.put("layout/yy_fragment_game_or_0", GameLayoutIds.yy_fragment_game_or);
      sKeys.put("layout/yy_fragment_game_oral_2_0", GameLayoutIds.yy_fragment_game_oral_2);
      sKeys.put("layout/yy_fragment_game_tylj_0", GameLayoutIds.yy_fragment_game_tylj);
      sKeys.put("layout/yy_fragment_game_wr2_0", GameLayoutIds.yy_fragment_game_wr2);
      sKeys.put("layout/yy_fragment_rs_0", GameLayoutIds.yy_fragment_rs);
      sKeys.put("layout/yy_fragment_rs_2_0", GameLayoutIds.yy_fragment_rs_2);
      sKeys.put("layout/yy_fragment_sp_0", GameLayoutIds.yy_fragment_sp);
      sKeys.put("layout/yy_fragment_sp_2_0", GameLayoutIds.yy_fragment_sp_2);
      sKeys.put("layout/yy_game_activity_homework_report_0", GameLayoutIds.yy_game_activity_homework_report);
      sKeys.put("layout/yy_game_activity_oral_report_0", GameLayoutIds.yy_game_activity_oral_report);
      sKeys.put("layout/yy_game_activity_wr_report_0", GameLayoutIds.yy_game_activity_wr_report);
      sKeys.put("layout/yy_game_fc_option_view_0", GameLayoutIds.yy_game_fc_option_view);
      sKeys.put("layout/yy_game_fragment_sentence_detail_0", GameLayoutIds.yy_game_fragment_sentence_detail);
      sKeys.put("layout/yy_game_fragment_word_detail_0", GameLayoutIds.yy_game_fragment_word_detail);
      sKeys.put("layout/yy_game_item_oral_result_0", GameLayoutIds.yy_game_item_oral_result);
      sKeys.put("layout/yy_game_item_sentence_detail_0", GameLayoutIds.yy_game_item_sentence_detail);
      sKeys.put("layout/yy_game_item_tylj_detail_0", GameLayoutIds.yy_game_item_tylj_detail);
      sKeys.put("layout/yy_game_item_word_0", GameLayoutIds.yy_game_item_word);
      sKeys.put("layout/yy_game_item_wr_result_0", GameLayoutIds.yy_game_item_wr_result);
      sKeys.put("layout/yy_item_game_tylj_messy_0", GameLayoutIds.yy_item_game_tylj_messy);
      sKeys.put("layout/yy_item_game_tylj_neat_0", GameLayoutIds.yy_item_game_tylj_neat);
      sKeys.put("layout/yy_item_sp_img_0", GameLayoutIds.yy_item_sp_img);
      sKeys.put("layout/yy_item_sp_mole_hit_0", GameLayoutIds.yy_item_sp_mole_hit);
      sKeys.put("layout/yy_status_0", GameLayoutIds.yy_status);
      sKeys.put("layout/yy_status_error_0", GameLayoutIds.yy_status_error);
      // This is the last entry. The map now holds one tag per layout number, and nothing changes
      // it afterwards.
      sKeys.put("layout/yy_status_loading_0", GameLayoutIds.yy_status_loading);
    }
  }
}
