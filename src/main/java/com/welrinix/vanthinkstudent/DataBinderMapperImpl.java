/*
 * Turns a layout's inflated root view into the binding class built for that layout, and answers
 * the reverse and helper lookups that a DataBinderMapper must provide. getDataBinder maps a layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense number from 1 to 218. It divides that
 * number by 50 to pick one of five switch methods, and that method compares the view's tag with
 * the one string the layout allows before it constructs the binding. getLayoutId goes the other
 * way through layoutTagMap, convertBrIdToString reads variable names from BrIdMap, and
 * collectDependencies hands back five further mapper instances. The lookup array is filled when
 * the class loads, while each of the two nested holder classes is filled on its first use.
 */
package com.welrinix.vanthinkstudent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.databinding.NickNameActivityBinding;
import com.welrinix.vanthinkstudent.databinding.ChapterDetailBinding;
import com.welrinix.vanthinkstudent.databinding.HomePageBinding;
import com.welrinix.vanthinkstudent.databinding.AiWrongTopicBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityAi2WrongTopicBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityAi2WrongTopicItemBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ActivityAi2WrongTopicListBindingImpl;
import com.welrinix.vanthinkstudent.databinding.BookBillBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityAiListBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ContentItemBinding;
import com.welrinix.vanthinkstudent.databinding.DialogGifBinding;
import com.welrinix.vanthinkstudent.databinding.FrameLayoutBindingImpl;
import com.welrinix.vanthinkstudent.databinding.BookDetailDialogBinding;
import com.welrinix.vanthinkstudent.databinding.NickNameBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PasswordChangeActivityBinding;
import com.welrinix.vanthinkstudent.databinding.PhoneVerifyBinding;
import com.welrinix.vanthinkstudent.databinding.BaseUrlSettingBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ChatActivityBinding;
import com.welrinix.vanthinkstudent.databinding.PagerBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ExerciseListBindingImpl;
import com.welrinix.vanthinkstudent.databinding.SchoolHomeBinding;
import com.welrinix.vanthinkstudent.databinding.AddClassBinding;
import com.welrinix.vanthinkstudent.databinding.ClassListBinding;
import com.welrinix.vanthinkstudent.databinding.ExitClassBinding;
import com.welrinix.vanthinkstudent.databinding.RankBoardBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ListeningHomeBinding;
import com.welrinix.vanthinkstudent.databinding.HistoryBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ListeningLevelActivityBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityDailyListeningRank2BindingImpl;
import com.welrinix.vanthinkstudent.databinding.EntryActivityBindingImpl;
import com.welrinix.vanthinkstudent.databinding.StatusActivityBinding;
import com.welrinix.vanthinkstudent.databinding.LoginBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PasswordFormBindingImpl;
import com.welrinix.vanthinkstudent.databinding.FinishSuccessBinding;
import com.welrinix.vanthinkstudent.databinding.ClassJoinBinding;
import com.welrinix.vanthinkstudent.databinding.MainBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityHomeworkInfoBindingImpl;
import com.welrinix.vanthinkstudent.databinding.TitleTabPagerBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ActivityIndividualityBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ClearCacheBinding;
import com.welrinix.vanthinkstudent.databinding.CacheManageActivityBinding;
import com.welrinix.vanthinkstudent.databinding.LoginBinding;
import com.welrinix.vanthinkstudent.databinding.HintListBinding;
import com.welrinix.vanthinkstudent.databinding.BookshelfBinding;
import com.welrinix.vanthinkstudent.databinding.StatusBarBindingImpl;
import com.welrinix.vanthinkstudent.databinding.InfoButtonBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PhotoWorkAnswerBinding;
import com.welrinix.vanthinkstudent.databinding.AnswerSheetBinding;
import com.welrinix.vanthinkstudent.databinding.AnswerResultBinding;
import com.welrinix.vanthinkstudent.databinding.PrivacySettingsBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityPuzzleDetailBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PuzzleViewBinding;
import com.welrinix.vanthinkstudent.databinding.SummaryBinding;
import com.welrinix.vanthinkstudent.databinding.InfoDialogBinding;
import com.welrinix.vanthinkstudent.databinding.ResultBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityRegisterCaptchaBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PasswordSettingBinding;
import com.welrinix.vanthinkstudent.databinding.ContainerBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ApplyClassBinding;
import com.welrinix.vanthinkstudent.databinding.ShareDialogBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityShowImageBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PhoneLoginBinding;
import com.welrinix.vanthinkstudent.databinding.SchoolCoverBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityStudySetBindingImpl;
import com.welrinix.vanthinkstudent.databinding.RecyclerViewBinding;
import com.welrinix.vanthinkstudent.databinding.RankBinding;
import com.welrinix.vanthinkstudent.databinding.PaperListActivityBinding;
import com.welrinix.vanthinkstudent.databinding.ExamNoticeBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityTestPaperRankBindingImpl;
import com.welrinix.vanthinkstudent.databinding.StatusRecyclerBinding;
import com.welrinix.vanthinkstudent.databinding.UpdateStatusBinding;
import com.welrinix.vanthinkstudent.databinding.VideoAnalysisBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityVipHintBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ActivityWebBindingImpl;
import com.welrinix.vanthinkstudent.databinding.TitleContainerBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityWordbookArrangmentBindingImpl;
import com.welrinix.vanthinkstudent.databinding.WordbookHomeBinding;
import com.welrinix.vanthinkstudent.databinding.WordBookBinding;
import com.welrinix.vanthinkstudent.databinding.StatusBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityWordbookRankBindingImpl;
import com.welrinix.vanthinkstudent.databinding.WordbookTestBinding;
import com.welrinix.vanthinkstudent.databinding.WordBookArrangementBinding;
import com.welrinix.vanthinkstudent.databinding.WordTestPreviewBinding;
import com.welrinix.vanthinkstudent.databinding.ActivityWrongTopicHomeBindingImpl;
import com.welrinix.vanthinkstudent.databinding.StatisticsBinding;
import com.welrinix.vanthinkstudent.databinding.WrongStatisticsBinding;
import com.welrinix.vanthinkstudent.databinding.IconTitleRecyclerBinding;
import com.welrinix.vanthinkstudent.databinding.BottomTabBarBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ContainerDialogBinding;
import com.welrinix.vanthinkstudent.databinding.LevelDialogBinding;
import com.welrinix.vanthinkstudent.databinding.DialogBinding;
import com.welrinix.vanthinkstudent.databinding.ConfirmDialogBinding;
import com.welrinix.vanthinkstudent.databinding.InputDialogBinding;
import com.welrinix.vanthinkstudent.databinding.DialogConfirmBinding;
import com.welrinix.vanthinkstudent.databinding.HomeCourseBinding;
import com.welrinix.vanthinkstudent.databinding.BookDetailBinding;
import com.welrinix.vanthinkstudent.databinding.FragmentChatControllerBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PhotoPickBinding;
import com.welrinix.vanthinkstudent.databinding.ClassHomeworkBinding;
import com.welrinix.vanthinkstudent.databinding.FragmentClassRankItemBindingImpl;
import com.welrinix.vanthinkstudent.databinding.HelpImageBinding;
import com.welrinix.vanthinkstudent.databinding.FragmentHomeworkListBinding;
import com.welrinix.vanthinkstudent.databinding.FragmentLibraryBindingImpl;
import com.welrinix.vanthinkstudent.databinding.HomeHeadBinding;
import com.welrinix.vanthinkstudent.databinding.QrCodeBinding;
import com.welrinix.vanthinkstudent.databinding.RecordHintBinding;
import com.welrinix.vanthinkstudent.databinding.IncludeColorBgBindingImpl;
import com.welrinix.vanthinkstudent.databinding.StatusPlaceholderBinding;
import com.welrinix.vanthinkstudent.databinding.IncludeStatusTitleBarRoundBinding;
import com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBindingImpl;
import com.welrinix.vanthinkstudent.databinding.IncludeTitleBarWithoutBackBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemAi2ChapterBindingImpl;
import com.welrinix.vanthinkstudent.databinding.TestBankItemBinding;
import com.welrinix.vanthinkstudent.databinding.CourseDetailNodeBinding;
import com.welrinix.vanthinkstudent.databinding.Ai2CourseNodeBinding;
import com.welrinix.vanthinkstudent.databinding.MediaPlayerBinding;
import com.welrinix.vanthinkstudent.databinding.CourseNodeItemBinding;
import com.welrinix.vanthinkstudent.databinding.LabelListBinding;
import com.welrinix.vanthinkstudent.databinding.CourseItemBinding;
import com.welrinix.vanthinkstudent.databinding.AiLabelItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemAi2ListSubLabelBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemAi2MyListBinding;
import com.welrinix.vanthinkstudent.databinding.ItemAi2MyListSubBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemAiDetailContentBindingImpl;
import com.welrinix.vanthinkstudent.databinding.EmptyLayoutBinding;
import com.welrinix.vanthinkstudent.databinding.ItemAiDetailHeadBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemAiListBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemBookBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemBottomDialogBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemChangeUrlBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ChatHintItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemChatImgReceiveBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemChatImgSendBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemChatImgShowBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemChatLoadingBinding;
import com.welrinix.vanthinkstudent.databinding.ItemChatTextReceiveBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemChatTextSendBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemChatVideoReceiveBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ChatMessageBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemChatVoiceReceiveBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemChatVoiceSendBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemChooseGradeBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ClassInfoBinding;
import com.welrinix.vanthinkstudent.databinding.RankingStudentItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemDialogBottomChoiceBindingImpl;
import com.welrinix.vanthinkstudent.databinding.EntryItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemDotTextBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemGetCodeViewBinding;
import com.welrinix.vanthinkstudent.databinding.ItemHomeworkBinding;
import com.welrinix.vanthinkstudent.databinding.HomeClassExamItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemHomeLibraryBookBillBindingImpl;
import com.welrinix.vanthinkstudent.databinding.HomeLibraryLabelBinding;
import com.welrinix.vanthinkstudent.databinding.LibraryLabelItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemHomeLibraryLabelSubBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemHomeworkBindingImpl;
import com.welrinix.vanthinkstudent.databinding.HomeWorkInfoItemBinding;
import com.welrinix.vanthinkstudent.databinding.IndividualityItemBinding;
import com.welrinix.vanthinkstudent.databinding.SingleTextBinding;
import com.welrinix.vanthinkstudent.databinding.HistoryNameBinding;
import com.welrinix.vanthinkstudent.databinding.ItemTextBindingImpl;
import com.welrinix.vanthinkstudent.databinding.RankDayItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemHistoryBinding;
import com.welrinix.vanthinkstudent.databinding.ListeningLevelItemBinding;
import com.welrinix.vanthinkstudent.databinding.LabelItemBinding;
import com.welrinix.vanthinkstudent.databinding.PhotoworkImageBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PhotoworkAnswerHistoryBinding;
import com.welrinix.vanthinkstudent.databinding.PhotoworkAudioBinding;
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkAudioWithDeleteBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkImageBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PhotoworkImageItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkImageWithDeleteBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemPhotoworkTextBindingImpl;
import com.welrinix.vanthinkstudent.databinding.TopicPhotoworkBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PhotoInfoBinding;
import com.welrinix.vanthinkstudent.databinding.ItemTextBinding;
import com.welrinix.vanthinkstudent.databinding.ProfileTextItemBindingImpl;
import com.welrinix.vanthinkstudent.databinding.RootLayoutBinding;
import com.welrinix.vanthinkstudent.databinding.PuzzleItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemSelectorTopicBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemSpinnerChangeclassBindingImpl;
import com.welrinix.vanthinkstudent.databinding.StudySettingItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemStudySettingChooseBindingImpl;
import com.welrinix.vanthinkstudent.databinding.TestbankRankingStudentBinding;
import com.welrinix.vanthinkstudent.databinding.ItemTestPaperBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PaperResultBinding;
import com.welrinix.vanthinkstudent.databinding.NameItemBindingImpl;
import com.welrinix.vanthinkstudent.databinding.RankScoreItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemJalderaBinding;
import com.welrinix.vanthinkstudent.databinding.WordBookTextItemBindingImpl;
import com.welrinix.vanthinkstudent.databinding.IconItemBinding;
import com.welrinix.vanthinkstudent.databinding.WordAudioBinding;
import com.welrinix.vanthinkstudent.databinding.StudyCountBinding;
import com.welrinix.vanthinkstudent.databinding.WordbookProgressBinding;
import com.welrinix.vanthinkstudent.databinding.StatBinding;
import com.welrinix.vanthinkstudent.databinding.ItemWordbookRankBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ClassItemBinding;
import com.welrinix.vanthinkstudent.databinding.WordbookStudySettingItemBinding;
import com.welrinix.vanthinkstudent.databinding.ItemWordbookTestPreviewItemBindingImpl;
import com.welrinix.vanthinkstudent.databinding.StatusTextBindingImpl;
import com.welrinix.vanthinkstudent.databinding.WordbookGameTypeBinding;
import com.welrinix.vanthinkstudent.databinding.ItemSelectableBinding;
import com.welrinix.vanthinkstudent.databinding.TextBookGradeItemBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemWordbookTextbookItemBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemWordbookTextbookLabelBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemWordbookTextbookListBindingImpl;
import com.welrinix.vanthinkstudent.databinding.ItemWrongTopicHomeNoticeBindingImpl;
import com.welrinix.vanthinkstudent.databinding.PaperSheetItemBindingImpl;
import com.welrinix.vanthinkstudent.databinding.WrongTopicTrajectoryItemBinding;
import com.welrinix.vanthinkstudent.databinding.PasswordInputBinding;
import com.welrinix.vanthinkstudent.databinding.UserNicknameBinding;
import com.welrinix.vanthinkstudent.databinding.NetStatusBinding;
import com.welrinix.vanthinkstudent.databinding.NetStatusContainerBindingImpl;
import com.welrinix.vanthinkstudent.databinding.LoadingStatusBinding;
import com.welrinix.vanthinkstudent.databinding.ExoPlaybackControlBinding;
import com.welrinix.vanthinkstudent.databinding.SelectorCircleBindingImpl;
import com.welrinix.vanthinkstudent.databinding.TestPaperListBinding;
import com.welrinix.vanthinkstudent.databinding.PrizeDrawBinding;
import com.welrinix.vanthinkstudent.databinding.WordbookTestPrepareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 218 layout resources to their ViewDataBinding classes and back. A layout is
 * reached in two steps: INTERNAL_LAYOUT_ID_LOOKUP gives its dense LAYOUT_ id, then the block
 * method for that id checks the root view's tag and builds the binding. Adding a layout takes four
 * matching edits: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the block
 * method its id selects, and a layoutTagMap entry with the same tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The LAYOUT_ constants run from 1 to 216 with no gaps, in the sorted order of the layout
     * names, then 217 and 218 for two layouts added after them. 0 is never used because the lookup returns 0 for a miss. The value decides the block
     * method, by (value - 1) / 50, and the case inside it. Renumbering one constant can move it
     * into a different block method.
     */
    private static final int LAYOUT_ACTIVITYADDREGISTER = 1;

    /**
     * Only the value takes part in dispatch, while each switch names its cases by constant.
     * Raising this one from 2 to 60 would send the layout to block 1, since (60 - 1) / 50 = 1. Its
     * case would still sit in block 0's switch, so block 1 would find no match and return null for
     * a layout that has a perfectly good case.
     */
    private static final int LAYOUT_ACTIVITYAI2CHAPTERDETAIL = 2;

    private static final int LAYOUT_ACTIVITYAI2DETAIL = 3;

    private static final int LAYOUT_ACTIVITYAI2MY = 4;

    private static final int LAYOUT_ACTIVITYAI2WRONGTOPIC = 5;

    private static final int LAYOUT_ACTIVITYAI2WRONGTOPICITEM = 6;

    private static final int LAYOUT_ACTIVITYAI2WRONGTOPICLIST = 7;

    private static final int LAYOUT_ACTIVITYAIDETAIL = 8;

    private static final int LAYOUT_ACTIVITYAILIST = 9;

    private static final int LAYOUT_ACTIVITYANTITHEFT = 10;

    private static final int LAYOUT_ACTIVITYANTITHEFTVIDEO = 11;

    private static final int LAYOUT_ACTIVITYBOOK = 12;

    private static final int LAYOUT_ACTIVITYBOOKLIST = 13;

    private static final int LAYOUT_ACTIVITYCHANGENAME = 14;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 15;

    private static final int LAYOUT_ACTIVITYCHANGEPHONE = 16;

    private static final int LAYOUT_ACTIVITYCHANGEURL = 17;

    private static final int LAYOUT_ACTIVITYCHAT = 18;

    private static final int LAYOUT_ACTIVITYCHATSHOWIMAGE = 19;

    private static final int LAYOUT_ACTIVITYCHOOSEGRADE = 20;

    private static final int LAYOUT_ACTIVITYCLASS = 21;

    private static final int LAYOUT_ACTIVITYCLASSADD = 22;

    private static final int LAYOUT_ACTIVITYCLASSLIST = 23;

    private static final int LAYOUT_ACTIVITYCLASSQUIT = 24;

    private static final int LAYOUT_ACTIVITYCLASSRANK = 25;

    /**
     * Id 26 is the middle of block 0, since (26 - 1) / 50 = 0. The switch does not need the values
     * in a block to be consecutive; it needs only the value stored in the lookup and the value in
     * the case label to be the same.
     */
    private static final int LAYOUT_ACTIVITYDAILYLISTENING2 = 26;

    private static final int LAYOUT_ACTIVITYDAILYLISTENINGHISTORY2 = 27;

    private static final int LAYOUT_ACTIVITYDAILYLISTENINGLEVEL = 28;

    private static final int LAYOUT_ACTIVITYDAILYLISTENINGRANK2 = 29;

    private static final int LAYOUT_ACTIVITYENTRYACTIVITIE = 30;

    private static final int LAYOUT_ACTIVITYERRORPICTUREDETAIL = 31;

    private static final int LAYOUT_ACTIVITYFINDPWDCAPTCHA = 32;

    private static final int LAYOUT_ACTIVITYFINDPWDMATERIAL = 33;

    private static final int LAYOUT_ACTIVITYGETPUZZLE = 34;

    private static final int LAYOUT_ACTIVITYH5TEST = 35;

    private static final int LAYOUT_ACTIVITYHOME = 36;

    private static final int LAYOUT_ACTIVITYHOMEWORKINFO = 37;

    private static final int LAYOUT_ACTIVITYHOMEWORKLIST = 38;

    private static final int LAYOUT_ACTIVITYINDIVIDUALITY = 39;

    private static final int LAYOUT_ACTIVITYLIBRARYRESULT = 40;

    private static final int LAYOUT_ACTIVITYLIBRARYSEARCH = 41;

    private static final int LAYOUT_ACTIVITYLOGIN = 42;

    private static final int LAYOUT_ACTIVITYMODIFYGRADE = 43;

    private static final int LAYOUT_ACTIVITYMYREAD = 44;

    private static final int LAYOUT_ACTIVITYNEWWEB = 45;

    private static final int LAYOUT_ACTIVITYNOAUTHORITY = 46;

    private static final int LAYOUT_ACTIVITYPHOTOWORKPLAY = 47;

    private static final int LAYOUT_ACTIVITYPHOTOWORKANSWER = 48;

    private static final int LAYOUT_ACTIVITYPHOTOWORKREPORT = 49;

    /**
     * Id 50 is the last one block 0 takes, because (50 - 1) / 50 = 0 with integer division
     * dropping the remainder of 49. The next constant, 51, already computes to block 1.
     */
    private static final int LAYOUT_ACTIVITYPRIVACY = 50;

    /**
     * Id 51 starts block 1, since (51 - 1) / 50 = 1. Every constant from here up to 100 must have
     * its case in internalGetViewDataBinding1, or getDataBinder returns null for it.
     */
    private static final int LAYOUT_ACTIVITYPUZZLEDETAIL = 51;

    private static final int LAYOUT_ACTIVITYPUZZLEDETAIL2 = 52;

    private static final int LAYOUT_ACTIVITYPUZZLELIST = 53;

    private static final int LAYOUT_ACTIVITYQRINFO = 54;

    private static final int LAYOUT_ACTIVITYQRRESULT = 55;

    private static final int LAYOUT_ACTIVITYREGISTERCAPTCHA = 56;

    private static final int LAYOUT_ACTIVITYREGISTERMATERIAL = 57;

    private static final int LAYOUT_ACTIVITYROUTETEMPORARY = 58;

    private static final int LAYOUT_ACTIVITYSEARCHCLASS = 59;

    private static final int LAYOUT_ACTIVITYSELECTERTOPIC = 60;

    private static final int LAYOUT_ACTIVITYSHOWIMAGE = 61;

    private static final int LAYOUT_ACTIVITYSMSLOGIN = 62;

    private static final int LAYOUT_ACTIVITYSPLASH = 63;

    private static final int LAYOUT_ACTIVITYSTUDYSET = 64;

    private static final int LAYOUT_ACTIVITYSTUDYSETTINGCHOOSE = 65;

    private static final int LAYOUT_ACTIVITYTESTBANKRANK = 66;

    private static final int LAYOUT_ACTIVITYTESTPAPER = 67;

    private static final int LAYOUT_ACTIVITYTESTPAPERNOTES = 68;

    private static final int LAYOUT_ACTIVITYTESTPAPERRANK = 69;

    private static final int LAYOUT_ACTIVITYTESTPAPERREPORT = 70;

    private static final int LAYOUT_ACTIVITYUPDATENEW = 71;

    private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 72;

    private static final int LAYOUT_ACTIVITYVIPHINT = 73;

    private static final int LAYOUT_ACTIVITYWEB = 74;

    /**
     * LAYOUT_ACTIVITYWEBOLD at 75 and LAYOUT_ACTIVITYNEWWEB at 45 name different layouts and land
     * in different blocks, because (75 - 1) / 50 = 1 while (45 - 1) / 50 = 0.
     */
    private static final int LAYOUT_ACTIVITYWEBOLD = 75;

    private static final int LAYOUT_ACTIVITYWORDBOOKARRANGMENT = 76;

    private static final int LAYOUT_ACTIVITYWORDBOOKHOME = 77;

    private static final int LAYOUT_ACTIVITYWORDBOOKMYWORD = 78;

    private static final int LAYOUT_ACTIVITYWORDBOOKPROGRESS = 79;

    private static final int LAYOUT_ACTIVITYWORDBOOKRANK = 80;

    private static final int LAYOUT_ACTIVITYWORDBOOKTESTPREVIEW = 81;

    private static final int LAYOUT_ACTIVITYWORDBOOKTEXTBOOK = 82;

    private static final int LAYOUT_ACTIVITYWORDBOOKWORDTEST = 83;

    private static final int LAYOUT_ACTIVITYWRONGTOPICHOME = 84;

    private static final int LAYOUT_ACTIVITYWRONGTOPICREPORT = 85;

    private static final int LAYOUT_ACTIVITYWRONGTOPICTRAJECTORY = 86;

    private static final int LAYOUT_BOTTOMDIALOG = 87;

    private static final int LAYOUT_BOTTOMTABBAR = 88;

    private static final int LAYOUT_DIALOGBOTTOMCHOICE = 89;

    private static final int LAYOUT_DIALOGDAILYLISTENLEVELSELECT = 90;

    private static final int LAYOUT_DIALOGGOLDCOIN = 91;

    private static final int LAYOUT_DIALOGMESSAGE = 92;

    private static final int LAYOUT_DIALOGPUZZLESHARE = 93;

    private static final int LAYOUT_DIALOGSPLASHGUIDE = 94;

    private static final int LAYOUT_FRAGMENTAI2 = 95;

    private static final int LAYOUT_FRAGMENTBOOKDETAIL2 = 96;

    private static final int LAYOUT_FRAGMENTCHATCONTROLLER = 97;

    private static final int LAYOUT_FRAGMENTCHATMORE = 98;

    /**
     * Ids 99 and 100 are the last two that block 1 accepts; (99 - 1) / 50 and (100 - 1) / 50 both
     * come to 1 after the remainder is dropped.
     */
    private static final int LAYOUT_FRAGMENTCLASS = 99;

    private static final int LAYOUT_FRAGMENTCLASSRANKITEM = 100;

    /**
     * Id 101 opens block 2, since (101 - 1) / 50 = 2. From here to 150 the cases live in
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_FRAGMENTFINGERPOST = 101;

    private static final int LAYOUT_FRAGMENTHOMEWORKLIST = 102;

    private static final int LAYOUT_FRAGMENTLIBRARY = 103;

    private static final int LAYOUT_FRAGMENTPROFILE = 104;

    private static final int LAYOUT_FRAGMENTSTUDY = 105;

    private static final int LAYOUT_INCLUDECHATRECORDHINT = 106;

    private static final int LAYOUT_INCLUDECOLORBG = 107;

    private static final int LAYOUT_INCLUDESTATUSTITLEBAR = 108;

    private static final int LAYOUT_INCLUDESTATUSTITLEBARROUND = 109;

    private static final int LAYOUT_INCLUDETITLEBAR = 110;

    private static final int LAYOUT_INCLUDETITLEBARWITHOUTBACK = 111;

    private static final int LAYOUT_ITEMAI2CHAPTER = 112;

    private static final int LAYOUT_ITEMAI2CHAPTERSUB = 113;

    private static final int LAYOUT_ITEMAI2DETAIL = 114;

    private static final int LAYOUT_ITEMAI2DETAILHEAD = 115;

    private static final int LAYOUT_ITEMAI2DETAILIMG = 116;

    private static final int LAYOUT_ITEMAI2DETAILPHOTO = 117;

    private static final int LAYOUT_ITEMAI2LABELLIST = 118;

    private static final int LAYOUT_ITEMAI2LIST = 119;

    private static final int LAYOUT_ITEMAI2LISTMAINLABEL = 120;

    private static final int LAYOUT_ITEMAI2LISTSUBLABEL = 121;

    private static final int LAYOUT_ITEMAI2MYLIST = 122;

    private static final int LAYOUT_ITEMAI2MYLISTSUB = 123;

    private static final int LAYOUT_ITEMAIDETAILCONTENT = 124;

    /**
     * (125 - 1) / 50 = 2, so this layout goes to block 2 together with the other item_ai detail
     * and list ids, 124 to 127.
     */
    private static final int LAYOUT_ITEMAIDETAILEMPTY = 125;

    private static final int LAYOUT_ITEMAIDETAILHEAD = 126;

    private static final int LAYOUT_ITEMAILIST = 127;

    private static final int LAYOUT_ITEMBOOK = 128;

    private static final int LAYOUT_ITEMBOTTOMDIALOG = 129;

    private static final int LAYOUT_ITEMCHANGEURL = 130;

    private static final int LAYOUT_ITEMCHATHINT = 131;

    private static final int LAYOUT_ITEMCHATIMGRECEIVE = 132;

    private static final int LAYOUT_ITEMCHATIMGSEND = 133;

    private static final int LAYOUT_ITEMCHATIMGSHOW = 134;

    private static final int LAYOUT_ITEMCHATLOADING = 135;

    private static final int LAYOUT_ITEMCHATTEXTRECEIVE = 136;

    private static final int LAYOUT_ITEMCHATTEXTSEND = 137;

    private static final int LAYOUT_ITEMCHATVIDEORECEIVE = 138;

    private static final int LAYOUT_ITEMCHATVIDEOSEND = 139;

    private static final int LAYOUT_ITEMCHATVOICERECEIVE = 140;

    private static final int LAYOUT_ITEMCHATVOICESEND = 141;

    private static final int LAYOUT_ITEMCHOOSEGRADE = 142;

    private static final int LAYOUT_ITEMCLASSLIST = 143;

    private static final int LAYOUT_ITEMCLASSRANKSTUDENT = 144;

    private static final int LAYOUT_ITEMDIALOGBOTTOMCHOICE = 145;

    private static final int LAYOUT_ITEMENTRYACTIVITIE = 146;

    private static final int LAYOUT_ITEMEXAMNOTICE = 147;

    private static final int LAYOUT_ITEMGETCODEVIEW = 148;

    private static final int LAYOUT_ITEMHOMECLASSHOMEWORK = 149;

    /**
     * Id 150 fills block 2's last slot, since (150 - 1) / 50 = 2; 151 moves on to block 3.
     */
    private static final int LAYOUT_ITEMHOMECLASSPAPER = 150;

    /**
     * Id 151 begins block 3, because (151 - 1) / 50 = 3. Its case is the first one in
     * internalGetViewDataBinding3.
     */
    private static final int LAYOUT_ITEMHOMELIBRARYBOOKBILL = 151;

    private static final int LAYOUT_ITEMHOMELIBRARYLABELLIST = 152;

    private static final int LAYOUT_ITEMHOMELIBRARYLABELMAIN = 153;

    private static final int LAYOUT_ITEMHOMELIBRARYLABELSUB = 154;

    private static final int LAYOUT_ITEMHOMEWORK = 155;

    private static final int LAYOUT_ITEMHOMEWORKINFO = 156;

    private static final int LAYOUT_ITEMINDIVIDUALITYTYPE = 157;

    private static final int LAYOUT_ITEMLIBRARYLABEL = 158;

    private static final int LAYOUT_ITEMLIBRARYSEARCHHISTARY = 159;

    private static final int LAYOUT_ITEMLISTENHISTORYHEADER = 160;

    private static final int LAYOUT_ITEMLISTENRANK = 161;

    private static final int LAYOUT_ITEMLISTENINGHISTORY2 = 162;

    private static final int LAYOUT_ITEMLISTENINGLEVEL2 = 163;

    private static final int LAYOUT_ITEMMODIFYGRADE = 164;

    private static final int LAYOUT_ITEMPHOTOIMGSHOW = 165;

    private static final int LAYOUT_ITEMPHOTOWORKANSWER = 166;

    private static final int LAYOUT_ITEMPHOTOWORKAUDIO = 167;

    private static final int LAYOUT_ITEMPHOTOWORKAUDIOWITHDELETE = 168;

    private static final int LAYOUT_ITEMPHOTOWORKIMAGE = 169;

    private static final int LAYOUT_ITEMPHOTOWORKIMAGESMALL = 170;

    private static final int LAYOUT_ITEMPHOTOWORKIMAGEWITHDELETE = 171;

    private static final int LAYOUT_ITEMPHOTOWORKTEXT = 172;

    private static final int LAYOUT_ITEMPHOTOWORKTOPIC = 173;

    private static final int LAYOUT_ITEMPRIVACY = 174;

    /**
     * (175 - 1) / 50 = 3. This layout and LAYOUT_ITEMLISTENHISTORYHEADER at 160 both sit in block
     * 3, yet they build two different classes, ItemTextBinding and ItemTextBindingImpl.
     */
    private static final int LAYOUT_ITEMPROFILEBOOKTEXT = 175;

    private static final int LAYOUT_ITEMPROFILETEXT = 176;

    private static final int LAYOUT_ITEMPROFILETEXTGAP = 177;

    private static final int LAYOUT_ITEMPUZZLELISTIMG = 178;

    private static final int LAYOUT_ITEMSELECTORTOPIC = 179;

    private static final int LAYOUT_ITEMSPINNERCHANGECLASS = 180;

    private static final int LAYOUT_ITEMSTUDYSETTING = 181;

    private static final int LAYOUT_ITEMSTUDYSETTINGCHOOSE = 182;

    private static final int LAYOUT_ITEMTESTBANKRANK = 183;

    private static final int LAYOUT_ITEMTESTPAPER = 184;

    private static final int LAYOUT_ITEMTESTPAPERDETAIL = 185;

    private static final int LAYOUT_ITEMTESTPAPERDETAILHEADER = 186;

    private static final int LAYOUT_ITEMTESTPAPERRANK = 187;

    private static final int LAYOUT_ITEMTESTPAPERRANKCLASS = 188;

    private static final int LAYOUT_ITEMWORDBOOKARRANGEMENT = 189;

    private static final int LAYOUT_ITEMWORDBOOKHOMELIST = 190;

    private static final int LAYOUT_ITEMWORDBOOKMYWORD = 191;

    private static final int LAYOUT_ITEMWORDBOOKMYWORDHEADER = 192;

    private static final int LAYOUT_ITEMWORDBOOKPROGRESS = 193;

    private static final int LAYOUT_ITEMWORDBOOKPROGRESSHEADER = 194;

    private static final int LAYOUT_ITEMWORDBOOKRANK = 195;

    private static final int LAYOUT_ITEMWORDBOOKRANKCLASS = 196;

    private static final int LAYOUT_ITEMWORDBOOKSETTING = 197;

    private static final int LAYOUT_ITEMWORDBOOKTESTPREVIEWITEM = 198;

    private static final int LAYOUT_ITEMWORDBOOKTESTPREVIEWNUM = 199;

    /**
     * Id 200 is the last one block 3 holds, since (200 - 1) / 50 = 3. With ids 151 to 200 all
     * taken, that block has no free slot.
     */
    private static final int LAYOUT_ITEMWORDBOOKTESTPREVIEWTYPE = 200;

    /**
     * Id 201 is the first of block 4, because (201 - 1) / 50 = 4. The block then runs up to 218
     * and leaves values 219 to 250 free.
     */
    private static final int LAYOUT_ITEMWORDBOOKTESTSETTING = 201;

    private static final int LAYOUT_ITEMWORDBOOKTEXTBOOKGRADELABEL = 202;

    private static final int LAYOUT_ITEMWORDBOOKTEXTBOOKITEM = 203;

    private static final int LAYOUT_ITEMWORDBOOKTEXTBOOKLABEL = 204;

    private static final int LAYOUT_ITEMWORDBOOKTEXTBOOKLIST = 205;

    private static final int LAYOUT_ITEMWRONGTOPICHOMENOTICE = 206;

    private static final int LAYOUT_ITEMWRONGTOPICREPORTPROFICIENCY = 207;

    private static final int LAYOUT_ITEMWRONGTOPICTRAJECTORYHISTORY = 208;

    private static final int LAYOUT_LOGINPASSWORD = 209;

    private static final int LAYOUT_LOGINUSERNAME = 210;

    private static final int LAYOUT_NETSTATUSERROR = 211;

    private static final int LAYOUT_NETSTATUSLAYOUT = 212;

    private static final int LAYOUT_NETSTATUSLOADING = 213;

    private static final int LAYOUT_PHOTOWORKPLAYERCONTROLVIEW = 214;

    /**
     * (215 - 1) / 50 = 4. This is the last constant before 216, which has its own note, and the
     * two constants that follow it.
     */
    private static final int LAYOUT_SELECTORTOPICITEM = 215;

    /**
     * LAYOUT_TESTPAPERFRAGMENT is the highest sorted id, 216. It falls in block 4, since
     * (216 - 1) / 50 = 4.
     */
    private static final int LAYOUT_TESTPAPERFRAGMENT = 216;

    /**
     * Two layouts of the older screens (prize draw, word book test preparation), numbered after
     * the sorted ones; both fall in block 4.
     */
    private static final int LAYOUT_ACTIVITYPUZZLEPRIZEDRAW = 217;

    /**
     * (218 - 1) / 50 = 4. As the highest constant, 218 also matches the lookup's capacity of 218,
     * so a 219th put would exceed that capacity and make the array grow once during the static
     * block.
     */
    private static final int LAYOUT_ACTIVITYWORDBOOKTESTPREPARE = 218;

    /**
     * Keyed by R.layout resource id, valued by the LAYOUT_ constants. The capacity of 218 equals
     * the number of puts in the static block, so the array does not grow while it is filled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(218);

    static {
        // SparseIntArray keeps its keys in ascending order after every put, whatever order these
        // calls come in, and get() finds a key by binary search. The alphabetical order of the
        // puts below is for readers and does not affect lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addregister, LAYOUT_ACTIVITYADDREGISTER);
        // Each put pairs a layout's resource id with the LAYOUT_ constant whose case builds its
        // binding. layoutTagMap stores the same resource id under this layout's tag, so a value
        // returned by getLayoutId can be passed straight back into getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_chapter_detail, LAYOUT_ACTIVITYAI2CHAPTERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_detail, LAYOUT_ACTIVITYAI2DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_my, LAYOUT_ACTIVITYAI2MY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_wrong_topic, LAYOUT_ACTIVITYAI2WRONGTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_wrong_topic_item, LAYOUT_ACTIVITYAI2WRONGTOPICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_wrong_topic_list, LAYOUT_ACTIVITYAI2WRONGTOPICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_detail, LAYOUT_ACTIVITYAIDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_list, LAYOUT_ACTIVITYAILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_theft, LAYOUT_ACTIVITYANTITHEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_theft_video, LAYOUT_ACTIVITYANTITHEFTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_url, LAYOUT_ACTIVITYCHANGEURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_show_image, LAYOUT_ACTIVITYCHATSHOWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_grade, LAYOUT_ACTIVITYCHOOSEGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class, LAYOUT_ACTIVITYCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_add, LAYOUT_ACTIVITYCLASSADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_list, LAYOUT_ACTIVITYCLASSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_quit, LAYOUT_ACTIVITYCLASSQUIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_rank, LAYOUT_ACTIVITYCLASSRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_listening2, LAYOUT_ACTIVITYDAILYLISTENING2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_listening_history2, LAYOUT_ACTIVITYDAILYLISTENINGHISTORY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_listening_level, LAYOUT_ACTIVITYDAILYLISTENINGLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_listening_rank2, LAYOUT_ACTIVITYDAILYLISTENINGRANK2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entry_activitie, LAYOUT_ACTIVITYENTRYACTIVITIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_picture_detail, LAYOUT_ACTIVITYERRORPICTUREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd_captcha, LAYOUT_ACTIVITYFINDPWDCAPTCHA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd_material, LAYOUT_ACTIVITYFINDPWDMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_puzzle, LAYOUT_ACTIVITYGETPUZZLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_test, LAYOUT_ACTIVITYH5TEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_info, LAYOUT_ACTIVITYHOMEWORKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_list, LAYOUT_ACTIVITYHOMEWORKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individuality, LAYOUT_ACTIVITYINDIVIDUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_result, LAYOUT_ACTIVITYLIBRARYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_search, LAYOUT_ACTIVITYLIBRARYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_grade, LAYOUT_ACTIVITYMODIFYGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_read, LAYOUT_ACTIVITYMYREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_web, LAYOUT_ACTIVITYNEWWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_authority, LAYOUT_ACTIVITYNOAUTHORITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_work_play, LAYOUT_ACTIVITYPHOTOWORKPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photowork_answer, LAYOUT_ACTIVITYPHOTOWORKANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photowork_report, LAYOUT_ACTIVITYPHOTOWORKREPORT);
        // A put whose key is already present replaces the earlier value. If two layouts shared one
        // resource id, only the later LAYOUT_ constant would be reachable, and the earlier
        // layout's case would never run.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_detail, LAYOUT_ACTIVITYPUZZLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_detail2, LAYOUT_ACTIVITYPUZZLEDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_list, LAYOUT_ACTIVITYPUZZLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_info, LAYOUT_ACTIVITYQRINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_result, LAYOUT_ACTIVITYQRRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_captcha, LAYOUT_ACTIVITYREGISTERCAPTCHA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_material, LAYOUT_ACTIVITYREGISTERMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_temporary, LAYOUT_ACTIVITYROUTETEMPORARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_class, LAYOUT_ACTIVITYSEARCHCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecter_topic, LAYOUT_ACTIVITYSELECTERTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_set, LAYOUT_ACTIVITYSTUDYSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_setting_choose, LAYOUT_ACTIVITYSTUDYSETTINGCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bank_rank, LAYOUT_ACTIVITYTESTBANKRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_paper, LAYOUT_ACTIVITYTESTPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_paper_notes, LAYOUT_ACTIVITYTESTPAPERNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_paper_rank, LAYOUT_ACTIVITYTESTPAPERRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_paper_report, LAYOUT_ACTIVITYTESTPAPERREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_new, LAYOUT_ACTIVITYUPDATENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_hint, LAYOUT_ACTIVITYVIPHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_old, LAYOUT_ACTIVITYWEBOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordbook_arrangment, LAYOUT_ACTIVITYWORDBOOKARRANGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordbook_home, LAYOUT_ACTIVITYWORDBOOKHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordbook_my_word, LAYOUT_ACTIVITYWORDBOOKMYWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordbook_progress, LAYOUT_ACTIVITYWORDBOOKPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordbook_rank, LAYOUT_ACTIVITYWORDBOOKRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordbook_test_preview, LAYOUT_ACTIVITYWORDBOOKTESTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordbook_textbook, LAYOUT_ACTIVITYWORDBOOKTEXTBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordbook_word_test, LAYOUT_ACTIVITYWORDBOOKWORDTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_topic_home, LAYOUT_ACTIVITYWRONGTOPICHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_topic_report, LAYOUT_ACTIVITYWRONGTOPICREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_topic_trajectory, LAYOUT_ACTIVITYWRONGTOPICTRAJECTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog, LAYOUT_BOTTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tab_bar, LAYOUT_BOTTOMTABBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_choice, LAYOUT_DIALOGBOTTOMCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_listen_level_select, LAYOUT_DIALOGDAILYLISTENLEVELSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_coin, LAYOUT_DIALOGGOLDCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_puzzle_share, LAYOUT_DIALOGPUZZLESHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_guide, LAYOUT_DIALOGSPLASHGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai2, LAYOUT_FRAGMENTAI2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail2, LAYOUT_FRAGMENTBOOKDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_controller, LAYOUT_FRAGMENTCHATCONTROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_more, LAYOUT_FRAGMENTCHATMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
        // The puts follow constant order from 1 to 218, so a skipped or doubled line is easy to
        // spot against the constant list. This is put 100, the last layout of block 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_rank_item, LAYOUT_FRAGMENTCLASSRANKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerpost, LAYOUT_FRAGMENTFINGERPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homework_list, LAYOUT_FRAGMENTHOMEWORKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_record_hint, LAYOUT_INCLUDECHATRECORDHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_color_bg, LAYOUT_INCLUDECOLORBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_status_title_bar, LAYOUT_INCLUDESTATUSTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_status_title_bar_round, LAYOUT_INCLUDESTATUSTITLEBARROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_without_back, LAYOUT_INCLUDETITLEBARWITHOUTBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_chapter, LAYOUT_ITEMAI2CHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_chapter_sub, LAYOUT_ITEMAI2CHAPTERSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail, LAYOUT_ITEMAI2DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_head, LAYOUT_ITEMAI2DETAILHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_img, LAYOUT_ITEMAI2DETAILIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_photo, LAYOUT_ITEMAI2DETAILPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_label_list, LAYOUT_ITEMAI2LABELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_list, LAYOUT_ITEMAI2LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_list_main_label, LAYOUT_ITEMAI2LISTMAINLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_list_sub_label, LAYOUT_ITEMAI2LISTSUBLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_my_list, LAYOUT_ITEMAI2MYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_my_list_sub, LAYOUT_ITEMAI2MYLISTSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_detail_content, LAYOUT_ITEMAIDETAILCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_detail_empty, LAYOUT_ITEMAIDETAILEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_detail_head, LAYOUT_ITEMAIDETAILHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_list, LAYOUT_ITEMAILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_dialog, LAYOUT_ITEMBOTTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_url, LAYOUT_ITEMCHANGEURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_hint, LAYOUT_ITEMCHATHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_img_receive, LAYOUT_ITEMCHATIMGRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_img_send, LAYOUT_ITEMCHATIMGSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_img_show, LAYOUT_ITEMCHATIMGSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_loading, LAYOUT_ITEMCHATLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_receive, LAYOUT_ITEMCHATTEXTRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_send, LAYOUT_ITEMCHATTEXTSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_receive, LAYOUT_ITEMCHATVIDEORECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_send, LAYOUT_ITEMCHATVIDEOSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_receive, LAYOUT_ITEMCHATVOICERECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_send, LAYOUT_ITEMCHATVOICESEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_grade, LAYOUT_ITEMCHOOSEGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_list, LAYOUT_ITEMCLASSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_rank_student, LAYOUT_ITEMCLASSRANKSTUDENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bottom_choice, LAYOUT_ITEMDIALOGBOTTOMCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry_activitie, LAYOUT_ITEMENTRYACTIVITIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_notice, LAYOUT_ITEMEXAMNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_get_code_view, LAYOUT_ITEMGETCODEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_class_homework, LAYOUT_ITEMHOMECLASSHOMEWORK);
        // Put 150. If a layout's resource id were never put here, get() would return 0 for it in
        // both getDataBinder overloads, and both would return null even though its case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_class_paper, LAYOUT_ITEMHOMECLASSPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_library_book_bill, LAYOUT_ITEMHOMELIBRARYBOOKBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_library_label_list, LAYOUT_ITEMHOMELIBRARYLABELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_library_label_main, LAYOUT_ITEMHOMELIBRARYLABELMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_library_label_sub, LAYOUT_ITEMHOMELIBRARYLABELSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homework, LAYOUT_ITEMHOMEWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homework_info, LAYOUT_ITEMHOMEWORKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_individuality_type, LAYOUT_ITEMINDIVIDUALITYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_label, LAYOUT_ITEMLIBRARYLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_search_histary, LAYOUT_ITEMLIBRARYSEARCHHISTARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listen_history_header, LAYOUT_ITEMLISTENHISTORYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listen_rank, LAYOUT_ITEMLISTENRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listening_history2, LAYOUT_ITEMLISTENINGHISTORY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listening_level2, LAYOUT_ITEMLISTENINGLEVEL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modify_grade, LAYOUT_ITEMMODIFYGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_img_show, LAYOUT_ITEMPHOTOIMGSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photowork_answer, LAYOUT_ITEMPHOTOWORKANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photowork_audio, LAYOUT_ITEMPHOTOWORKAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photowork_audio_with_delete, LAYOUT_ITEMPHOTOWORKAUDIOWITHDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photowork_image, LAYOUT_ITEMPHOTOWORKIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photowork_image_small, LAYOUT_ITEMPHOTOWORKIMAGESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photowork_image_with_delete, LAYOUT_ITEMPHOTOWORKIMAGEWITHDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photowork_text, LAYOUT_ITEMPHOTOWORKTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photowork_topic, LAYOUT_ITEMPHOTOWORKTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy, LAYOUT_ITEMPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_book_text, LAYOUT_ITEMPROFILEBOOKTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_text, LAYOUT_ITEMPROFILETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_text_gap, LAYOUT_ITEMPROFILETEXTGAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_list_img, LAYOUT_ITEMPUZZLELISTIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector_topic, LAYOUT_ITEMSELECTORTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_changeclass, LAYOUT_ITEMSPINNERCHANGECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_setting, LAYOUT_ITEMSTUDYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_setting_choose, LAYOUT_ITEMSTUDYSETTINGCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_rank, LAYOUT_ITEMTESTBANKRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_paper, LAYOUT_ITEMTESTPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_testpaper_detail, LAYOUT_ITEMTESTPAPERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_testpaper_detail_header, LAYOUT_ITEMTESTPAPERDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_testpaper_rank, LAYOUT_ITEMTESTPAPERRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_testpaper_rank_class, LAYOUT_ITEMTESTPAPERRANKCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_arrangement, LAYOUT_ITEMWORDBOOKARRANGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_home_list, LAYOUT_ITEMWORDBOOKHOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_my_word, LAYOUT_ITEMWORDBOOKMYWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_my_word_header, LAYOUT_ITEMWORDBOOKMYWORDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_progress, LAYOUT_ITEMWORDBOOKPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_progress_header, LAYOUT_ITEMWORDBOOKPROGRESSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_rank, LAYOUT_ITEMWORDBOOKRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_rank_class, LAYOUT_ITEMWORDBOOKRANKCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_setting, LAYOUT_ITEMWORDBOOKSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_test_preview_item, LAYOUT_ITEMWORDBOOKTESTPREVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_test_preview_num, LAYOUT_ITEMWORDBOOKTESTPREVIEWNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_test_preview_type, LAYOUT_ITEMWORDBOOKTESTPREVIEWTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_test_setting, LAYOUT_ITEMWORDBOOKTESTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_textbook_grade_label, LAYOUT_ITEMWORDBOOKTEXTBOOKGRADELABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_textbook_item, LAYOUT_ITEMWORDBOOKTEXTBOOKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_textbook_label, LAYOUT_ITEMWORDBOOKTEXTBOOKLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wordbook_textbook_list, LAYOUT_ITEMWORDBOOKTEXTBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_topic_home_notice, LAYOUT_ITEMWRONGTOPICHOMENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_topic_report_proficiency, LAYOUT_ITEMWRONGTOPICREPORTPROFICIENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_topic_trajectory_history, LAYOUT_ITEMWRONGTOPICTRAJECTORYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_password, LAYOUT_LOGINPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_username, LAYOUT_LOGINUSERNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_status_error, LAYOUT_NETSTATUSERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_status_layout, LAYOUT_NETSTATUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_status_loading, LAYOUT_NETSTATUSLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photowork_player_control_view, LAYOUT_PHOTOWORKPLAYERCONTROLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_topic_item, LAYOUT_SELECTORTOPICITEM);
        // Id 216 is the last name in sorted order. The two puts after it break the alphabetical
        // run but do not affect the lookup, because the array orders its keys itself.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_paper_fragment, LAYOUT_TESTPAPERFRAGMENT);
        // (217 - 1) / 50 = 4, so the prize draw layout dispatches to block 4 even though its name
        // sorts among the activity_ layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_prize_draw, LAYOUT_ACTIVITYPUZZLEPRIZEDRAW);
        // (218 - 1) / 50 = 4 as well, so both of the later additions share block 4 with ids 201 to
        // 216.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wordbook_test_prepare, LAYOUT_ACTIVITYWORDBOOKTESTPREPARE);
    }

    /**
     * For a layout id that the lookup does not hold, this returns null without reading the tag, so
     * an unknown layout never causes an exception here. For any of the 218 known layouts it throws
     * if the root view has no tag or has the wrong one. For example, an unknown id gives 0 from
     * get(), the test below fails, and control falls to the final return null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Turns a sparse resource id into the dense 1..218 number that the block dispatch divides
        // by 50.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // SparseIntArray.get returns 0 for a key it lacks, and every LAYOUT_ constant is 1 or
        // more, so this test separates known layouts from unknown ones. A constant set to 0 could
        // not be told apart from a miss.
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed down, so the block method compares the same
            // object that was null-checked and never calls getTag itself.
            final Object tag = view.getTag();
            // A null tag is rejected before any block method runs. It raises RuntimeException,
            // while a wrong tag raises IllegalArgumentException, so the exception type tells a
            // missing tag apart from a mismatched one.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // the layouts are handled in blocks of 50 per method
            int index = (localizedLayoutId - 1) / 50;
            // Picks the block method with (localizedLayoutId - 1) / 50. Ids 1-50 go to block 0,
            // 51-100 to block 1, 101-150 to block 2, 151-200 to block 3 and 201-218 to block 4.
            // For example, LAYOUT_INCLUDESTATUSTITLEBARROUND is 109, and (109 - 1) / 50 = 2 sends
            // it to internalGetViewDataBinding2. A case must sit in the method its block number
            // names; in any other method's switch it is never reached, and the call returns null.
            // An id above 250 would give index 5, which has no case here, so getDataBinder would
            // return null for it.
            switch (index) {
                // Ids 1 to 50, from LAYOUT_ACTIVITYADDREGISTER to LAYOUT_ACTIVITYPRIVACY. Each
                // case returns the block method's result directly, so no case falls through into
                // the next.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Ids 51 to 100, from LAYOUT_ACTIVITYPUZZLEDETAIL to LAYOUT_FRAGMENTCLASSRANKITEM.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Ids 101 to 150, from LAYOUT_FRAGMENTFINGERPOST to LAYOUT_ITEMHOMECLASSPAPER.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                // Ids 151 to 200, from LAYOUT_ITEMHOMELIBRARYBOOKBILL to
                // LAYOUT_ITEMWORDBOOKTESTPREVIEWTYPE.
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                // Ids 201 to 218. The two highest, 217 and 218, come after the sorted run but
                // still compute to 4.
                case 4: {
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout id is unknown, or when index comes to 5 or more. A known id
        // whose block method has no case for it gets null from that method instead and returns
        // before this line.
        return null;
    }

    /**
     * Builds bindings for ids 1 to 50. Each case accepts exactly one tag string and constructs one
     * binding class; any other tag throws an IllegalArgumentException that names the layout and
     * the tag received. equals is called on the string literal, so a tag of another type, such as
     * an Integer, simply compares false and is reported rather than cast.
     */
    private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // getDataBinder calls this method only with ids from 1 to 50, and every id in that range
        // has a case below. The default path at the end is therefore left only for ids this switch
        // does not list.
        switch(internalId) {
                // Id 1 is the first slot of block 0. The class built here,
                // NickNameActivityBinding, shares no part of the layout name activity_addregister,
                // so the only link between layout and class is this case and its import.
                case  LAYOUT_ACTIVITYADDREGISTER: {
                    if ("layout/activity_addregister_0".equals(tag)) {
                        return new NickNameActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_addregister is invalid. Received: " + tag);
                }
                // Only the exact string "layout/activity_ai2_chapter_detail_0" passes. A tag for
                // this layout with another suffix, such as "_1", fails the comparison and reaches
                // the throw below.
                case  LAYOUT_ACTIVITYAI2CHAPTERDETAIL: {
                    if ("layout/activity_ai2_chapter_detail_0".equals(tag)) {
                        return new ChapterDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ai2_chapter_detail is invalid. Received: " + tag);
                }
                // The declared return type is ViewDataBinding, so a caller that casts the result
                // for activity_ai2_detail has to cast to HomePageBinding, the class constructed
                // here.
                case  LAYOUT_ACTIVITYAI2DETAIL: {
                    if ("layout/activity_ai2_detail_0".equals(tag)) {
                        return new HomePageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ai2_detail is invalid. Received: " + tag);
                }
                // Ids 4 and 5 build different classes: AiWrongTopicBinding for activity_ai2_my and
                // ActivityAi2WrongTopicBinding for activity_ai2_wrong_topic. Swapping the two
                // constructors would give each layout the other's binding, and nothing here would
                // notice until a caller's cast.
                case  LAYOUT_ACTIVITYAI2MY: {
                    if ("layout/activity_ai2_my_0".equals(tag)) {
                        return new AiWrongTopicBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ai2_my is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAI2WRONGTOPIC: {
                    if ("layout/activity_ai2_wrong_topic_0".equals(tag)) {
                        return new ActivityAi2WrongTopicBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ai2_wrong_topic is invalid. Received: " + tag);
                }
                // The tags of ids 5, 6 and 7 share the prefix "layout/activity_ai2_wrong_topic"
                // and differ only in what follows it. Each literal must be written in full,
                // because a shortened one would send correctly tagged views to the throw.
                case  LAYOUT_ACTIVITYAI2WRONGTOPICITEM: {
                    if ("layout/activity_ai2_wrong_topic_item_0".equals(tag)) {
                        return new ActivityAi2WrongTopicItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ai2_wrong_topic_item is invalid. Received: " + tag);
                }
                // activity_ai2_wrong_topic_list builds ActivityAi2WrongTopicListBindingImpl. (7 -
                // 1) / 50 = 0 keeps this case in block 0.
                case  LAYOUT_ACTIVITYAI2WRONGTOPICLIST: {
                    if ("layout/activity_ai2_wrong_topic_list_0".equals(tag)) {
                        return new ActivityAi2WrongTopicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ai2_wrong_topic_list is invalid. Received: " + tag);
                }
                // The message names activity_ai_detail and appends the received tag through string
                // concatenation, so the tag's toString text appears in the exception.
                // getDataBinder has already rejected a null tag before this point.
                case  LAYOUT_ACTIVITYAIDETAIL: {
                    if ("layout/activity_ai_detail_0".equals(tag)) {
                        return new BookBillBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ai_detail is invalid. Received: " + tag);
                }
                // activity_ai_list builds ActivityAiListBindingImpl, while activity_ai_detail just
                // above builds BookBillBinding. Two layouts with neighbouring names can build
                // classes with unrelated names.
                case  LAYOUT_ACTIVITYAILIST: {
                    if ("layout/activity_ai_list_0".equals(tag)) {
                        return new ActivityAiListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ai_list is invalid. Received: " + tag);
                }
                // (10 - 1) / 50 = 0. activity_anti_theft builds ContentItemBinding, and its
                // neighbour activity_anti_theft_video at 11 builds DialogGifBinding; the layouts
                // share a name prefix but not a class.
                case  LAYOUT_ACTIVITYANTITHEFT: {
                    if ("layout/activity_anti_theft_0".equals(tag)) {
                        return new ContentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anti_theft is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYANTITHEFTVIDEO: {
                    if ("layout/activity_anti_theft_video_0".equals(tag)) {
                        return new DialogGifBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anti_theft_video is invalid. Received: " + tag);
                }
                // activity_book builds FrameLayoutBindingImpl. As in every case, the constructor
                // receives the component and the view exactly as getDataBinder got them, and the
                // tag serves only for the check.
                case  LAYOUT_ACTIVITYBOOK: {
                    if ("layout/activity_book_0".equals(tag)) {
                        return new FrameLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
                }
                // activity_book_list builds BookDetailDialogBinding. The string in the message,
                // activity_book_list, must be kept in step by hand with the tag literal, since
                // neither is derived from the other.
                case  LAYOUT_ACTIVITYBOOKLIST: {
                    if ("layout/activity_book_list_0".equals(tag)) {
                        return new BookDetailDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
                }
                // Id 14 builds NickNameBindingImpl, a separate class from the
                // NickNameActivityBinding built for id 1. Their names are nearly the same, so the
                // two cases are easy to confuse when editing.
                case  LAYOUT_ACTIVITYCHANGENAME: {
                    if ("layout/activity_change_name_0".equals(tag)) {
                        return new NickNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
                }
                // activity_change_password builds PasswordChangeActivityBinding. A tag that is a
                // String but differs only in letter case still fails, because String.equals
                // compares every character exactly.
                case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new PasswordChangeActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                // activity_change_phone builds PhoneVerifyBinding. The throw has no fallback, so a
                // view tagged for any other layout never gets a binding from this case.
                case  LAYOUT_ACTIVITYCHANGEPHONE: {
                    if ("layout/activity_change_phone_0".equals(tag)) {
                        return new PhoneVerifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
                }
                // (17 - 1) / 50 = 0. The tag literal here must stay identical to the layoutTagMap
                // key for activity_change_url; otherwise getLayoutId and this check would disagree
                // about the same view.
                case  LAYOUT_ACTIVITYCHANGEURL: {
                    if ("layout/activity_change_url_0".equals(tag)) {
                        return new BaseUrlSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_url is invalid. Received: " + tag);
                }
                // activity_chat builds ChatActivityBinding. Its tag "layout/activity_chat_0" is a
                // prefix-sharing sibling of the tag for id 19, but equals needs the whole string,
                // so neither one matches the other.
                case  LAYOUT_ACTIVITYCHAT: {
                    if ("layout/activity_chat_0".equals(tag)) {
                        return new ChatActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                // activity_chat_show_image builds PagerBindingImpl, while activity_chat just above
                // builds ChatActivityBinding. The shared activity_chat prefix does not carry over
                // to the class.
                case  LAYOUT_ACTIVITYCHATSHOWIMAGE: {
                    if ("layout/activity_chat_show_image_0".equals(tag)) {
                        return new PagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_show_image is invalid. Received: " + tag);
                }
                // activity_choose_grade builds ExerciseListBindingImpl. The layout
                // item_choose_grade at 142 builds ItemChooseGradeBindingImpl in block 2, so the
                // two grade layouts sit three blocks apart.
                case  LAYOUT_ACTIVITYCHOOSEGRADE: {
                    if ("layout/activity_choose_grade_0".equals(tag)) {
                        return new ExerciseListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_grade is invalid. Received: " + tag);
                }
                // Ids 21 to 25 cover the activity_class layouts. Each builds its own class, from
                // SchoolHomeBinding at 21 to RankBoardBindingImpl at 25, and all of them compute
                // to block 0.
                case  LAYOUT_ACTIVITYCLASS: {
                    if ("layout/activity_class_0".equals(tag)) {
                        return new SchoolHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class is invalid. Received: " + tag);
                }
                // activity_class_add builds AddClassBinding; ids 22, 23 and 24 build
                // AddClassBinding, ClassListBinding and ExitClassBinding, one class per layout.
                case  LAYOUT_ACTIVITYCLASSADD: {
                    if ("layout/activity_class_add_0".equals(tag)) {
                        return new AddClassBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLASSLIST: {
                    if ("layout/activity_class_list_0".equals(tag)) {
                        return new ClassListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLASSQUIT: {
                    if ("layout/activity_class_quit_0".equals(tag)) {
                        return new ExitClassBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class_quit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLASSRANK: {
                    if ("layout/activity_class_rank_0".equals(tag)) {
                        return new RankBoardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class_rank is invalid. Received: " + tag);
                }
                // activity_daily_listening2 builds ListeningHomeBinding. Ids 26 to 29 for the
                // daily listening layouts all fall in block 0, the highest being (29 - 1) / 50 =
                // 0.
                case  LAYOUT_ACTIVITYDAILYLISTENING2: {
                    if ("layout/activity_daily_listening2_0".equals(tag)) {
                        return new ListeningHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_daily_listening2 is invalid. Received: " + tag);
                }
                // activity_daily_listening_history2 builds HistoryBindingImpl; the digit 2 is part
                // of both the layout name and the tag, so it must appear in the literal.
                case  LAYOUT_ACTIVITYDAILYLISTENINGHISTORY2: {
                    if ("layout/activity_daily_listening_history2_0".equals(tag)) {
                        return new HistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_daily_listening_history2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDAILYLISTENINGLEVEL: {
                    if ("layout/activity_daily_listening_level_0".equals(tag)) {
                        return new ListeningLevelActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_daily_listening_level is invalid. Received: " + tag);
                }
                // activity_daily_listening_rank2 builds ActivityDailyListeningRank2BindingImpl,
                // the one class among ids 26 to 29 named after its layout.
                case  LAYOUT_ACTIVITYDAILYLISTENINGRANK2: {
                    if ("layout/activity_daily_listening_rank2_0".equals(tag)) {
                        return new ActivityDailyListeningRank2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_daily_listening_rank2 is invalid. Received: " + tag);
                }
                // The layout name activity_entry_activitie appears as written in the constant, the
                // tag and the message. Changing the spelling in only one of those places would
                // break the tag check for this layout.
                case  LAYOUT_ACTIVITYENTRYACTIVITIE: {
                    if ("layout/activity_entry_activitie_0".equals(tag)) {
                        return new EntryActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_entry_activitie is invalid. Received: " + tag);
                }
                // activity_error_picture_detail builds StatusActivityBinding. The
                // IllegalArgumentException thrown below is not caught anywhere in this class, so
                // it reaches whoever called getDataBinder.
                case  LAYOUT_ACTIVITYERRORPICTUREDETAIL: {
                    if ("layout/activity_error_picture_detail_0".equals(tag)) {
                        return new StatusActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_error_picture_detail is invalid. Received: " + tag);
                }
                // activity_find_pwd_captcha builds LoginBindingImpl, a distinct class from the
                // LoginBinding that id 42, activity_login, builds.
                case  LAYOUT_ACTIVITYFINDPWDCAPTCHA: {
                    if ("layout/activity_find_pwd_captcha_0".equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_pwd_captcha is invalid. Received: " + tag);
                }
                // activity_find_pwd_material builds PasswordFormBindingImpl. (33 - 1) / 50 = 0
                // keeps it in block 0 next to its captcha sibling at 32.
                case  LAYOUT_ACTIVITYFINDPWDMATERIAL: {
                    if ("layout/activity_find_pwd_material_0".equals(tag)) {
                        return new PasswordFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_pwd_material is invalid. Received: " + tag);
                }
                // activity_get_puzzle builds FinishSuccessBinding. A view carrying this tag but
                // passed with another layout id would hit that other layout's case and throw
                // there, since each case accepts only its own tag.
                case  LAYOUT_ACTIVITYGETPUZZLE: {
                    if ("layout/activity_get_puzzle_0".equals(tag)) {
                        return new FinishSuccessBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_get_puzzle is invalid. Received: " + tag);
                }
                // activity_h5_test builds ClassJoinBinding; the digit in "h5" is part of the tag
                // literal.
                case  LAYOUT_ACTIVITYH5TEST: {
                    if ("layout/activity_h5_test_0".equals(tag)) {
                        return new ClassJoinBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_h5_test is invalid. Received: " + tag);
                }
                // (36 - 1) / 50 = 0. activity_home builds MainBinding.
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMEWORKINFO: {
                    if ("layout/activity_homework_info_0".equals(tag)) {
                        return new ActivityHomeworkInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_homework_info is invalid. Received: " + tag);
                }
                // activity_homework_list builds TitleTabPagerBindingImpl, while
                // activity_homework_info at 37 builds ActivityHomeworkInfoBindingImpl.
                case  LAYOUT_ACTIVITYHOMEWORKLIST: {
                    if ("layout/activity_homework_list_0".equals(tag)) {
                        return new TitleTabPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_homework_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINDIVIDUALITY: {
                    if ("layout/activity_individuality_0".equals(tag)) {
                        return new ActivityIndividualityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_individuality is invalid. Received: " + tag);
                }
                // Ids 40 and 41 build ClearCacheBinding and CacheManageActivityBinding for the two
                // activity_library layouts. The case decides which class a layout gets; the name
                // of the class does not.
                case  LAYOUT_ACTIVITYLIBRARYRESULT: {
                    if ("layout/activity_library_result_0".equals(tag)) {
                        return new ClearCacheBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_library_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIBRARYSEARCH: {
                    if ("layout/activity_library_search_0".equals(tag)) {
                        return new CacheManageActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_library_search is invalid. Received: " + tag);
                }
                // activity_login builds LoginBinding, without the Impl suffix; this is the
                // counterpart of id 32, which builds LoginBindingImpl.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // activity_modify_grade builds HintListBinding, and item_modify_grade at 164
                // builds LabelItemBinding in block 3.
                case  LAYOUT_ACTIVITYMODIFYGRADE: {
                    if ("layout/activity_modify_grade_0".equals(tag)) {
                        return new HintListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify_grade is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYREAD: {
                    if ("layout/activity_my_read_0".equals(tag)) {
                        return new BookshelfBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_read is invalid. Received: " + tag);
                }
                // activity_new_web builds StatusBarBindingImpl. (45 - 1) / 50 = 0, while the other
                // web layouts at 74 and 75 fall in block 1.
                case  LAYOUT_ACTIVITYNEWWEB: {
                    if ("layout/activity_new_web_0".equals(tag)) {
                        return new StatusBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOAUTHORITY: {
                    if ("layout/activity_no_authority_0".equals(tag)) {
                        return new InfoButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_no_authority is invalid. Received: " + tag);
                }
                // activity_photo_work_play at 47 sorts before activity_photowork_answer at 48
                // because '_' has a lower character code than 'w'. The sorted numbering therefore
                // depends on the underscores in the names.
                case  LAYOUT_ACTIVITYPHOTOWORKPLAY: {
                    if ("layout/activity_photo_work_play_0".equals(tag)) {
                        return new PhotoWorkAnswerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_work_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHOTOWORKANSWER: {
                    if ("layout/activity_photowork_answer_0".equals(tag)) {
                        return new AnswerSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photowork_answer is invalid. Received: " + tag);
                }
                // activity_photowork_report builds AnswerResultBinding, and
                // activity_photowork_answer at 48 builds AnswerSheetBinding.
                case  LAYOUT_ACTIVITYPHOTOWORKREPORT: {
                    if ("layout/activity_photowork_report_0".equals(tag)) {
                        return new AnswerResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photowork_report is invalid. Received: " + tag);
                }
                // This is the last case of block 0, since (50 - 1) / 50 = 0. The next id, 51,
                // computes to block 1 and would never be matched in this switch.
                case  LAYOUT_ACTIVITYPRIVACY: {
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new PrivacySettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                }
        }
        // getDataBinder passes only ids 1 to 50 here, and each of them has a case above that
        // either returns or throws. This null goes out only for an id outside that range.
        return null;
    }

    /**
     * Same contract as block 0, for ids 51 to 100: an exact tag match builds the binding, any
     * other tag throws, and an id with no case in this switch gets null.
     */
    private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // The switch uses the dense id, never the resource id, so its case values are the small
        // constants 51 to 100 and not the values from the resource table.
        switch(internalId) {
                // First case of block 1. getDataBinder calls this method only with ids 51 to 100,
                // so a case added here for an id below 51 would compile but never run.
                case  LAYOUT_ACTIVITYPUZZLEDETAIL: {
                    if ("layout/activity_puzzle_detail_0".equals(tag)) {
                        return new ActivityPuzzleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_puzzle_detail is invalid. Received: " + tag);
                }
                // activity_puzzle_detail2 builds PuzzleViewBinding, while activity_puzzle_detail
                // at 51 builds ActivityPuzzleDetailBindingImpl. The two tag literals differ only
                // by the "2", and only an exact match passes.
                case  LAYOUT_ACTIVITYPUZZLEDETAIL2: {
                    if ("layout/activity_puzzle_detail2_0".equals(tag)) {
                        return new PuzzleViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_puzzle_detail2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUZZLELIST: {
                    if ("layout/activity_puzzle_list_0".equals(tag)) {
                        return new SummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_puzzle_list is invalid. Received: " + tag);
                }
                // activity_qr_info builds InfoDialogBinding and activity_qr_result at 55 builds
                // ResultBinding; both compute to block 1.
                case  LAYOUT_ACTIVITYQRINFO: {
                    if ("layout/activity_qr_info_0".equals(tag)) {
                        return new InfoDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qr_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQRRESULT: {
                    if ("layout/activity_qr_result_0".equals(tag)) {
                        return new ResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qr_result is invalid. Received: " + tag);
                }
                // (56 - 1) / 50 = 1. The register captcha layout builds an Impl class, while its
                // sibling activity_register_material at 57 builds PasswordSettingBinding.
                case  LAYOUT_ACTIVITYREGISTERCAPTCHA: {
                    if ("layout/activity_register_captcha_0".equals(tag)) {
                        return new ActivityRegisterCaptchaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_captcha is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTERMATERIAL: {
                    if ("layout/activity_register_material_0".equals(tag)) {
                        return new PasswordSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_material is invalid. Received: " + tag);
                }
                // activity_route_temporary builds ContainerBindingImpl. The message text names the
                // layout so that a failing tag can be traced back to this one case among the 218.
                case  LAYOUT_ACTIVITYROUTETEMPORARY: {
                    if ("layout/activity_route_temporary_0".equals(tag)) {
                        return new ContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_route_temporary is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHCLASS: {
                    if ("layout/activity_search_class_0".equals(tag)) {
                        return new ApplyClassBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_class is invalid. Received: " + tag);
                }
                // activity_selecter_topic keeps its spelling in the tag and the message; this
                // layout builds ShareDialogBinding.
                case  LAYOUT_ACTIVITYSELECTERTOPIC: {
                    if ("layout/activity_selecter_topic_0".equals(tag)) {
                        return new ShareDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selecter_topic is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHOWIMAGE: {
                    if ("layout/activity_show_image_0".equals(tag)) {
                        return new ActivityShowImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
                }
                // activity_sms_login builds PhoneLoginBinding. It is one of four login-related
                // layouts, ids 32, 42, 62 and 209, each of which builds a different class.
                case  LAYOUT_ACTIVITYSMSLOGIN: {
                    if ("layout/activity_sms_login_0".equals(tag)) {
                        return new PhoneLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
                }
                // (63 - 1) / 50 = 1, which places activity_splash here; it builds
                // SchoolCoverBinding.
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SchoolCoverBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTUDYSET: {
                    if ("layout/activity_study_set_0".equals(tag)) {
                        return new ActivityStudySetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_set is invalid. Received: " + tag);
                }
                // activity_study_setting_choose builds RecyclerViewBinding, while
                // activity_study_set at 64 builds ActivityStudySetBindingImpl. The layout names
                // share a prefix, but the classes do not.
                case  LAYOUT_ACTIVITYSTUDYSETTINGCHOOSE: {
                    if ("layout/activity_study_setting_choose_0".equals(tag)) {
                        return new RecyclerViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_setting_choose is invalid. Received: " + tag);
                }
                // activity_test_bank_rank builds RankBinding, and its item layout
                // item_test_bank_rank at 183 builds TestbankRankingStudentBinding in block 3.
                case  LAYOUT_ACTIVITYTESTBANKRANK: {
                    if ("layout/activity_test_bank_rank_0".equals(tag)) {
                        return new RankBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_bank_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTESTPAPER: {
                    if ("layout/activity_test_paper_0".equals(tag)) {
                        return new PaperListActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_paper is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTESTPAPERNOTES: {
                    if ("layout/activity_test_paper_notes_0".equals(tag)) {
                        return new ExamNoticeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_paper_notes is invalid. Received: " + tag);
                }
                // Ids 67 to 70 are the test paper screens. Of those, only id 69,
                // activity_test_paper_rank, builds an Impl class.
                case  LAYOUT_ACTIVITYTESTPAPERRANK: {
                    if ("layout/activity_test_paper_rank_0".equals(tag)) {
                        return new ActivityTestPaperRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_paper_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTESTPAPERREPORT: {
                    if ("layout/activity_test_paper_report_0".equals(tag)) {
                        return new StatusRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_paper_report is invalid. Received: " + tag);
                }
                // activity_update_new builds UpdateStatusBinding. Every case in this switch ends
                // in either return or throw, so the order of the cases does not matter.
                case  LAYOUT_ACTIVITYUPDATENEW: {
                    if ("layout/activity_update_new_0".equals(tag)) {
                        return new UpdateStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOPLAYER: {
                    if ("layout/activity_video_player_0".equals(tag)) {
                        return new VideoAnalysisBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIPHINT: {
                    if ("layout/activity_vip_hint_0".equals(tag)) {
                        return new ActivityVipHintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_hint is invalid. Received: " + tag);
                }
                // activity_web at 74 builds ActivityWebBindingImpl, and activity_web_old at 75
                // builds TitleContainerBinding. Both are in block 1, since (74 - 1) / 50 and (75 -
                // 1) / 50 are both 1.
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBOLD: {
                    if ("layout/activity_web_old_0".equals(tag)) {
                        return new TitleContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_old is invalid. Received: " + tag);
                }
                // The constant, tag and message all keep the spelling
                // activity_wordbook_arrangment, which differs from item_wordbook_arrangement at
                // 189. Each string must match its own layout name exactly.
                case  LAYOUT_ACTIVITYWORDBOOKARRANGMENT: {
                    if ("layout/activity_wordbook_arrangment_0".equals(tag)) {
                        return new ActivityWordbookArrangmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wordbook_arrangment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORDBOOKHOME: {
                    if ("layout/activity_wordbook_home_0".equals(tag)) {
                        return new WordbookHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wordbook_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORDBOOKMYWORD: {
                    if ("layout/activity_wordbook_my_word_0".equals(tag)) {
                        return new WordBookBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wordbook_my_word is invalid. Received: " + tag);
                }
                // activity_wordbook_progress builds StatusBinding, whose name carries nothing of
                // the layout's name.
                case  LAYOUT_ACTIVITYWORDBOOKPROGRESS: {
                    if ("layout/activity_wordbook_progress_0".equals(tag)) {
                        return new StatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wordbook_progress is invalid. Received: " + tag);
                }
                // activity_wordbook_rank builds ActivityWordbookRankBindingImpl, and its item
                // layout item_wordbook_rank at 195 builds ItemWordbookRankBindingImpl in block 3.
                case  LAYOUT_ACTIVITYWORDBOOKRANK: {
                    if ("layout/activity_wordbook_rank_0".equals(tag)) {
                        return new ActivityWordbookRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wordbook_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORDBOOKTESTPREVIEW: {
                    if ("layout/activity_wordbook_test_preview_0".equals(tag)) {
                        return new WordbookTestBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wordbook_test_preview is invalid. Received: " + tag);
                }
                // activity_wordbook_textbook builds WordBookArrangementBinding, and
                // activity_wordbook_word_test at 83 builds WordTestPreviewBinding.
                case  LAYOUT_ACTIVITYWORDBOOKTEXTBOOK: {
                    if ("layout/activity_wordbook_textbook_0".equals(tag)) {
                        return new WordBookArrangementBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wordbook_textbook is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORDBOOKWORDTEST: {
                    if ("layout/activity_wordbook_word_test_0".equals(tag)) {
                        return new WordTestPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wordbook_word_test is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWRONGTOPICHOME: {
                    if ("layout/activity_wrong_topic_home_0".equals(tag)) {
                        return new ActivityWrongTopicHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wrong_topic_home is invalid. Received: " + tag);
                }
                // activity_wrong_topic_report builds StatisticsBinding, and
                // activity_wrong_topic_trajectory at 86 builds WrongStatisticsBinding.
                case  LAYOUT_ACTIVITYWRONGTOPICREPORT: {
                    if ("layout/activity_wrong_topic_report_0".equals(tag)) {
                        return new StatisticsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wrong_topic_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWRONGTOPICTRAJECTORY: {
                    if ("layout/activity_wrong_topic_trajectory_0".equals(tag)) {
                        return new WrongStatisticsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wrong_topic_trajectory is invalid. Received: " + tag);
                }
                // Id 87 is the first layout whose name does not start with activity_. Numbering
                // continues without a break across name groups, so block boundaries ignore whether
                // a layout is an activity, a dialog or an item.
                case  LAYOUT_BOTTOMDIALOG: {
                    if ("layout/bottom_dialog_0".equals(tag)) {
                        return new IconTitleRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_dialog is invalid. Received: " + tag);
                }
                // bottom_tab_bar builds BottomTabBarBindingImpl, and bottom_dialog at 87 builds
                // IconTitleRecyclerBinding.
                case  LAYOUT_BOTTOMTABBAR: {
                    if ("layout/bottom_tab_bar_0".equals(tag)) {
                        return new BottomTabBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_tab_bar is invalid. Received: " + tag);
                }
                // dialog_bottom_choice builds ContainerDialogBinding, while
                // item_dialog_bottom_choice at 145 builds ItemDialogBottomChoiceBindingImpl in
                // block 2.
                case  LAYOUT_DIALOGBOTTOMCHOICE: {
                    if ("layout/dialog_bottom_choice_0".equals(tag)) {
                        return new ContainerDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDAILYLISTENLEVELSELECT: {
                    if ("layout/dialog_daily_listen_level_select_0".equals(tag)) {
                        return new LevelDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_daily_listen_level_select is invalid. Received: " + tag);
                }
                // dialog_gold_coin builds DialogBinding. dialog_message at 92 builds
                // ConfirmDialogBinding and dialog_splash_guide at 94 builds DialogConfirmBinding,
                // three similarly named but distinct classes.
                case  LAYOUT_DIALOGGOLDCOIN: {
                    if ("layout/dialog_gold_coin_0".equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gold_coin is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMESSAGE: {
                    if ("layout/dialog_message_0".equals(tag)) {
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPUZZLESHARE: {
                    if ("layout/dialog_puzzle_share_0".equals(tag)) {
                        return new InputDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_puzzle_share is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSPLASHGUIDE: {
                    if ("layout/dialog_splash_guide_0".equals(tag)) {
                        return new DialogConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_splash_guide is invalid. Received: " + tag);
                }
                // fragment_ai2 builds HomeCourseBinding. (95 - 1) / 50 = 1 puts the first fragment
                // layout in block 1.
                case  LAYOUT_FRAGMENTAI2: {
                    if ("layout/fragment_ai2_0".equals(tag)) {
                        return new HomeCourseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ai2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKDETAIL2: {
                    if ("layout/fragment_book_detail2_0".equals(tag)) {
                        return new BookDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_book_detail2 is invalid. Received: " + tag);
                }
                // fragment_chat_controller builds FragmentChatControllerBindingImpl, and
                // fragment_chat_more at 98 builds PhotoPickBinding.
                case  LAYOUT_FRAGMENTCHATCONTROLLER: {
                    if ("layout/fragment_chat_controller_0".equals(tag)) {
                        return new FragmentChatControllerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATMORE: {
                    if ("layout/fragment_chat_more_0".equals(tag)) {
                        return new PhotoPickBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_more is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCLASS: {
                    if ("layout/fragment_class_0".equals(tag)) {
                        return new ClassHomeworkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
                }
                // Last case of block 1, since (100 - 1) / 50 = 1. fragment_class_rank_item builds
                // FragmentClassRankItemBindingImpl.
                case  LAYOUT_FRAGMENTCLASSRANKITEM: {
                    if ("layout/fragment_class_rank_item_0".equals(tag)) {
                        return new FragmentClassRankItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_class_rank_item is invalid. Received: " + tag);
                }
        }
        // Every id from 51 to 100 has a case above that returns or throws, so this null goes out
        // only for an id outside that range.
        return null;
    }

    /**
     * Serves ids 101 to 150. A tag mismatch here throws IllegalArgumentException out through
     * getDataBinder to its caller, and nothing in this class catches it.
     */
    private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
                // First case of block 2, since (101 - 1) / 50 = 2. fragment_fingerpost builds
                // HelpImageBinding.
                case  LAYOUT_FRAGMENTFINGERPOST: {
                    if ("layout/fragment_fingerpost_0".equals(tag)) {
                        return new HelpImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerpost is invalid. Received: " + tag);
                }
                // fragment_homework_list builds FragmentHomeworkListBinding, without Impl, while
                // activity_homework_list at 38 builds TitleTabPagerBindingImpl in block 0.
                case  LAYOUT_FRAGMENTHOMEWORKLIST: {
                    if ("layout/fragment_homework_list_0".equals(tag)) {
                        return new FragmentHomeworkListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_homework_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIBRARY: {
                    if ("layout/fragment_library_0".equals(tag)) {
                        return new FragmentLibraryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new HomeHeadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                // fragment_study builds QrCodeBinding. The remaining fragment layouts, 101 to 105,
                // all compute to block 2.
                case  LAYOUT_FRAGMENTSTUDY: {
                    if ("layout/fragment_study_0".equals(tag)) {
                        return new QrCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
                }
                // include_chat_record_hint builds RecordHintBinding. (106 - 1) / 50 = 2.
                case  LAYOUT_INCLUDECHATRECORDHINT: {
                    if ("layout/include_chat_record_hint_0".equals(tag)) {
                        return new RecordHintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_chat_record_hint is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDECOLORBG: {
                    if ("layout/include_color_bg_0".equals(tag)) {
                        return new IncludeColorBgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_color_bg is invalid. Received: " + tag);
                }
                // include_status_title_bar at 108 builds StatusPlaceholderBinding, and
                // include_status_title_bar_round at 109 builds IncludeStatusTitleBarRoundBinding.
                // The tag for 108 ends in "_bar_0", so the round variant's tag never satisfies it.
                case  LAYOUT_INCLUDESTATUSTITLEBAR: {
                    if ("layout/include_status_title_bar_0".equals(tag)) {
                        return new StatusPlaceholderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_status_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESTATUSTITLEBARROUND: {
                    if ("layout/include_status_title_bar_round_0".equals(tag)) {
                        return new IncludeStatusTitleBarRoundBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_status_title_bar_round is invalid. Received: " + tag);
                }
                // include_title_bar builds IncludeTitleBarBindingImpl, and
                // include_title_bar_without_back at 111 builds
                // IncludeTitleBarWithoutBackBindingImpl.
                case  LAYOUT_INCLUDETITLEBAR: {
                    if ("layout/include_title_bar_0".equals(tag)) {
                        return new IncludeTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDETITLEBARWITHOUTBACK: {
                    if ("layout/include_title_bar_without_back_0".equals(tag)) {
                        return new IncludeTitleBarWithoutBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_title_bar_without_back is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAI2CHAPTER: {
                    if ("layout/item_ai2_chapter_0".equals(tag)) {
                        return new ItemAi2ChapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_chapter is invalid. Received: " + tag);
                }
                // item_ai2_chapter_sub builds TestBankItemBinding, a different class from the
                // ItemAi2ChapterBindingImpl of id 112.
                case  LAYOUT_ITEMAI2CHAPTERSUB: {
                    if ("layout/item_ai2_chapter_sub_0".equals(tag)) {
                        return new TestBankItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_chapter_sub is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAI2DETAIL: {
                    if ("layout/item_ai2_detail_0".equals(tag)) {
                        return new CourseDetailNodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAI2DETAILHEAD: {
                    if ("layout/item_ai2_detail_head_0".equals(tag)) {
                        return new Ai2CourseNodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_detail_head is invalid. Received: " + tag);
                }
                // item_ai2_detail_img builds MediaPlayerBinding, and item_ai2_detail_photo at 117
                // builds CourseNodeItemBinding.
                case  LAYOUT_ITEMAI2DETAILIMG: {
                    if ("layout/item_ai2_detail_img_0".equals(tag)) {
                        return new MediaPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_detail_img is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAI2DETAILPHOTO: {
                    if ("layout/item_ai2_detail_photo_0".equals(tag)) {
                        return new CourseNodeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_detail_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAI2LABELLIST: {
                    if ("layout/item_ai2_label_list_0".equals(tag)) {
                        return new LabelListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_label_list is invalid. Received: " + tag);
                }
                // item_ai2_list builds CourseItemBinding. Ids 119 to 121 are the item_ai2_list
                // layouts, and only the sub label at 121 builds an Impl class.
                case  LAYOUT_ITEMAI2LIST: {
                    if ("layout/item_ai2_list_0".equals(tag)) {
                        return new CourseItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAI2LISTMAINLABEL: {
                    if ("layout/item_ai2_list_main_label_0".equals(tag)) {
                        return new AiLabelItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_list_main_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAI2LISTSUBLABEL: {
                    if ("layout/item_ai2_list_sub_label_0".equals(tag)) {
                        return new ItemAi2ListSubLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_list_sub_label is invalid. Received: " + tag);
                }
                // item_ai2_my_list builds ItemAi2MyListBinding without Impl, while
                // item_ai2_my_list_sub at 123 builds ItemAi2MyListSubBindingImpl.
                case  LAYOUT_ITEMAI2MYLIST: {
                    if ("layout/item_ai2_my_list_0".equals(tag)) {
                        return new ItemAi2MyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_my_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAI2MYLISTSUB: {
                    if ("layout/item_ai2_my_list_sub_0".equals(tag)) {
                        return new ItemAi2MyListSubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai2_my_list_sub is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAIDETAILCONTENT: {
                    if ("layout/item_ai_detail_content_0".equals(tag)) {
                        return new ItemAiDetailContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_detail_content is invalid. Received: " + tag);
                }
                // item_ai_detail_empty builds EmptyLayoutBinding. (125 - 1) / 50 = 2.
                case  LAYOUT_ITEMAIDETAILEMPTY: {
                    if ("layout/item_ai_detail_empty_0".equals(tag)) {
                        return new EmptyLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_detail_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAIDETAILHEAD: {
                    if ("layout/item_ai_detail_head_0".equals(tag)) {
                        return new ItemAiDetailHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_detail_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAILIST: {
                    if ("layout/item_ai_list_0".equals(tag)) {
                        return new ItemAiListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_list is invalid. Received: " + tag);
                }
                // item_book builds ItemBookBindingImpl. Its tag "layout/item_book_0" is short, but
                // equals still requires the full string.
                case  LAYOUT_ITEMBOOK: {
                    if ("layout/item_book_0".equals(tag)) {
                        return new ItemBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBOTTOMDIALOG: {
                    if ("layout/item_bottom_dialog_0".equals(tag)) {
                        return new ItemBottomDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bottom_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHANGEURL: {
                    if ("layout/item_change_url_0".equals(tag)) {
                        return new ItemChangeUrlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_change_url is invalid. Received: " + tag);
                }
                // item_chat_hint builds ChatHintItemBinding. Ids 131 to 141 are the chat item
                // layouts, all in block 2.
                case  LAYOUT_ITEMCHATHINT: {
                    if ("layout/item_chat_hint_0".equals(tag)) {
                        return new ChatHintItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_hint is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATIMGRECEIVE: {
                    if ("layout/item_chat_img_receive_0".equals(tag)) {
                        return new ItemChatImgReceiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_img_receive is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATIMGSEND: {
                    if ("layout/item_chat_img_send_0".equals(tag)) {
                        return new ItemChatImgSendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_img_send is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATIMGSHOW: {
                    if ("layout/item_chat_img_show_0".equals(tag)) {
                        return new ItemChatImgShowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_img_show is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATLOADING: {
                    if ("layout/item_chat_loading_0".equals(tag)) {
                        return new ItemChatLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATTEXTRECEIVE: {
                    if ("layout/item_chat_text_receive_0".equals(tag)) {
                        return new ItemChatTextReceiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_text_receive is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATTEXTSEND: {
                    if ("layout/item_chat_text_send_0".equals(tag)) {
                        return new ItemChatTextSendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_text_send is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATVIDEORECEIVE: {
                    if ("layout/item_chat_video_receive_0".equals(tag)) {
                        return new ItemChatVideoReceiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_video_receive is invalid. Received: " + tag);
                }
                // item_chat_video_send builds ChatMessageBindingImpl. Among the chat item cases
                // 131 to 141, this one, 131 and 135 are the only ones whose class is not named
                // ItemChat...BindingImpl, so the class cannot be guessed from the layout name.
                case  LAYOUT_ITEMCHATVIDEOSEND: {
                    if ("layout/item_chat_video_send_0".equals(tag)) {
                        return new ChatMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_video_send is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATVOICERECEIVE: {
                    if ("layout/item_chat_voice_receive_0".equals(tag)) {
                        return new ItemChatVoiceReceiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_voice_receive is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATVOICESEND: {
                    if ("layout/item_chat_voice_send_0".equals(tag)) {
                        return new ItemChatVoiceSendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_voice_send is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHOOSEGRADE: {
                    if ("layout/item_choose_grade_0".equals(tag)) {
                        return new ItemChooseGradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choose_grade is invalid. Received: " + tag);
                }
                // item_class_list builds ClassInfoBinding, and item_class_rank_student at 144
                // builds RankingStudentItemBinding.
                case  LAYOUT_ITEMCLASSLIST: {
                    if ("layout/item_class_list_0".equals(tag)) {
                        return new ClassInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_class_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCLASSRANKSTUDENT: {
                    if ("layout/item_class_rank_student_0".equals(tag)) {
                        return new RankingStudentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_class_rank_student is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIALOGBOTTOMCHOICE: {
                    if ("layout/item_dialog_bottom_choice_0".equals(tag)) {
                        return new ItemDialogBottomChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_bottom_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMENTRYACTIVITIE: {
                    if ("layout/item_entry_activitie_0".equals(tag)) {
                        return new EntryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entry_activitie is invalid. Received: " + tag);
                }
                // item_exam_notice builds ItemDotTextBindingImpl, while activity_test_paper_notes
                // at 68 builds ExamNoticeBinding.
                case  LAYOUT_ITEMEXAMNOTICE: {
                    if ("layout/item_exam_notice_0".equals(tag)) {
                        return new ItemDotTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exam_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGETCODEVIEW: {
                    if ("layout/item_get_code_view_0".equals(tag)) {
                        return new ItemGetCodeViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_get_code_view is invalid. Received: " + tag);
                }
                // item_home_class_homework builds ItemHomeworkBinding, while item_homework at 155
                // builds ItemHomeworkBindingImpl. These are two separate classes, and swapping
                // them would give each layout the other's binding.
                case  LAYOUT_ITEMHOMECLASSHOMEWORK: {
                    if ("layout/item_home_class_homework_0".equals(tag)) {
                        return new ItemHomeworkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_class_homework is invalid. Received: " + tag);
                }
                // Final case of block 2, since (150 - 1) / 50 = 2. item_home_class_paper builds
                // HomeClassExamItemBinding.
                case  LAYOUT_ITEMHOMECLASSPAPER: {
                    if ("layout/item_home_class_paper_0".equals(tag)) {
                        return new HomeClassExamItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_class_paper is invalid. Received: " + tag);
                }
        }
        // getDataBinder passes only ids 101 to 150 here, and each of them has a case that returns
        // or throws.
        return null;
    }

    /**
     * Serves ids 151 to 200, the whole of block 3 with every slot taken. A new layout cannot join
     * this range without the numbering of the others shifting.
     */
    private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
                // First case of block 3, since (151 - 1) / 50 = 3. item_home_library_book_bill
                // builds ItemHomeLibraryBookBillBindingImpl.
                case  LAYOUT_ITEMHOMELIBRARYBOOKBILL: {
                    if ("layout/item_home_library_book_bill_0".equals(tag)) {
                        return new ItemHomeLibraryBookBillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_library_book_bill is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMELIBRARYLABELLIST: {
                    if ("layout/item_home_library_label_list_0".equals(tag)) {
                        return new HomeLibraryLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_library_label_list is invalid. Received: " + tag);
                }
                // item_home_library_label_main builds LibraryLabelItemBinding, and
                // item_home_library_label_list at 152 builds HomeLibraryLabelBinding.
                case  LAYOUT_ITEMHOMELIBRARYLABELMAIN: {
                    if ("layout/item_home_library_label_main_0".equals(tag)) {
                        return new LibraryLabelItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_library_label_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMELIBRARYLABELSUB: {
                    if ("layout/item_home_library_label_sub_0".equals(tag)) {
                        return new ItemHomeLibraryLabelSubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_library_label_sub is invalid. Received: " + tag);
                }
                // item_homework builds ItemHomeworkBindingImpl, the Impl counterpart of the
                // ItemHomeworkBinding built for id 149.
                case  LAYOUT_ITEMHOMEWORK: {
                    if ("layout/item_homework_0".equals(tag)) {
                        return new ItemHomeworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_homework is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEWORKINFO: {
                    if ("layout/item_homework_info_0".equals(tag)) {
                        return new HomeWorkInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_homework_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDIVIDUALITYTYPE: {
                    if ("layout/item_individuality_type_0".equals(tag)) {
                        return new IndividualityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_individuality_type is invalid. Received: " + tag);
                }
                // item_library_label builds SingleTextBinding. The item_library_search_histary
                // layout at 159 keeps that spelling in its tag.
                case  LAYOUT_ITEMLIBRARYLABEL: {
                    if ("layout/item_library_label_0".equals(tag)) {
                        return new SingleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_library_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIBRARYSEARCHHISTARY: {
                    if ("layout/item_library_search_histary_0".equals(tag)) {
                        return new HistoryNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_library_search_histary is invalid. Received: " + tag);
                }
                // item_listen_history_header builds ItemTextBindingImpl, not the ItemTextBinding
                // of id 175. Both classes are imported, and each case names one of them.
                case  LAYOUT_ITEMLISTENHISTORYHEADER: {
                    if ("layout/item_listen_history_header_0".equals(tag)) {
                        return new ItemTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listen_history_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTENRANK: {
                    if ("layout/item_listen_rank_0".equals(tag)) {
                        return new RankDayItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listen_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTENINGHISTORY2: {
                    if ("layout/item_listening_history2_0".equals(tag)) {
                        return new ItemHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listening_history2 is invalid. Received: " + tag);
                }
                // item_listening_level2 builds ListeningLevelItemBinding, while
                // activity_daily_listening_level at 28 builds ListeningLevelActivityBinding.
                case  LAYOUT_ITEMLISTENINGLEVEL2: {
                    if ("layout/item_listening_level2_0".equals(tag)) {
                        return new ListeningLevelItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listening_level2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMODIFYGRADE: {
                    if ("layout/item_modify_grade_0".equals(tag)) {
                        return new LabelItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_modify_grade is invalid. Received: " + tag);
                }
                // item_photo_img_show builds PhotoworkImageBindingImpl. Its name lacks "work",
                // unlike the item_photowork layouts 166 to 173 that follow it.
                case  LAYOUT_ITEMPHOTOIMGSHOW: {
                    if ("layout/item_photo_img_show_0".equals(tag)) {
                        return new PhotoworkImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo_img_show is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTOWORKANSWER: {
                    if ("layout/item_photowork_answer_0".equals(tag)) {
                        return new PhotoworkAnswerHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photowork_answer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTOWORKAUDIO: {
                    if ("layout/item_photowork_audio_0".equals(tag)) {
                        return new PhotoworkAudioBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photowork_audio is invalid. Received: " + tag);
                }
                // item_photowork_audio_with_delete builds ItemPhotoworkAudioWithDeleteBindingImpl,
                // and plain item_photowork_audio at 167 builds PhotoworkAudioBinding.
                case  LAYOUT_ITEMPHOTOWORKAUDIOWITHDELETE: {
                    if ("layout/item_photowork_audio_with_delete_0".equals(tag)) {
                        return new ItemPhotoworkAudioWithDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photowork_audio_with_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTOWORKIMAGE: {
                    if ("layout/item_photowork_image_0".equals(tag)) {
                        return new ItemPhotoworkImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photowork_image is invalid. Received: " + tag);
                }
                // item_photowork_image_small builds PhotoworkImageItemBinding. Its tag ends
                // "_small_0", so a view tagged for item_photowork_image at 169 fails here.
                case  LAYOUT_ITEMPHOTOWORKIMAGESMALL: {
                    if ("layout/item_photowork_image_small_0".equals(tag)) {
                        return new PhotoworkImageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photowork_image_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTOWORKIMAGEWITHDELETE: {
                    if ("layout/item_photowork_image_with_delete_0".equals(tag)) {
                        return new ItemPhotoworkImageWithDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photowork_image_with_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTOWORKTEXT: {
                    if ("layout/item_photowork_text_0".equals(tag)) {
                        return new ItemPhotoworkTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photowork_text is invalid. Received: " + tag);
                }
                // item_photowork_topic builds TopicPhotoworkBindingImpl. (173 - 1) / 50 = 3.
                case  LAYOUT_ITEMPHOTOWORKTOPIC: {
                    if ("layout/item_photowork_topic_0".equals(tag)) {
                        return new TopicPhotoworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photowork_topic is invalid. Received: " + tag);
                }
                // item_privacy builds PhotoInfoBinding, and activity_privacy at 50 builds
                // PrivacySettingsBinding in block 0.
                case  LAYOUT_ITEMPRIVACY: {
                    if ("layout/item_privacy_0".equals(tag)) {
                        return new PhotoInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROFILEBOOKTEXT: {
                    if ("layout/item_profile_book_text_0".equals(tag)) {
                        return new ItemTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_book_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROFILETEXT: {
                    if ("layout/item_profile_text_0".equals(tag)) {
                        return new ProfileTextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_text is invalid. Received: " + tag);
                }
                // item_profile_text_gap builds RootLayoutBinding, while item_profile_text at 176
                // builds ProfileTextItemBindingImpl.
                case  LAYOUT_ITEMPROFILETEXTGAP: {
                    if ("layout/item_profile_text_gap_0".equals(tag)) {
                        return new RootLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_text_gap is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPUZZLELISTIMG: {
                    if ("layout/item_puzzle_list_img_0".equals(tag)) {
                        return new PuzzleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_puzzle_list_img is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTORTOPIC: {
                    if ("layout/item_selector_topic_0".equals(tag)) {
                        return new ItemSelectorTopicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selector_topic is invalid. Received: " + tag);
                }
                // item_spinner_changeclass builds ItemSpinnerChangeclassBindingImpl, the only
                // class here spelled with a lower-case "class".
                case  LAYOUT_ITEMSPINNERCHANGECLASS: {
                    if ("layout/item_spinner_changeclass_0".equals(tag)) {
                        return new ItemSpinnerChangeclassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_spinner_changeclass is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTUDYSETTING: {
                    if ("layout/item_study_setting_0".equals(tag)) {
                        return new StudySettingItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_study_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTUDYSETTINGCHOOSE: {
                    if ("layout/item_study_setting_choose_0".equals(tag)) {
                        return new ItemStudySettingChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_study_setting_choose is invalid. Received: " + tag);
                }
                // item_test_bank_rank builds TestbankRankingStudentBinding. (183 - 1) / 50 = 3.
                case  LAYOUT_ITEMTESTBANKRANK: {
                    if ("layout/item_test_bank_rank_0".equals(tag)) {
                        return new TestbankRankingStudentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_test_bank_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTESTPAPER: {
                    if ("layout/item_test_paper_0".equals(tag)) {
                        return new ItemTestPaperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_test_paper is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTESTPAPERDETAIL: {
                    if ("layout/item_testpaper_detail_0".equals(tag)) {
                        return new PaperResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_testpaper_detail is invalid. Received: " + tag);
                }
                // item_testpaper_detail_header builds NameItemBindingImpl, and
                // item_testpaper_detail at 185 builds PaperResultBinding.
                case  LAYOUT_ITEMTESTPAPERDETAILHEADER: {
                    if ("layout/item_testpaper_detail_header_0".equals(tag)) {
                        return new NameItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_testpaper_detail_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTESTPAPERRANK: {
                    if ("layout/item_testpaper_rank_0".equals(tag)) {
                        return new RankScoreItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_testpaper_rank is invalid. Received: " + tag);
                }
                // item_testpaper_rank_class builds ItemJalderaBinding, while item_testpaper_rank
                // at 187 builds RankScoreItemBinding.
                case  LAYOUT_ITEMTESTPAPERRANKCLASS: {
                    if ("layout/item_testpaper_rank_class_0".equals(tag)) {
                        return new ItemJalderaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_testpaper_rank_class is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKARRANGEMENT: {
                    if ("layout/item_wordbook_arrangement_0".equals(tag)) {
                        return new WordBookTextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_arrangement is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKHOMELIST: {
                    if ("layout/item_wordbook_home_list_0".equals(tag)) {
                        return new IconItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_home_list is invalid. Received: " + tag);
                }
                // item_wordbook_my_word builds WordAudioBinding, and its header at 192 builds
                // StudyCountBinding.
                case  LAYOUT_ITEMWORDBOOKMYWORD: {
                    if ("layout/item_wordbook_my_word_0".equals(tag)) {
                        return new WordAudioBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_my_word is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKMYWORDHEADER: {
                    if ("layout/item_wordbook_my_word_header_0".equals(tag)) {
                        return new StudyCountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_my_word_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKPROGRESS: {
                    if ("layout/item_wordbook_progress_0".equals(tag)) {
                        return new WordbookProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKPROGRESSHEADER: {
                    if ("layout/item_wordbook_progress_header_0".equals(tag)) {
                        return new StatBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_progress_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKRANK: {
                    if ("layout/item_wordbook_rank_0".equals(tag)) {
                        return new ItemWordbookRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_rank is invalid. Received: " + tag);
                }
                // item_wordbook_rank_class builds ClassItemBinding. (196 - 1) / 50 = 3.
                case  LAYOUT_ITEMWORDBOOKRANKCLASS: {
                    if ("layout/item_wordbook_rank_class_0".equals(tag)) {
                        return new ClassItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_rank_class is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKSETTING: {
                    if ("layout/item_wordbook_setting_0".equals(tag)) {
                        return new WordbookStudySettingItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKTESTPREVIEWITEM: {
                    if ("layout/item_wordbook_test_preview_item_0".equals(tag)) {
                        return new ItemWordbookTestPreviewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_test_preview_item is invalid. Received: " + tag);
                }
                // item_wordbook_test_preview_num builds StatusTextBindingImpl, and the type layout
                // at 200 builds WordbookGameTypeBinding.
                case  LAYOUT_ITEMWORDBOOKTESTPREVIEWNUM: {
                    if ("layout/item_wordbook_test_preview_num_0".equals(tag)) {
                        return new StatusTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_test_preview_num is invalid. Received: " + tag);
                }
                // Last case of block 3, since (200 - 1) / 50 = 3; this fills the block's 50 slots.
                case  LAYOUT_ITEMWORDBOOKTESTPREVIEWTYPE: {
                    if ("layout/item_wordbook_test_preview_type_0".equals(tag)) {
                        return new WordbookGameTypeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_test_preview_type is invalid. Received: " + tag);
                }
        }
        // getDataBinder passes only ids 151 to 200 here, and each of them has a case above that
        // returns or throws.
        return null;
    }

    /**
     * Block 4 holds LAYOUT_ ids 201 to 218, only 18 of its 50 slots. A new layout numbered 219 to
     * 250 belongs in this switch.
     */
    private  ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // The three highest cases, 216 to 218, sit after 215 in value order. The order of cases
        // inside a switch has no effect on which case matches.
        switch(internalId) {
                // First case of block 4, since (201 - 1) / 50 = 4. item_wordbook_test_setting
                // builds ItemSelectableBinding.
                case  LAYOUT_ITEMWORDBOOKTESTSETTING: {
                    if ("layout/item_wordbook_test_setting_0".equals(tag)) {
                        return new ItemSelectableBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_test_setting is invalid. Received: " + tag);
                }
                // item_wordbook_textbook_grade_label builds TextBookGradeItemBindingImpl. Ids 202
                // to 205 are the item_wordbook_textbook layouts.
                case  LAYOUT_ITEMWORDBOOKTEXTBOOKGRADELABEL: {
                    if ("layout/item_wordbook_textbook_grade_label_0".equals(tag)) {
                        return new TextBookGradeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_textbook_grade_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKTEXTBOOKITEM: {
                    if ("layout/item_wordbook_textbook_item_0".equals(tag)) {
                        return new ItemWordbookTextbookItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_textbook_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKTEXTBOOKLABEL: {
                    if ("layout/item_wordbook_textbook_label_0".equals(tag)) {
                        return new ItemWordbookTextbookLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_textbook_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWORDBOOKTEXTBOOKLIST: {
                    if ("layout/item_wordbook_textbook_list_0".equals(tag)) {
                        return new ItemWordbookTextbookListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wordbook_textbook_list is invalid. Received: " + tag);
                }
                // item_wrong_topic_home_notice builds ItemWrongTopicHomeNoticeBindingImpl, and the
                // report proficiency layout at 207 builds PaperSheetItemBindingImpl.
                case  LAYOUT_ITEMWRONGTOPICHOMENOTICE: {
                    if ("layout/item_wrong_topic_home_notice_0".equals(tag)) {
                        return new ItemWrongTopicHomeNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wrong_topic_home_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWRONGTOPICREPORTPROFICIENCY: {
                    if ("layout/item_wrong_topic_report_proficiency_0".equals(tag)) {
                        return new PaperSheetItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wrong_topic_report_proficiency is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWRONGTOPICTRAJECTORYHISTORY: {
                    if ("layout/item_wrong_topic_trajectory_history_0".equals(tag)) {
                        return new WrongTopicTrajectoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wrong_topic_trajectory_history is invalid. Received: " + tag);
                }
                // login_password builds PasswordInputBinding, and login_username at 210 builds
                // UserNicknameBinding.
                case  LAYOUT_LOGINPASSWORD: {
                    if ("layout/login_password_0".equals(tag)) {
                        return new PasswordInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_password is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINUSERNAME: {
                    if ("layout/login_username_0".equals(tag)) {
                        return new UserNicknameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_username is invalid. Received: " + tag);
                }
                case  LAYOUT_NETSTATUSERROR: {
                    if ("layout/net_status_error_0".equals(tag)) {
                        return new NetStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for net_status_error is invalid. Received: " + tag);
                }
                // net_status_layout builds NetStatusContainerBindingImpl. Its neighbours
                // net_status_error at 211 and net_status_loading at 213 build NetStatusBinding and
                // LoadingStatusBinding.
                case  LAYOUT_NETSTATUSLAYOUT: {
                    if ("layout/net_status_layout_0".equals(tag)) {
                        return new NetStatusContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for net_status_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NETSTATUSLOADING: {
                    if ("layout/net_status_loading_0".equals(tag)) {
                        return new LoadingStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for net_status_loading is invalid. Received: " + tag);
                }
                // photowork_player_control_view builds ExoPlaybackControlBinding. (214 - 1) / 50 =
                // 4.
                case  LAYOUT_PHOTOWORKPLAYERCONTROLVIEW: {
                    if ("layout/photowork_player_control_view_0".equals(tag)) {
                        return new ExoPlaybackControlBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photowork_player_control_view is invalid. Received: " + tag);
                }
                // selector_topic_item builds SelectorCircleBindingImpl, while item_selector_topic
                // at 179 builds ItemSelectorTopicBindingImpl in block 3.
                case  LAYOUT_SELECTORTOPICITEM: {
                    if ("layout/selector_topic_item_0".equals(tag)) {
                        return new SelectorCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for selector_topic_item is invalid. Received: " + tag);
                }
                // The highest id of the sorted layouts, 216.
                case  LAYOUT_TESTPAPERFRAGMENT: {
                    if ("layout/test_paper_fragment_0".equals(tag)) {
                        return new TestPaperListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for test_paper_fragment is invalid. Received: " + tag);
                }
                // Id 217 comes after 216 even though activity_puzzle_prize_draw would sort among
                // the activity_ layouts. The case needs only its value, and (217 - 1) / 50 = 4
                // places it in this switch.
                case  LAYOUT_ACTIVITYPUZZLEPRIZEDRAW: {
                    if ("layout/activity_puzzle_prize_draw_0".equals(tag)) {
                        return new PrizeDrawBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_puzzle_prize_draw is invalid. Received: " + tag);
                }
                // This is the highest id and the last case of the switch.
                // activity_wordbook_test_prepare builds WordbookTestPrepareBindingImpl.
                case  LAYOUT_ACTIVITYWORDBOOKTESTPREPARE: {
                    if ("layout/activity_wordbook_test_prepare_0".equals(tag)) {
                        return new WordbookTestPrepareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wordbook_test_prepare is invalid. Received: " + tag);
                }
        }
        // Reached for an id from 219 to 250, which getDataBinder would route here but which no
        // constant uses yet.
        return null;
    }

    /**
     * Handles a binding whose layout has more than one root view. It checks only that the layout
     * is known and that the first view carries a tag; the tags of views[1] onward are never read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before the lookup, so the later read of views[0]
        // always has an element.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same dense-id lookup as the single-view overload, and an unknown resource id
        // gives 0.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The test is <= 0 here and > 0 in the other overload. Because get() returns 0 on a miss
        // and every constant is positive, both tests divide known layouts from unknown ones in the
        // same way.
        if(internalId <= 0) {
            return null;
        }
        final Object tag = views[0].getTag();
        // As in the single-view path, a known layout whose first view has no tag throws
        // RuntimeException rather than IllegalArgumentException.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Reached for every one of the 218 known layouts once the first view has a tag, so this
        // overload never builds a binding.
        return null;
    }

    /**
     * Maps a root view's tag string back to its layout resource id. It returns 0 both for a null
     * tag and for a tag not in layoutTagMap, so the caller sees 0 as no match.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access here initialises LayoutIdMap, so its 218 puts run on the first
        // getLayoutId call rather than when this mapper class loads.
        final Integer tmpVal = LayoutIdMap.layoutTagMap.get(tag);
        // The Integer is unboxed only after the null check, so an unknown tag yields 0 rather than
        // a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list of new mapper instances on every call, and nothing here caches them, so
     * two calls return distinct objects.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 5 matches the five adds below, so the list does not grow while it is
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The first entry is the base adapters mapper from the androidx data binding library. The
        // other four are the DataBinderMapperImpl classes of other packages, each built with its
        // no-argument constructor.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.welrinix.lib.core.DataBinderMapperImpl());
        result.add(new com.welrinix.lib.game.DataBinderMapperImpl());
        result.add(new com.welrinix.lib.media.DataBinderMapperImpl());
        // The order of the list is the order of the adds: the base adapters mapper first, then the
        // four module mappers.
        return result;
    }

    /**
     * Turns a binding variable id back into its name through BrIdMap. The first call loads BrIdMap
     * and runs its 116 puts.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id it does not hold, so any id outside 0 to 115
        // gives null instead of throwing.
        return BrIdMap.brIdNames.get(localId);
    }

    /**
     * Keeps the variable names in a nested class so that the table is built only when
     * convertBrIdToString first needs it. The JVM runs the static block once, even if two threads
     * make that first call at the same time.
     */
    private static class BrIdMap {
        static final SparseArray<String> brIdNames;
        static {
            // 116 is exactly the number of puts, ids 0 through 115, so the array is filled without
            // growing.
            brIdNames = new SparseArray<String>(116);
            // In this table the names rise in character-code order as the id rises, "_all"
            // included, because '_' has a lower code than any lower-case letter. Id 0 is the only
            // name that starts with an underscore.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "activity");
            brIdNames.put(2, "bookitem");
            brIdNames.put(3, "check");
            brIdNames.put(4, "checkItem");
            brIdNames.put(5, "checkRecord");
            brIdNames.put(6, "check_audio");
            brIdNames.put(7, "classBean");
            brIdNames.put(8, "classId");
            brIdNames.put(9, "clearEnabled");
            brIdNames.put(10, "color");
            brIdNames.put(11, "commitEnabled");
            brIdNames.put(12, "currentAudio");
            brIdNames.put(13, "currentAudioIndex");
            brIdNames.put(14, "currentDuration");
            brIdNames.put(15, "currentIndex");
            brIdNames.put(16, "currentProgress");
            brIdNames.put(17, "data");
            brIdNames.put(18, "defaultClassId");
            brIdNames.put(19, "duration");
            brIdNames.put(20, "enableScroll");
            brIdNames.put(21, "end");
            brIdNames.put(22, "englishType");
            brIdNames.put(23, "errorMsgDialog");
            brIdNames.put(24, "errorNum");
            brIdNames.put(25, "errorTransparent");
            brIdNames.put(26, "exercise");
            brIdNames.put(27, "expert");
            brIdNames.put(28, "finish");
            brIdNames.put(29, "first");
            brIdNames.put(30, "firstWork");
            brIdNames.put(31, "fragment");
            brIdNames.put(32, "hideBack");
            brIdNames.put(33, "hideStatus");
            brIdNames.put(34, "homeworkInfo");
            brIdNames.put(35, "homeworkItem");
            brIdNames.put(36, "homeworkItemBean");
            brIdNames.put(37, "index");
            brIdNames.put(38, "intent");
            brIdNames.put(39, "isAgain");
            brIdNames.put(40, "isAnswer");
            brIdNames.put(41, "isDefault");
            brIdNames.put(42, "isPortrait");
            brIdNames.put(43, "isRecording");
            brIdNames.put(44, "isSelect");
            brIdNames.put(45, "item");
            brIdNames.put(46, "itemClick");
            brIdNames.put(47, "itemClickListener");
            brIdNames.put(48, "itemStatusClick");
            brIdNames.put(49, "keyHashMap");
            brIdNames.put(50, "lastTime");
            brIdNames.put(51, "listener");
            brIdNames.put(52, "listening");
            brIdNames.put(53, "loadingTransparent");
            brIdNames.put(54, "mTopicNum");
            brIdNames.put(55, "menuEnabled");
            brIdNames.put(56, "mine");
            brIdNames.put(57, "mineWord");
            brIdNames.put(58, "mineWords");
            brIdNames.put(59, "mlist");
            brIdNames.put(60, "model");
            brIdNames.put(61, "nextEnabled");
            brIdNames.put(62, "onChoose");
            brIdNames.put(63, "onClick");
            brIdNames.put(64, "onClickListener");
            brIdNames.put(65, "onDeleteClick");
            brIdNames.put(66, "onIconClickListener");
            brIdNames.put(67, "onItemClickListener");
            brIdNames.put(68, "onNext");
            brIdNames.put(69, "onPrev");
            brIdNames.put(70, "option");
            brIdNames.put(71, "optionBean");
            brIdNames.put(72, "pagerSheetVisibility");
            brIdNames.put(73, "paper");
            brIdNames.put(74, "parse");
            brIdNames.put(75, "play");
            brIdNames.put(76, "playClick");
            brIdNames.put(77, "playIndex");
            brIdNames.put(78, "played");
            brIdNames.put(79, "playing");
            brIdNames.put(80, "recordProceeding");
            brIdNames.put(81, "recordStart");
            brIdNames.put(82, "recordState");
            brIdNames.put(83, "recordTimes");
            brIdNames.put(84, "reportBean");
            brIdNames.put(85, "setLevelClick");
            brIdNames.put(86, "shareOnClick");
            brIdNames.put(87, "showChinese");
            brIdNames.put(88, "showCommit");
            brIdNames.put(89, "showExpert");
            brIdNames.put(90, "showHint");
            brIdNames.put(91, "showNext");
            brIdNames.put(92, "showResult");
            brIdNames.put(93, "showStar");
            brIdNames.put(94, "sideVisibility");
            brIdNames.put(95, "size");
            brIdNames.put(96, "sp");
            brIdNames.put(97, "spendTime");
            brIdNames.put(98, "star");
            brIdNames.put(99, "starHint");
            brIdNames.put(100, "start");
            brIdNames.put(101, "state");
            brIdNames.put(102, "status");
            brIdNames.put(103, "subPosition");
            brIdNames.put(104, "switchLanguage");
            brIdNames.put(105, "text");
            brIdNames.put(106, "time");
            brIdNames.put(107, "title");
            brIdNames.put(108, "topicViewModel");
            brIdNames.put(109, "video");
            brIdNames.put(110, "videoPathList");
            brIdNames.put(111, "viewModel");
            brIdNames.put(112, "viewModelData");
            brIdNames.put(113, "voiceClick");
            brIdNames.put(114, "wordClick");
            // Id 115 is the highest, so convertBrIdToString returns null for 116 and above.
            brIdNames.put(115, "wordbookViewModel");
        }
    }

    /**
     * Keeps the tag-to-resource-id pairs in a nested class so that the 218 puts run on the first
     * getLayoutId call. Class initialisation runs once, so callers that arrive at the same time
     * see one filled map.
     */
    private static class LayoutIdMap {
        /**
         * The field is static and final, but the map's contents can still change; within this
         * class, only the static block below writes to it.
         */
        static final HashMap<String, Integer> layoutTagMap;
        static {
            // HashMap rounds 218 up to a 256-slot table. With the default 0.75 load factor it
            // resizes once the 193rd entry goes in, so filling all 218 entries includes one
            // rehash.
            layoutTagMap = new HashMap<>(218);
            // Each key is "layout/" plus the layout name plus "_0", the same literal that the
            // matching case in a block method tests for. Each value is the resource id that is
            // also a key in INTERNAL_LAYOUT_ID_LOOKUP.
            layoutTagMap.put("layout/activity_addregister_0", R.layout.activity_addregister);
            layoutTagMap.put("layout/activity_ai2_chapter_detail_0", R.layout.activity_ai2_chapter_detail);
            layoutTagMap.put("layout/activity_ai2_detail_0", R.layout.activity_ai2_detail);
            layoutTagMap.put("layout/activity_ai2_my_0", R.layout.activity_ai2_my);
            layoutTagMap.put("layout/activity_ai2_wrong_topic_0", R.layout.activity_ai2_wrong_topic);
            layoutTagMap.put("layout/activity_ai2_wrong_topic_item_0", R.layout.activity_ai2_wrong_topic_item);
            layoutTagMap.put("layout/activity_ai2_wrong_topic_list_0", R.layout.activity_ai2_wrong_topic_list);
            layoutTagMap.put("layout/activity_ai_detail_0", R.layout.activity_ai_detail);
            layoutTagMap.put("layout/activity_ai_list_0", R.layout.activity_ai_list);
            layoutTagMap.put("layout/activity_anti_theft_0", R.layout.activity_anti_theft);
            layoutTagMap.put("layout/activity_anti_theft_video_0", R.layout.activity_anti_theft_video);
            layoutTagMap.put("layout/activity_book_0", R.layout.activity_book);
            layoutTagMap.put("layout/activity_book_list_0", R.layout.activity_book_list);
            layoutTagMap.put("layout/activity_change_name_0", R.layout.activity_change_name);
            layoutTagMap.put("layout/activity_change_password_0", R.layout.activity_change_password);
            layoutTagMap.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
            layoutTagMap.put("layout/activity_change_url_0", R.layout.activity_change_url);
            layoutTagMap.put("layout/activity_chat_0", R.layout.activity_chat);
            layoutTagMap.put("layout/activity_chat_show_image_0", R.layout.activity_chat_show_image);
            layoutTagMap.put("layout/activity_choose_grade_0", R.layout.activity_choose_grade);
            layoutTagMap.put("layout/activity_class_0", R.layout.activity_class);
            layoutTagMap.put("layout/activity_class_add_0", R.layout.activity_class_add);
            layoutTagMap.put("layout/activity_class_list_0", R.layout.activity_class_list);
            layoutTagMap.put("layout/activity_class_quit_0", R.layout.activity_class_quit);
            layoutTagMap.put("layout/activity_class_rank_0", R.layout.activity_class_rank);
            layoutTagMap.put("layout/activity_daily_listening2_0", R.layout.activity_daily_listening2);
            layoutTagMap.put("layout/activity_daily_listening_history2_0", R.layout.activity_daily_listening_history2);
            layoutTagMap.put("layout/activity_daily_listening_level_0", R.layout.activity_daily_listening_level);
            layoutTagMap.put("layout/activity_daily_listening_rank2_0", R.layout.activity_daily_listening_rank2);
            layoutTagMap.put("layout/activity_entry_activitie_0", R.layout.activity_entry_activitie);
            layoutTagMap.put("layout/activity_error_picture_detail_0", R.layout.activity_error_picture_detail);
            layoutTagMap.put("layout/activity_find_pwd_captcha_0", R.layout.activity_find_pwd_captcha);
            layoutTagMap.put("layout/activity_find_pwd_material_0", R.layout.activity_find_pwd_material);
            layoutTagMap.put("layout/activity_get_puzzle_0", R.layout.activity_get_puzzle);
            layoutTagMap.put("layout/activity_h5_test_0", R.layout.activity_h5_test);
            layoutTagMap.put("layout/activity_home_0", R.layout.activity_home);
            layoutTagMap.put("layout/activity_homework_info_0", R.layout.activity_homework_info);
            layoutTagMap.put("layout/activity_homework_list_0", R.layout.activity_homework_list);
            layoutTagMap.put("layout/activity_individuality_0", R.layout.activity_individuality);
            layoutTagMap.put("layout/activity_library_result_0", R.layout.activity_library_result);
            layoutTagMap.put("layout/activity_library_search_0", R.layout.activity_library_search);
            layoutTagMap.put("layout/activity_login_0", R.layout.activity_login);
            layoutTagMap.put("layout/activity_modify_grade_0", R.layout.activity_modify_grade);
            layoutTagMap.put("layout/activity_my_read_0", R.layout.activity_my_read);
            layoutTagMap.put("layout/activity_new_web_0", R.layout.activity_new_web);
            layoutTagMap.put("layout/activity_no_authority_0", R.layout.activity_no_authority);
            layoutTagMap.put("layout/activity_photo_work_play_0", R.layout.activity_photo_work_play);
            layoutTagMap.put("layout/activity_photowork_answer_0", R.layout.activity_photowork_answer);
            layoutTagMap.put("layout/activity_photowork_report_0", R.layout.activity_photowork_report);
            layoutTagMap.put("layout/activity_privacy_0", R.layout.activity_privacy);
            layoutTagMap.put("layout/activity_puzzle_detail_0", R.layout.activity_puzzle_detail);
            layoutTagMap.put("layout/activity_puzzle_detail2_0", R.layout.activity_puzzle_detail2);
            layoutTagMap.put("layout/activity_puzzle_list_0", R.layout.activity_puzzle_list);
            layoutTagMap.put("layout/activity_qr_info_0", R.layout.activity_qr_info);
            layoutTagMap.put("layout/activity_qr_result_0", R.layout.activity_qr_result);
            layoutTagMap.put("layout/activity_register_captcha_0", R.layout.activity_register_captcha);
            layoutTagMap.put("layout/activity_register_material_0", R.layout.activity_register_material);
            layoutTagMap.put("layout/activity_route_temporary_0", R.layout.activity_route_temporary);
            layoutTagMap.put("layout/activity_search_class_0", R.layout.activity_search_class);
            layoutTagMap.put("layout/activity_selecter_topic_0", R.layout.activity_selecter_topic);
            layoutTagMap.put("layout/activity_show_image_0", R.layout.activity_show_image);
            layoutTagMap.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
            layoutTagMap.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutTagMap.put("layout/activity_study_set_0", R.layout.activity_study_set);
            layoutTagMap.put("layout/activity_study_setting_choose_0", R.layout.activity_study_setting_choose);
            layoutTagMap.put("layout/activity_test_bank_rank_0", R.layout.activity_test_bank_rank);
            layoutTagMap.put("layout/activity_test_paper_0", R.layout.activity_test_paper);
            layoutTagMap.put("layout/activity_test_paper_notes_0", R.layout.activity_test_paper_notes);
            layoutTagMap.put("layout/activity_test_paper_rank_0", R.layout.activity_test_paper_rank);
            layoutTagMap.put("layout/activity_test_paper_report_0", R.layout.activity_test_paper_report);
            layoutTagMap.put("layout/activity_update_new_0", R.layout.activity_update_new);
            layoutTagMap.put("layout/activity_video_player_0", R.layout.activity_video_player);
            layoutTagMap.put("layout/activity_vip_hint_0", R.layout.activity_vip_hint);
            layoutTagMap.put("layout/activity_web_0", R.layout.activity_web);
            layoutTagMap.put("layout/activity_web_old_0", R.layout.activity_web_old);
            layoutTagMap.put("layout/activity_wordbook_arrangment_0", R.layout.activity_wordbook_arrangment);
            layoutTagMap.put("layout/activity_wordbook_home_0", R.layout.activity_wordbook_home);
            layoutTagMap.put("layout/activity_wordbook_my_word_0", R.layout.activity_wordbook_my_word);
            layoutTagMap.put("layout/activity_wordbook_progress_0", R.layout.activity_wordbook_progress);
            layoutTagMap.put("layout/activity_wordbook_rank_0", R.layout.activity_wordbook_rank);
            layoutTagMap.put("layout/activity_wordbook_test_preview_0", R.layout.activity_wordbook_test_preview);
            layoutTagMap.put("layout/activity_wordbook_textbook_0", R.layout.activity_wordbook_textbook);
            layoutTagMap.put("layout/activity_wordbook_word_test_0", R.layout.activity_wordbook_word_test);
            layoutTagMap.put("layout/activity_wrong_topic_home_0", R.layout.activity_wrong_topic_home);
            layoutTagMap.put("layout/activity_wrong_topic_report_0", R.layout.activity_wrong_topic_report);
            layoutTagMap.put("layout/activity_wrong_topic_trajectory_0", R.layout.activity_wrong_topic_trajectory);
            layoutTagMap.put("layout/bottom_dialog_0", R.layout.bottom_dialog);
            layoutTagMap.put("layout/bottom_tab_bar_0", R.layout.bottom_tab_bar);
            layoutTagMap.put("layout/dialog_bottom_choice_0", R.layout.dialog_bottom_choice);
            layoutTagMap.put("layout/dialog_daily_listen_level_select_0", R.layout.dialog_daily_listen_level_select);
            layoutTagMap.put("layout/dialog_gold_coin_0", R.layout.dialog_gold_coin);
            layoutTagMap.put("layout/dialog_message_0", R.layout.dialog_message);
            layoutTagMap.put("layout/dialog_puzzle_share_0", R.layout.dialog_puzzle_share);
            layoutTagMap.put("layout/dialog_splash_guide_0", R.layout.dialog_splash_guide);
            layoutTagMap.put("layout/fragment_ai2_0", R.layout.fragment_ai2);
            layoutTagMap.put("layout/fragment_book_detail2_0", R.layout.fragment_book_detail2);
            layoutTagMap.put("layout/fragment_chat_controller_0", R.layout.fragment_chat_controller);
            layoutTagMap.put("layout/fragment_chat_more_0", R.layout.fragment_chat_more);
            layoutTagMap.put("layout/fragment_class_0", R.layout.fragment_class);
            layoutTagMap.put("layout/fragment_class_rank_item_0", R.layout.fragment_class_rank_item);
            layoutTagMap.put("layout/fragment_fingerpost_0", R.layout.fragment_fingerpost);
            layoutTagMap.put("layout/fragment_homework_list_0", R.layout.fragment_homework_list);
            layoutTagMap.put("layout/fragment_library_0", R.layout.fragment_library);
            layoutTagMap.put("layout/fragment_profile_0", R.layout.fragment_profile);
            layoutTagMap.put("layout/fragment_study_0", R.layout.fragment_study);
            layoutTagMap.put("layout/include_chat_record_hint_0", R.layout.include_chat_record_hint);
            layoutTagMap.put("layout/include_color_bg_0", R.layout.include_color_bg);
            layoutTagMap.put("layout/include_status_title_bar_0", R.layout.include_status_title_bar);
            layoutTagMap.put("layout/include_status_title_bar_round_0", R.layout.include_status_title_bar_round);
            layoutTagMap.put("layout/include_title_bar_0", R.layout.include_title_bar);
            layoutTagMap.put("layout/include_title_bar_without_back_0", R.layout.include_title_bar_without_back);
            layoutTagMap.put("layout/item_ai2_chapter_0", R.layout.item_ai2_chapter);
            layoutTagMap.put("layout/item_ai2_chapter_sub_0", R.layout.item_ai2_chapter_sub);
            layoutTagMap.put("layout/item_ai2_detail_0", R.layout.item_ai2_detail);
            layoutTagMap.put("layout/item_ai2_detail_head_0", R.layout.item_ai2_detail_head);
            layoutTagMap.put("layout/item_ai2_detail_img_0", R.layout.item_ai2_detail_img);
            layoutTagMap.put("layout/item_ai2_detail_photo_0", R.layout.item_ai2_detail_photo);
            layoutTagMap.put("layout/item_ai2_label_list_0", R.layout.item_ai2_label_list);
            layoutTagMap.put("layout/item_ai2_list_0", R.layout.item_ai2_list);
            layoutTagMap.put("layout/item_ai2_list_main_label_0", R.layout.item_ai2_list_main_label);
            layoutTagMap.put("layout/item_ai2_list_sub_label_0", R.layout.item_ai2_list_sub_label);
            layoutTagMap.put("layout/item_ai2_my_list_0", R.layout.item_ai2_my_list);
            layoutTagMap.put("layout/item_ai2_my_list_sub_0", R.layout.item_ai2_my_list_sub);
            layoutTagMap.put("layout/item_ai_detail_content_0", R.layout.item_ai_detail_content);
            layoutTagMap.put("layout/item_ai_detail_empty_0", R.layout.item_ai_detail_empty);
            layoutTagMap.put("layout/item_ai_detail_head_0", R.layout.item_ai_detail_head);
            layoutTagMap.put("layout/item_ai_list_0", R.layout.item_ai_list);
            layoutTagMap.put("layout/item_book_0", R.layout.item_book);
            layoutTagMap.put("layout/item_bottom_dialog_0", R.layout.item_bottom_dialog);
            layoutTagMap.put("layout/item_change_url_0", R.layout.item_change_url);
            layoutTagMap.put("layout/item_chat_hint_0", R.layout.item_chat_hint);
            layoutTagMap.put("layout/item_chat_img_receive_0", R.layout.item_chat_img_receive);
            layoutTagMap.put("layout/item_chat_img_send_0", R.layout.item_chat_img_send);
            layoutTagMap.put("layout/item_chat_img_show_0", R.layout.item_chat_img_show);
            layoutTagMap.put("layout/item_chat_loading_0", R.layout.item_chat_loading);
            layoutTagMap.put("layout/item_chat_text_receive_0", R.layout.item_chat_text_receive);
            layoutTagMap.put("layout/item_chat_text_send_0", R.layout.item_chat_text_send);
            layoutTagMap.put("layout/item_chat_video_receive_0", R.layout.item_chat_video_receive);
            layoutTagMap.put("layout/item_chat_video_send_0", R.layout.item_chat_video_send);
            layoutTagMap.put("layout/item_chat_voice_receive_0", R.layout.item_chat_voice_receive);
            layoutTagMap.put("layout/item_chat_voice_send_0", R.layout.item_chat_voice_send);
            layoutTagMap.put("layout/item_choose_grade_0", R.layout.item_choose_grade);
            layoutTagMap.put("layout/item_class_list_0", R.layout.item_class_list);
            layoutTagMap.put("layout/item_class_rank_student_0", R.layout.item_class_rank_student);
            layoutTagMap.put("layout/item_dialog_bottom_choice_0", R.layout.item_dialog_bottom_choice);
            layoutTagMap.put("layout/item_entry_activitie_0", R.layout.item_entry_activitie);
            layoutTagMap.put("layout/item_exam_notice_0", R.layout.item_exam_notice);
            layoutTagMap.put("layout/item_get_code_view_0", R.layout.item_get_code_view);
            layoutTagMap.put("layout/item_home_class_homework_0", R.layout.item_home_class_homework);
            layoutTagMap.put("layout/item_home_class_paper_0", R.layout.item_home_class_paper);
            layoutTagMap.put("layout/item_home_library_book_bill_0", R.layout.item_home_library_book_bill);
            layoutTagMap.put("layout/item_home_library_label_list_0", R.layout.item_home_library_label_list);
            layoutTagMap.put("layout/item_home_library_label_main_0", R.layout.item_home_library_label_main);
            layoutTagMap.put("layout/item_home_library_label_sub_0", R.layout.item_home_library_label_sub);
            layoutTagMap.put("layout/item_homework_0", R.layout.item_homework);
            layoutTagMap.put("layout/item_homework_info_0", R.layout.item_homework_info);
            layoutTagMap.put("layout/item_individuality_type_0", R.layout.item_individuality_type);
            layoutTagMap.put("layout/item_library_label_0", R.layout.item_library_label);
            layoutTagMap.put("layout/item_library_search_histary_0", R.layout.item_library_search_histary);
            layoutTagMap.put("layout/item_listen_history_header_0", R.layout.item_listen_history_header);
            layoutTagMap.put("layout/item_listen_rank_0", R.layout.item_listen_rank);
            layoutTagMap.put("layout/item_listening_history2_0", R.layout.item_listening_history2);
            layoutTagMap.put("layout/item_listening_level2_0", R.layout.item_listening_level2);
            layoutTagMap.put("layout/item_modify_grade_0", R.layout.item_modify_grade);
            layoutTagMap.put("layout/item_photo_img_show_0", R.layout.item_photo_img_show);
            layoutTagMap.put("layout/item_photowork_answer_0", R.layout.item_photowork_answer);
            layoutTagMap.put("layout/item_photowork_audio_0", R.layout.item_photowork_audio);
            layoutTagMap.put("layout/item_photowork_audio_with_delete_0", R.layout.item_photowork_audio_with_delete);
            layoutTagMap.put("layout/item_photowork_image_0", R.layout.item_photowork_image);
            layoutTagMap.put("layout/item_photowork_image_small_0", R.layout.item_photowork_image_small);
            layoutTagMap.put("layout/item_photowork_image_with_delete_0", R.layout.item_photowork_image_with_delete);
            layoutTagMap.put("layout/item_photowork_text_0", R.layout.item_photowork_text);
            layoutTagMap.put("layout/item_photowork_topic_0", R.layout.item_photowork_topic);
            layoutTagMap.put("layout/item_privacy_0", R.layout.item_privacy);
            layoutTagMap.put("layout/item_profile_book_text_0", R.layout.item_profile_book_text);
            layoutTagMap.put("layout/item_profile_text_0", R.layout.item_profile_text);
            layoutTagMap.put("layout/item_profile_text_gap_0", R.layout.item_profile_text_gap);
            layoutTagMap.put("layout/item_puzzle_list_img_0", R.layout.item_puzzle_list_img);
            layoutTagMap.put("layout/item_selector_topic_0", R.layout.item_selector_topic);
            layoutTagMap.put("layout/item_spinner_changeclass_0", R.layout.item_spinner_changeclass);
            layoutTagMap.put("layout/item_study_setting_0", R.layout.item_study_setting);
            layoutTagMap.put("layout/item_study_setting_choose_0", R.layout.item_study_setting_choose);
            layoutTagMap.put("layout/item_test_bank_rank_0", R.layout.item_test_bank_rank);
            layoutTagMap.put("layout/item_test_paper_0", R.layout.item_test_paper);
            layoutTagMap.put("layout/item_testpaper_detail_0", R.layout.item_testpaper_detail);
            layoutTagMap.put("layout/item_testpaper_detail_header_0", R.layout.item_testpaper_detail_header);
            layoutTagMap.put("layout/item_testpaper_rank_0", R.layout.item_testpaper_rank);
            layoutTagMap.put("layout/item_testpaper_rank_class_0", R.layout.item_testpaper_rank_class);
            layoutTagMap.put("layout/item_wordbook_arrangement_0", R.layout.item_wordbook_arrangement);
            layoutTagMap.put("layout/item_wordbook_home_list_0", R.layout.item_wordbook_home_list);
            layoutTagMap.put("layout/item_wordbook_my_word_0", R.layout.item_wordbook_my_word);
            layoutTagMap.put("layout/item_wordbook_my_word_header_0", R.layout.item_wordbook_my_word_header);
            layoutTagMap.put("layout/item_wordbook_progress_0", R.layout.item_wordbook_progress);
            layoutTagMap.put("layout/item_wordbook_progress_header_0", R.layout.item_wordbook_progress_header);
            layoutTagMap.put("layout/item_wordbook_rank_0", R.layout.item_wordbook_rank);
            layoutTagMap.put("layout/item_wordbook_rank_class_0", R.layout.item_wordbook_rank_class);
            layoutTagMap.put("layout/item_wordbook_setting_0", R.layout.item_wordbook_setting);
            layoutTagMap.put("layout/item_wordbook_test_preview_item_0", R.layout.item_wordbook_test_preview_item);
            layoutTagMap.put("layout/item_wordbook_test_preview_num_0", R.layout.item_wordbook_test_preview_num);
            layoutTagMap.put("layout/item_wordbook_test_preview_type_0", R.layout.item_wordbook_test_preview_type);
            layoutTagMap.put("layout/item_wordbook_test_setting_0", R.layout.item_wordbook_test_setting);
            layoutTagMap.put("layout/item_wordbook_textbook_grade_label_0", R.layout.item_wordbook_textbook_grade_label);
            layoutTagMap.put("layout/item_wordbook_textbook_item_0", R.layout.item_wordbook_textbook_item);
            layoutTagMap.put("layout/item_wordbook_textbook_label_0", R.layout.item_wordbook_textbook_label);
            layoutTagMap.put("layout/item_wordbook_textbook_list_0", R.layout.item_wordbook_textbook_list);
            layoutTagMap.put("layout/item_wrong_topic_home_notice_0", R.layout.item_wrong_topic_home_notice);
            layoutTagMap.put("layout/item_wrong_topic_report_proficiency_0", R.layout.item_wrong_topic_report_proficiency);
            layoutTagMap.put("layout/item_wrong_topic_trajectory_history_0", R.layout.item_wrong_topic_trajectory_history);
            layoutTagMap.put("layout/login_password_0", R.layout.login_password);
            layoutTagMap.put("layout/login_username_0", R.layout.login_username);
            layoutTagMap.put("layout/net_status_error_0", R.layout.net_status_error);
            layoutTagMap.put("layout/net_status_layout_0", R.layout.net_status_layout);
            layoutTagMap.put("layout/net_status_loading_0", R.layout.net_status_loading);
            layoutTagMap.put("layout/photowork_player_control_view_0", R.layout.photowork_player_control_view);
            layoutTagMap.put("layout/selector_topic_item_0", R.layout.selector_topic_item);
            // The tag strings are all different, so no put replaces another and the map ends with
            // 218 entries, one per key in the lookup array.
            layoutTagMap.put("layout/test_paper_fragment_0", R.layout.test_paper_fragment);
            layoutTagMap.put("layout/activity_puzzle_prize_draw_0", R.layout.activity_puzzle_prize_draw);
            // Last of the 218 puts. Round trip:
            // getLayoutId("layout/activity_wordbook_test_prepare_0") returns this resource id, the
            // lookup maps it to 218, and (218 - 1) / 50 = 4 sends it to block 4's final case.
            layoutTagMap.put("layout/activity_wordbook_test_prepare_0", R.layout.activity_wordbook_test_prepare);
        }
    }
}
