package com.welrinix.vanthinkstudent.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welrinix.student.wxapi.WXPayEntryActivity;
import com.welrinix.vanthinkstudent.base.FragmentInjectorSetter;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.audio.fragment.ClFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;
import com.welrinix.vanthinkstudent.audio.fragment.FcFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.FlashcardWriteFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.GfFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.HmFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.LevelChangeFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.MgFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.RcFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ResultFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.RsFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.SfFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.SqFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.StFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.TbFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.WqFragmentCallback;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.library.manager.AudioService;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordPresenterFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordPresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordTargetFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordView;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFillPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFillPresenterFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFillPresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfModule_ProvideExerciseListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfModule_ProvideExerciseListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfModule_ProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfTokenPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfTokenPresenterFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfTokenPresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfView;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmModule_ProvideActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmModule_ProvideHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmModule_ProvideListenerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmPresenterFieldSetter;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmPresenter_Factory;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmView;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.ui.homework.gameweb.GameWebActivity;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivityInjector;
import com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivity;
import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity;
import com.welrinix.vanthinkstudent.ui.listening.RankActivity;
import com.welrinix.vanthinkstudent.ui.pay.ParentPayActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayChoiceActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayGuideActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayResultActivity;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoActivity;
import com.welrinix.vanthinkstudent.ui.profile.personset.SettingActivity;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivityInjector;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.MyWordFragmentContract;
import com.welrinix.vanthinkstudent.ui.wordbook.hint.WordbookHintActivity;
import com.welrinix.vanthinkstudent.utils.PictureUtilActivity;

import java.util.Collections;
import java.util.Map;

// Dagger component that wires the activities, fragments, services and exercise games
// to their dependencies.
public final class AppComponent implements StuApplicationComponent {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<okhttp3.OkHttpClient> appSettingsProvider;

  private javax.inject.Provider<GameWebSubcomponent.Builder> gameWebBuilderProvider;

  private javax.inject.Provider<ParentPaySubcomponent.Builder> parentPayBuilderProvider;

  private javax.inject.Provider<SettingActivitySubcomponent.Builder> settingBuilderProvider;

  private javax.inject.Provider<NoticeInfoSubcomponent.Builder> noticeInfoBuilderProvider;

  private javax.inject.Provider<PayGuideActivitySubcomponent.Builder> payGuideBuilderProvider;

  private javax.inject.Provider<PayChoiceActivitySubcomponent.Builder> payChoiceBuilderProvider;

  private javax.inject.Provider<PayActivitySubcomponent.Builder> payBuilderProvider;

  private javax.inject.Provider<PayResultActivitySubcomponent.Builder> payResultBuilderProvider;

  private javax.inject.Provider<WxPayEntryActivitySubcomponent.Builder> wxPayBuilderProvider;

  private javax.inject.Provider<PictureUtilActivitySubcomponent.Builder> pictureUtilActivityProvider;

  private javax.inject.Provider<WordbookHintActivitySubcomponent.Builder> wordbookHintBuilderProvider;

  private javax.inject.Provider<AllWordActivitySubcomponent.Builder> allWordActivityProvider;

  private javax.inject.Provider<RxBus> rxBusProvider;

  private javax.inject.Provider<AudioServiceSubcomponent.Builder> audioBuilderProvider;

  /**
   * Injects the book test bank list activity. The builder passed in is not read, so this
   * subcomponent holds no state of its own.
   */
  private final class BookTestBankListInjector implements BookTestBankListSubcomponent {
    private BookTestBankListInjector(BookTestBankListBuilder builder) {}

    private BookTestBankListActivity injectBookTestBankList(BookTestBankListActivity instance) {
      // The repository is fetched again on every inject call and cast to LibraryRepository before
      // it is handed to the activity.
      BookTestBankListActivityInjector.injectRepository(instance, (LibraryRepository) bookRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BookTestBankListActivity activity) {
      injectBookTestBankList(activity);
    }
  }

  private final class FragmentContainerSubcomponentBuilder extends FragmentContainerSubcomponent.Builder {
    private FragmentContainerActivity activity;

    /**
     * The activity is the only required input. Building before seedActivity has run throws an
     * IllegalStateException that names FragmentContainerActivity.
     */
    @Override
    public FragmentContainerSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(FragmentContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new FragmentContainerSubcomponentImpl(this);
    }

    @Override
    public void seedActivity(FragmentContainerActivity activity) {
      dagger.internal.Preconditions.a(activity);
      this.activity = activity;
    }
  }

  /**
   * Holds one builder field per exercise game type shown in the all-word test screen. The Cl, Gf
   * and Hm builders and subcomponents are nested here, so each one can read rxBusProvider and
   * contextProvider from the enclosing components.
   */
  private final class AllWordTestSubcomponent implements AllWordTestActivitySubcomponent {
    private javax.inject.Provider<MgFragmentCallback.Builder> mgFragmentProvider;

    private javax.inject.Provider<SqFragmentCallback.Builder> sqFragmentProvider;

    private javax.inject.Provider<WqFragmentCallback.Builder> wqFragmentProvider;

    private javax.inject.Provider<StFragmentCallback.Builder> stFragmentProvider;

    private javax.inject.Provider<TbFragmentCallback.Builder> tbFragmentProvider;

    private javax.inject.Provider<RsFragmentCallback.Builder> rsFragmentProvider;

    private javax.inject.Provider<HmFragmentCallback.Builder> hmFragmentProvider;

    private javax.inject.Provider<GfFragmentCallback.Builder> gfFragmentProvider;

    private javax.inject.Provider<RcFragmentCallback.Builder> rcFragmentProvider;

    private javax.inject.Provider<SfFragmentCallback.Builder> sfFragmentProvider;

    private javax.inject.Provider<FcFragmentCallback.Builder> fcFragmentProvider;

    private javax.inject.Provider<FlashcardWriteFragmentCallback.Builder> flashcardWriteProvider;

    private javax.inject.Provider<ResultFragmentCallback.Builder> resultFragmentProvider;

    private javax.inject.Provider<LevelChangeFragmentCallback.Builder> levelChangeFragmentProvider;

    private final class ClFragmentBuilder extends ClFragmentCallback.Builder {
      private ClFragment fragment;

      private com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragmentModule fragmentModule;

      /**
       * The module is optional and is created here when none was set. The fragment is required.
       * The module check runs first, so a build that fails on a missing fragment still leaves a
       * default module assigned.
       */
      @Override
      public ClFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(ClFragment.class.getCanonicalName() + " must be set");
        }
        return new ClFragmentSubcomponent(this);
      }

      @Override
      public void fragment(ClFragment clFragment) {
        dagger.internal.Preconditions.a(clFragment);
        this.fragment = clFragment;
      }
    }

    /**
     * Builds and injects one GfFragment. Every provide method calls the module again on each use
     * and caches nothing. Colors and dimensions are read from the context every time they are
     * needed.
     */
    private final class GfFragmentSubcomponent implements GfFragmentCallback {
      private GfFragment fragment;

      private com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragmentModule gfFragmentModule;

      /**
       * Calls createView separately from createFillPresenter. The two presenters share a view only
       * if the module's provideView returns the same object for the same fragment.
       */
      private com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfTokenPresenter createTokenPresenter() {
        GfTokenPresenter instance = GfTokenPresenterFactory.newInstance(createView());
        return initTokenPresenter(instance);
      }

      private com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFillPresenter createFillPresenter() {
        GfFillPresenter instance = GfFillPresenterFactory.newInstance(createView());
        return initFillPresenter(instance);
      }

      private ExerciseProvider provideExerciseProvider() {
        return GfModule_ProvideExerciseProviderFactory.provideExerciseProvider(gfFragmentModule, fragment);
      }

      private ExerciseListenerRegistry provideExerciseListenerRegistry() {
        return GfModule_ProvideExerciseListenerRegistryFactory.provideExerciseListenerRegistry(gfFragmentModule, fragment);
      }

      private ExerciseListenerUnregistry provideExerciseListenerUnregistry() {
        return GfModule_ProvideExerciseListenerUnregistryFactory.provideExerciseListenerUnregistry(gfFragmentModule, fragment);
      }

      /**
       * Used as the fill presenter's blank size. It is resolved from the application context, not
       * from the fragment.
       */
      private float provideDimen() {
        return gfFragmentModule.provideDimen(contextProvider.get());
      }

      private int provideExerciseIndex() {
        return gfFragmentModule.provideExerciseIndex(fragment);
      }

      private int provideGreyColor() {
        return gfFragmentModule.provideGreyColor(contextProvider.get());
      }

      private int provideAccentColor() {
        return gfFragmentModule.provideAccentColor(contextProvider.get());
      }

      private int provideErrorColor() {
        return gfFragmentModule.provideErrorColor(contextProvider.get());
      }

      /**
       * The fill presenter gets three colors: grey for normal, accent for highlight and error for
       * wrong, plus the blank size. Each value is looked up separately.
       */
      private GfFillPresenter initFillPresenter(GfFillPresenter instance) {
        GfFillPresenterInjector.setNormalColor(instance, provideGreyColor());
        GfFillPresenterInjector.setHighlightColor(instance, provideAccentColor());
        GfFillPresenterInjector.setWrongColor(instance, provideErrorColor());
        GfFillPresenterInjector.setBlankSize(instance, provideDimen());
        return instance;
      }

      /**
       * The accent color serves as the token presenter's correct color, the same value that the
       * fill presenter uses for highlight.
       */
      private GfTokenPresenter initTokenPresenter(GfTokenPresenter instance) {
        GfTokenPresenterInjector.setWrongColor(instance, provideErrorColor());
        GfTokenPresenterInjector.setCorrectColor(instance, provideAccentColor());
        return instance;
      }

      private GfView createView() {
        return GfModule_ProvideViewFactory.provideView(gfFragmentModule, fragment);
      }

      private GfFragmentSubcomponent(GfFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the module and fragment from the builder. From here on the subcomponent keeps its
       * own reference to the fragment, and every provide method passes that fragment to the
       * module.
       */
      private void initialize(final GfFragmentSubcomponentBuilder builder) {this.gfFragmentModule = builder.gfFragmentModule;
        this.fragment = builder.fragment;
      }

      /**
       * Sets the base exercise fields first, then the game-specific presenters. Both presenters
       * are created fresh on each inject call, so injecting the same fragment twice replaces them
       * with new instances.
       */
      private GfFragment injectGfFragment(GfFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, provideExerciseListenerRegistry());
        BaseExerciseFragmentInjector.setContentProvider(instance, provideExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, provideExerciseListenerUnregistry());
        BaseExerciseFragmentInjector.setIndex(instance, provideExerciseIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        GfFragmentInjector.injectFillPresenter(instance, createFillPresenter());
        GfFragmentInjector.injectTokenPresenter(instance, createTokenPresenter());
        return instance;
      }

      @Override
      public void inject(GfFragment gfFragment) {
        injectGfFragment(gfFragment);
      }
    }

    private final class GfFragmentSubcomponentBuilder extends GfFragmentCallback.Builder {
      private GfFragment fragment;

      private com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragmentModule gfFragmentModule;

      @Override
      public GfFragmentCallback build() {
        if (gfFragmentModule == null) {
          this.gfFragmentModule = new com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(GfFragment.class.getCanonicalName() + " must be set");
        }
        return new GfFragmentSubcomponent(this);
      }

      @Override
      public void setFragment(GfFragment gfFragment) {
        dagger.internal.Preconditions.a(gfFragment);
        this.fragment = gfFragment;
      }
    }

    /**
     * Builds and injects one HmFragment. The three exercise roles come from module factories named
     * provideActivity, provideHost and provideListener. Like the Gf subcomponent, it caches
     * nothing between calls.
     */
    private final class HmFragmentSubcomponent implements HmFragmentCallback {
      private com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmModule hmModule;

      private HmFragment fragment;

      private ExerciseProvider provideExerciseProvider() {
        return HmModule_ProvideActivityFactory.provideActivity(hmModule, fragment);
      }

      private ExerciseListenerRegistry provideExerciseListenerRegistry() {
        return HmModule_ProvideHostFactory.provideHost(hmModule, fragment);
      }

      private ExerciseListenerUnregistry provideExerciseListenerUnregistry() {
        return HmModule_ProvideListenerFactory.provideListener(hmModule, fragment);
      }

      /**
       * Used as the presenter's letter size. It is resolved from the application context on every
       * call.
       */
      private float provideSmallDimension() {
        return hmModule.smallDimension(contextProvider.get());
      }

      private int provideExerciseIndex() {
        return hmModule.provideExerciseIndex(fragment);
      }

      private int provideGreyColor() {
        return hmModule.greyColor(contextProvider.get());
      }

      private int provideAccentColor() {
        return hmModule.accentColor(contextProvider.get());
      }

      private int provideErrorColor() {
        return hmModule.errorColor(contextProvider.get());
      }

      private HmView createView() {
        return HmModule_ProvideViewFactory.provideView(hmModule, fragment);
      }

      /**
       * A new presenter and a new view are created each time this runs. Only injectHmFragment
       * calls it, once per inject.
       */
      private HmPresenter createPresenter() {
        HmPresenter instance = HmPresenter_Factory.create(createView());
        return initPresenter(instance);
      }

      private HmFragmentSubcomponent(HmFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Takes the module and fragment from the builder. The builder's build method has already
       * made sure the fragment is non-null and the module is set.
       */
      private void initialize(final HmFragmentSubcomponentBuilder builder) {this.hmModule = builder.hmModule;
        this.fragment = builder.fragment;
      }

      @Override
      public void inject(HmFragment hmFragment) {
        injectHmFragment(hmFragment);
      }

      /**
       * The same base-field order as the Gf and flashcard subcomponents: flow control, content
       * provider, result observer, index, then the event bus. After that comes the game presenter.
       */
      private HmFragment injectHmFragment(HmFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, provideExerciseListenerRegistry());
        BaseExerciseFragmentInjector.setContentProvider(instance, provideExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, provideExerciseListenerUnregistry());
        BaseExerciseFragmentInjector.setIndex(instance, provideExerciseIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        HmFragmentInjector.injectPresenter(instance, createPresenter());
        return instance;
      }

      /**
       * setCharStyle receives the grey color value. Error and accent serve as the wrong and right
       * colors.
       */
      private HmPresenter initPresenter(HmPresenter instance) {
        HmPresenterFieldSetter.setWrongColor(instance, provideErrorColor());
        HmPresenterFieldSetter.setRightColor(instance, provideAccentColor());
        HmPresenterFieldSetter.setCharStyle(instance, provideGreyColor());
        HmPresenterFieldSetter.setLetterSize(instance, provideSmallDimension());
        return instance;
      }
    }

    private final class HmFragmentSubcomponentBuilder extends HmFragmentCallback.Builder {
      private com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmModule hmModule;

      private HmFragment fragment;

      @Override
      public HmFragmentCallback build() {
        if (hmModule == null) {
          this.hmModule = new com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(HmFragment.class.getCanonicalName() + " must be set");
        }
        return new HmFragmentSubcomponent(this);
      }

      @Override
      public void setFragment(HmFragment hmFragment) {
        dagger.internal.Preconditions.a(hmFragment);
        this.fragment = hmFragment;
      }
    }
  }

  private final class AllWordTestBuilder extends AllWordTestActivitySubcomponent.Builder {
    private AllWordTestActivity activity;

    @Override
    public AllWordTestActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AllWordTestActivity.class.getCanonicalName() + " must be set");
      }
      return new AllWordTestSubcomponent(this);
    }

    @Override
    public void seedActivity(AllWordTestActivity activity) {
      dagger.internal.Preconditions.a(activity);
      this.activity = activity;
    }
  }

  /**
   * Subcomponent for AllWordActivity. It exposes a fragment injector map, so
   * FlashcardMyWordFragment instances hosted by the activity can be injected.
   */
  private final class AllWordSubcomponent implements AllWordActivitySubcomponent {
    private javax.inject.Provider<MyWordFragmentContract.MyWordFragmentBase> flashcardMyWordFragmentProvider;

    /**
     * Rebuilt on every call. The 24 passed in equals the number of entries added below, so adding
     * or removing an entry should change it to match. Keys are classes, so each class can appear
     * only once. The map mixes activity builders, the AudioService builder and the
     * FlashcardMyWordFragment builder.
     */
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectors() {
      dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.a(24);
      mapBuilder.a(SettingActivity.class, settingBuilderProvider);
      mapBuilder.a(NoticeInfoActivity.class, noticeInfoBuilderProvider);
      mapBuilder.a(WebActivity.class, webBuilderProvider);
      mapBuilder.a(GameWebActivity.class, gameWebBuilderProvider);
      mapBuilder.a(PayGuideActivity.class, payGuideBuilderProvider);
      mapBuilder.a(PayChoiceActivity.class, payChoiceBuilderProvider);
      mapBuilder.a(PayActivity.class, payBuilderProvider);
      mapBuilder.a(ParentPayActivity.class, parentPayBuilderProvider);
      mapBuilder.a(PayResultActivity.class, payResultBuilderProvider);
      mapBuilder.a(WXPayEntryActivity.class, wxPayBuilderProvider);
      mapBuilder.a(PictureUtilActivity.class, pictureUtilActivityProvider);
      mapBuilder.a(WordbookHintActivity.class, wordbookHintBuilderProvider);
      mapBuilder.a(FragmentContainerActivity.class, fragmentContainerActivityProvider);
      mapBuilder.a(AllWordActivity.class, allWordActivityProvider);
      mapBuilder.a(AllWordTestActivity.class, allWordTestActivityBuilderProvider);
      mapBuilder.a(RankActivity.class, rankActivityProvider);
      mapBuilder.a(ShareActivity.class, shareActivityProvider);
      mapBuilder.a(SpecialListActivity.class, specialListActivityProvider);
      mapBuilder.a(SpecialTestBankListActivity.class, specialTestBankListActivityProvider);
      mapBuilder.a(MyReadActivity.class, myReadBuilderProvider);
      mapBuilder.a(MyMedalActivity.class, myMedalActivityProvider);
      mapBuilder.a(AudioService.class, audioBuilderProvider);
      mapBuilder.a(BookTestBankListActivity.class, bookTestBankListBuilderProvider);
      mapBuilder.a(FlashcardMyWordFragment.class, flashcardMyWordFragmentProvider);
      return mapBuilder.a();
    }

    /**
     * Passes the class-keyed map built above together with three empty maps. The result is
     * assigned to the activity in injectAllWordActivity.
     */
    private dagger.android.DispatchingAndroidInjector<Fragment> getFragmentInjectors() {
      return dagger.android.DispatchingAndroidInjector_Factory.a(getActivityInjectors(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Builds and injects one FlashcardMyWordFragment. Unlike the Gf and Hm subcomponents it reads
     * no colors or dimensions. Its presenter only needs a view and the exercise repository.
     */
    private final class FlashcardMyWordFragmentSubcomponent implements MyWordFragmentContract {
      private FlashcardMyWordFragment fragment;

      private FlashcardMyWordModule flashcardMyWordModule;

      private ExerciseProvider provideExerciseProvider() {
        return FlashcardMyWordHostFactory.provideInstance(flashcardMyWordModule, fragment);
      }

      private ExerciseListenerRegistry provideExerciseListenerRegistry() {
        return FlashcardMyWordTargetFactory.provideInstance(flashcardMyWordModule, fragment);
      }

      private ExerciseListenerUnregistry provideExerciseListenerUnregistry() {
        return FlashcardMyWordCallbackFactory.provideInstance(flashcardMyWordModule, fragment);
      }

      private int provideExerciseIndex() {
        return flashcardMyWordModule.provideExerciseIndex(fragment);
      }

      private FlashcardMyWordView createView() {
        return FlashcardMyWordViewFactory.provideInstance(flashcardMyWordModule, fragment);
      }

      /**
       * Creates a new view and presenter per call. The repository is set on the presenter right
       * after construction.
       */
      private FlashcardMyWordPresenter createPresenter() {
        FlashcardMyWordPresenter instance = FlashcardMyWordPresenterFactory.provideInstance(createView());
        return initPresenter(instance);
      }

      private FlashcardMyWordFragmentSubcomponent(FlashcardMyWordFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the module and fragment from the builder, which has already filled in a default
       * module and checked that the fragment is set.
       */
      private void initialize(final FlashcardMyWordFragmentSubcomponentBuilder builder) {this.flashcardMyWordModule = builder.flashcardMyWordModule;
        this.fragment = builder.fragment;
      }

      @Override
      public void inject(FlashcardMyWordFragment flashcardMyWordFragment) {
        injectFlashcardMyWordFragment(flashcardMyWordFragment);
      }

      /**
       * Sets the base exercise fields, then binds a newly created presenter. The repository is
       * fetched inside createPresenter, not here.
       */
      private FlashcardMyWordFragment injectFlashcardMyWordFragment(
          FlashcardMyWordFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, provideExerciseListenerRegistry());
        BaseExerciseFragmentInjector.setContentProvider(instance, provideExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, provideExerciseListenerUnregistry());
        BaseExerciseFragmentInjector.setIndex(instance, provideExerciseIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        FlashcardMyWordInjector.bindPresenter(instance, createPresenter());
        return instance;
      }

      private FlashcardMyWordPresenter initPresenter(FlashcardMyWordPresenter instance) {
        FlashcardMyWordPresenterInjector.setRepository(instance, (ExerciseRepository) exerciseRepositoryProvider.get());
        return instance;
      }
    }

    private final class FlashcardMyWordFragmentSubcomponentBuilder extends MyWordFragmentContract.MyWordFragmentBase {
      private FlashcardMyWordFragment fragment;

      private FlashcardMyWordModule flashcardMyWordModule;

      @Override
      public MyWordFragmentContract build() {
        if (flashcardMyWordModule == null) {
          this.flashcardMyWordModule = new FlashcardMyWordModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(FlashcardMyWordFragment.class.getCanonicalName() + " must be set");
        }
        return new FlashcardMyWordFragmentSubcomponent(this);
      }

      @Override
      public void setFragment(FlashcardMyWordFragment flashcardMyWordFragment) {
        dagger.internal.Preconditions.a(flashcardMyWordFragment);
        this.fragment = flashcardMyWordFragment;
      }
    }

    /**
     * Only the fragment builder provider is set up here. The builder argument's activity is not
     * stored. Each get returns a brand-new builder, so state set for one fragment never carries
     * over to the next.
     */
    private void initialize(final AllWordActivityBuilder builder) {this.flashcardMyWordFragmentProvider = new javax.inject.Provider<MyWordFragmentContract.MyWordFragmentBase>() {
      @Override
      public MyWordFragmentContract.MyWordFragmentBase get() {
        return new FlashcardMyWordFragmentSubcomponentBuilder();
        }
      };
    }

    private AllWordSubcomponent(AllWordActivityBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(AllWordActivity arg0) {
      injectAllWordActivity(arg0);
    }

    /**
     * The fragment injector map is rebuilt from getActivityInjectors on each inject. The event bus
     * and the repository are then fetched and set on the activity.
     */
    private AllWordActivity injectAllWordActivity(AllWordActivity instance) {
      FragmentInjectorSetter.setFragmentInjector(instance, getFragmentInjectors());
      AllWordActivityInjector.injectEventBus(instance, rxBusProvider.get());
      AllWordActivityInjector.injectRepository(instance, (ExerciseRepository) exerciseRepositoryProvider.get());
      return instance;
    }
  }

  private final class AllWordActivityBuilder extends AllWordActivitySubcomponent.Builder {
    private AllWordActivity allWordActivity;

    @Override
    public AllWordActivitySubcomponent build() {
      if (allWordActivity == null) {
        throw new IllegalStateException(AllWordActivity.class.getCanonicalName() + " must be set");
      }
      return new AllWordSubcomponent(this);
    }

    @Override
    public void setActivity(AllWordActivity allWordActivity) {
      dagger.internal.Preconditions.a(allWordActivity);
      this.allWordActivity = allWordActivity;
    }
  }
}
