package com.welrinix.vanthinkstudent.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.welrinix.vanthinkstudent.audio.fragment.ChyyFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ClFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ErrorPracticeFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;
import com.welrinix.vanthinkstudent.audio.fragment.FcFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.FlashcardWriteFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.FrFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.FsFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.GfFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.HmFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.LevelChangeFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.LrFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.MgFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.RcFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ResultFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.RsFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.SfFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.SsFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.StFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.TbFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.WqFragmentCallback;
import com.welrinix.vanthinkstudent.repository.Store;
import com.welrinix.vanthinkstudent.repository.VoiceRepository;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClView;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrPresenterFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrPresenterMembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrView;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FillSentencePresenterFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FillSentencePresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragmentMembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsView;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule_ProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule_ProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule_ProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule_ProvideSsViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsView;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbView;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbViewFactory;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivityMembersInjector;
import com.welrinix.vanthinkstudent.ui.listening.RankActivity;
import com.welrinix.vanthinkstudent.ui.listening.RankActivityMembersInjector;
import com.welrinix.vanthinkstudent.ui.profile.personset.SettingActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity;

/*
 * Application component: provider fields and the nested builders and injectors that wire the
 * word test, ranking, settings, book list and exercise fragments.
 */
public final class AppComponent implements StuApplicationComponent {
  /**
   * Supplies the SharedPreferences injected into each new FrPresenter.
   */
  private javax.inject.Provider<SharedPreferences> preferencesProvider;

  private javax.inject.Provider<Store> appSettingsProvider;

  /**
   * Supplies the Context from which the Fr colors are resolved on every injection.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the RxBus given to every exercise fragment's base members and to the Fs presenter.
   */
  private javax.inject.Provider<RxBus> audioManagerProvider;

  /**
   * Supplies the VoiceRepository injected into each new FrPresenter.
   */
  private javax.inject.Provider<VoiceRepository> apiServiceProvider;

  private javax.inject.Provider<NoticeInfoSubcomponent.Builder> noticeInfoBuilderProvider;

  private javax.inject.Provider<GameWebSubcomponent.Builder> gameWebBuilderProvider;

  private javax.inject.Provider<PayGuideActivitySubcomponent.Builder> payGuideBuilderProvider;

  private javax.inject.Provider<PayChoiceActivitySubcomponent.Builder> payChoiceBuilderProvider;

  private javax.inject.Provider<PayActivitySubcomponent.Builder> payBuilderProvider;

  private javax.inject.Provider<ParentPaySubcomponent.Builder> parentPayBuilderProvider;

  private javax.inject.Provider<PayResultActivitySubcomponent.Builder> payResultBuilderProvider;

  private javax.inject.Provider<WxPayEntryActivitySubcomponent.Builder> wxPayBuilderProvider;

  private javax.inject.Provider<WordbookHintActivitySubcomponent.Builder> wordbookHintBuilderProvider;

  private javax.inject.Provider<AllWordActivitySubcomponent.Builder> allWordActivityProvider;

  private javax.inject.Provider<AudioServiceSubcomponent.Builder> audioBuilderProvider;

  private javax.inject.Provider<BookTestBankListSubcomponent.Builder> bookTestBankListBuilderProvider;

  /**
   * Builder for the word-test activity subcomponent. seedActivity must be called before build, or
   * build throws IllegalStateException.
   */
  private final class AllWordTestBuilder extends AllWordTestActivitySubcomponent.Builder {
    private AllWordTestActivity activity;

    @Override
    public AllWordTestActivitySubcomponent build() {
      // Only the activity is checked. A missing activity fails here with "<canonical name> must be
      // set" rather than producing a subcomponent without it.
      if (activity == null) {
        throw new IllegalStateException(AllWordTestActivity.class.getCanonicalName()
            + " must be set");
      }
      return new AllWordTestSubcomponent(this);
    }

    @Override
    public void seedActivity(AllWordTestActivity activity) {
      dagger.internal.Preconditions.a(activity);
      // The cast is to the parameter's own type, so it changes nothing. A second call replaces the
      // stored activity.
      this.activity = (AllWordTestActivity) activity;
    }
  }

  /**
   * Injects BookTestBankListActivity. The builder argument is not kept, so no per-activity state
   * is stored here.
   */
  private final class BookTestBankListInjector implements BookTestBankListSubcomponent {
    private BookTestBankListInjector(BookTestBankListActivityBuilder builder) {}

    private BookTestBankListActivity injectBookTestBankList(BookTestBankListActivity instance) {
      // The presenter is fetched with a fresh get() on each inject call.
      BookTestBankListActivityMembersInjector.injectPresenter(instance, bookRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BookTestBankListActivity activity) {
      injectBookTestBankList(activity);
    }
  }

  /**
   * Injects RankActivity with two presenters, each taken from its own provider on each inject
   * call.
   */
  private final class RankActivityInjector implements RankActivitySubcomponent {
    private RankActivityInjector(RankActivityBuilder builder) {}

    private RankActivity injectRankActivity(RankActivity instance) {
      RankActivityMembersInjector.setRankPresenter(instance, rankRepositoryProvider.get());
      RankActivityMembersInjector.setClassPresenter(instance, listeningRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RankActivity activity) {
      injectRankActivity(activity);
    }
  }

  /**
   * Builder for the settings subcomponent. It has the same rule as AllWordTestBuilder:
   * seedActivity is required before build.
   */
  private final class SettingBuilder extends SettingActivitySubcomponent.Builder {
    private SettingActivity activity;

    @Override
    public SettingActivitySubcomponent build() {
      // A missing activity fails here with "<canonical name> must be set".
      if (activity == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName()
            + " must be set");
      }
      return new SettingSubcomponentImpl(this);
    }

    @Override
    public void seedActivity(SettingActivity activity) {
      dagger.internal.Preconditions.a(activity);
      this.activity = (SettingActivity) activity;
    }
  }

  /**
   * Subcomponent for the word-test activity. Its nested fragment builders and subcomponents read
   * the outer component's provider fields directly.
   */
  private final class AllWordTestSubcomponent implements AllWordTestActivitySubcomponent {
    private javax.inject.Provider<HmFragmentCallback.HmFragmentCallbackBase> hmFragmentProvider;

    private javax.inject.Provider<GfFragmentCallback.GfFragmentCallbackBase> gfFragmentProvider;

    private javax.inject.Provider<RsFragmentCallback.RsFragmentCallbackBase> rsFragmentProvider;

    private javax.inject.Provider<MgFragmentCallback.MgFragmentCallbackBase> mgFragmentProvider;

    private javax.inject.Provider<WqFragmentCallback.WqFragmentCallbackBase> wqFragmentProvider;

    private javax.inject.Provider<SfFragmentCallback.SfFragmentCallbackBase> sfFragmentProvider;

    private javax.inject.Provider<FcFragmentCallback.FcFragmentCallbackBase> fcFragmentProvider;

    private javax.inject.Provider<StFragmentCallback.StFragmentCallbackBase> stFragmentProvider;

    private javax.inject.Provider<ResultFragmentCallback.ResultFragmentCallbackBase> resultFragmentProvider;

    private javax.inject.Provider<RcFragmentCallback.RcFragmentCallbackBase> rcFragmentProvider;

    private javax.inject.Provider<TbFragmentCallback.TbFragmentCallbackBase> tbFragmentProvider;

    private javax.inject.Provider<FlashcardWriteFragmentCallback.FlashcardWriteFragmentCallbackBase> flashcardWriteProvider;

    private javax.inject.Provider<ChyyFragmentCallback.ChyyFragmentCallbackBase> chyyFragmentProvider;

    private javax.inject.Provider<ErrorPracticeFragmentCallback.ErrorPracticeFragmentCallbackBase> errorPracticeFragmentProvider;

    private javax.inject.Provider<LevelChangeFragmentCallback.LevelChangeFragmentCallbackBase> levelChangeFragmentProvider;

    /**
     * Builder for the Fr fragment subcomponent. The module is optional and defaulted; the fragment
     * is required.
     */
    private final class FrFragmentBuilder extends FrFragmentCallback.FrFragmentCallbackBase {
      private FrModule fragmentModule;

      private FrFragment fragment;

      @Override
      public FrFragmentCallback build() {
        // A missing module is replaced with a default FrModule, so callers only have to set the
        // fragment. The default is created even when the fragment check below then throws.
        if (fragmentModule == null) {
          this.fragmentModule = new FrModule();
        }
        // Without a fragment, build fails with "<canonical name> must be set". This stops the
        // factories from ever receiving a null fragment.
        if (fragment == null) {
          throw new IllegalStateException(FrFragment.class.getCanonicalName() + " must be set");
        }
        // The subcomponent copies the builder's module and fragment. Building twice from one
        // builder yields two subcomponents sharing one module instance.
        return new FrFragmentSubcomponent(this);
      }

      @Override
      public void fragment(FrFragment fragment) {
        dagger.internal.Preconditions.a(fragment);
        this.fragment = (FrFragment) fragment;
      }
    }

    /**
     * Same contract as FrFragmentBuilder: default SsFragmentModule, required SsFragment.
     */
    private final class SsFragmentBuilder extends SsFragmentCallback.SsFragmentCallbackBase {
      private SsFragmentModule fragmentModule;

      private SsFragment fragment;

      @Override
      public SsFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new SsFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(SsFragment.class.getCanonicalName() + " must be set");
        }
        return new SsFragmentSubcomponent(this);
      }

      @Override
      public void fragment(SsFragment fragment) {
        dagger.internal.Preconditions.a(fragment);
        this.fragment = (SsFragment) fragment;
      }
    }

    private final class LrFragmentBuilder extends LrFragmentCallback.LrFragmentCallbackBase {
      private LrModule fragmentModule;

      private LrFragment fragment;

      @Override
      public LrFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new LrModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(LrFragment.class.getCanonicalName() + " must be set");
        }
        // Unlike the other fragment builders, this one returns an LrFragmentInjector. The module
        // default and the fragment check are the same.
        return new LrFragmentInjector(this);
      }

      @Override
      public void fragment(LrFragment fragment) {
        dagger.internal.Preconditions.a(fragment);
        this.fragment = (LrFragment) fragment;
      }
    }

    /**
     * Same contract as FrFragmentBuilder: default TbFragmentModule, required TbFragment.
     */
    private final class TbFragmentBuilder extends TbFragmentCallback.TbFragmentCallbackBase {
      private TbFragmentModule fragmentModule;

      private TbFragment fragment;

      @Override
      public TbFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new TbFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(TbFragment.class.getCanonicalName() + " must be set");
        }
        return new TbFragmentSubcomponent(this);
      }

      @Override
      public void fragment(TbFragment fragment) {
        dagger.internal.Preconditions.a(fragment);
        this.fragment = (TbFragment) fragment;
      }
    }

    /**
     * Same contract as FrFragmentBuilder: default ClFragmentModule, required ClFragment.
     */
    private final class ClFragmentBuilder extends ClFragmentCallback.ClFragmentCallbackBase {
      private ClFragmentModule fragmentModule;

      private ClFragment fragment;

      @Override
      public ClFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new ClFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(ClFragment.class.getCanonicalName() + " must be set");
        }
        return new ClFragmentSubcomponent(this);
      }

      @Override
      public void fragment(ClFragment fragment) {
        dagger.internal.Preconditions.a(fragment);
        this.fragment = (ClFragment) fragment;
      }
    }

    /**
     * Same contract as FrFragmentBuilder: default FsFragmentModule, required FsFragment.
     */
    private final class FsFragmentBuilder extends FsFragmentCallback.FsFragmentCallbackBase {
      private FsFragmentModule fragmentModule;

      private FsFragment fragment;

      @Override
      public FsFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new FsFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(FsFragment.class.getCanonicalName() + " must be set");
        }
        return new FsFragmentSubcomponent(this);
      }

      @Override
      public void fragment(FsFragment fragment) {
        dagger.internal.Preconditions.a(fragment);
        this.fragment = (FsFragment) fragment;
      }
    }

    private final class FrFragmentSubcomponent implements FrFragmentCallback {
      private FrModule fragmentModule;

      private FrFragment fragment;

      /**
       * Returns the exercise provider. injectFrFragment installs it as the content provider.
       */
      private ExerciseProvider createFrPresenter() {
        return FrProvideExerciseProviderFactory.provide(fragmentModule, fragment);
      }

      /**
       * Returns the listener registry. injectFrFragment installs it as the fragment's flow
       * control, not as a view model.
       */
      private ExerciseListenerRegistry createFrViewModel() {
        return FrProvideListenerRegistryFactory.provide(fragmentModule, fragment);
      }

      /**
       * Returns the listener unregistry. injectFrFragment installs it as the result observer.
       */
      private ExerciseListenerUnregistry createFrAdapter() {
        return FrProvideListenerUnregistryFactory.provide(fragmentModule, fragment);
      }

      private void initFrFragment(FrFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      /**
       * The index comes from the module and is keyed by the builder's fragment, not the injected
       * instance.
       */
      private int frPositionIndex() {
        return fragmentModule.getExerciseIndex(fragment);
      }

      /**
       * Colors are resolved through the module from contextProvider.get() on every injection.
       * Nothing here caches them.
       */
      private int frPrimaryColor() {
        return fragmentModule.getPrimaryColor(contextProvider.get());
      }

      /**
       * The presenter is constructed with the view, then gets its voice repository and preferences
       * before it is returned. The fragment therefore never receives a presenter without them.
       */
      private FrPresenter frPresenter() {
        FrPresenter instance = FrPresenterFactory.newInstance(frView());
        injectFrPresenter(instance);
        return instance;
      }

      private int frGrayDarkColor() {
        return fragmentModule.getGrayDarkColor(contextProvider.get());
      }

      private int frAccentColor() {
        return fragmentModule.getAccentColor(contextProvider.get());
      }

      private int frGameTextColor() {
        return fragmentModule.getGameTextColor(contextProvider.get());
      }

      private FrView frView() {
        return FrProvideViewFactory.provide(fragmentModule, fragment);
      }

      /**
       * Copies the builder's state. The subcomponent holds nothing else.
       */
      private FrFragmentSubcomponent(FrFragmentBuilder builder) {
        initFrFragment(builder);
      }

      /**
       * Members go into the fragment passed here, but every factory and module call uses the
       * fragment seeded in the builder. If the two differ, the view, index and providers belong to
       * the seeded fragment.
       */
      @Override
      public void inject(FrFragment fragment) {
        injectFrFragment(fragment);
      }

      /**
       * Base-class members are set before the Fr-specific ones. Each call builds new providers and
       * a new presenter, so injecting the same fragment twice replaces all of them.
       */
      private FrFragment injectFrFragment(FrFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createFrViewModel());
        BaseExerciseFragmentInjector.setContentProvider(instance, createFrPresenter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createFrAdapter());
        BaseExerciseFragmentInjector.setIndex(instance, frPositionIndex());
        // Fetched with a fresh get() on each injection, like the other outer provider fields.
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        FrFragmentInjector.setPresenter(instance, frPresenter());
        FrFragmentInjector.setPrimaryColor(instance, frPrimaryColor());
        FrFragmentInjector.setGrayDarkColor(instance, frGrayDarkColor());
        FrFragmentInjector.setAccentColor(instance, frAccentColor());
        FrFragmentInjector.setGameTextColor(instance, frGameTextColor());
        return instance;
      }

      private FrPresenter injectFrPresenter(FrPresenter instance) {
        FrPresenterMembersInjector.injectVoiceRepository(instance, apiServiceProvider.get());
        FrPresenterMembersInjector.injectPreferences(instance, preferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same layout and injection order as FrFragmentSubcomponent, without colors. Here the
     * presenter needs only an RxBus.
     */
    private final class FsFragmentSubcomponent implements FsFragmentCallback {
      private FsFragmentModule fragmentModule;

      private FsFragment fragment;

      private ExerciseProvider createFsPresenter() {
        return FsProvideExerciseProviderFactory.provideExerciseProvider(fragmentModule, fragment);
      }

      private ExerciseListenerRegistry createFsViewModel() {
        return FsProvideListenerRegistryFactory.provideListenerRegistry(fragmentModule, fragment);
      }

      private ExerciseListenerUnregistry createFsAdapter() {
        return FsProvideListenerUnregistryFactory.provideListenerUnregistry(fragmentModule, fragment);
      }

      private void initFsFragment(FsFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      private int fsPositionIndex() {
        return fragmentModule.provideExerciseIndex(fragment);
      }

      /**
       * Members are injected before the presenter is returned, so the fragment receives it with
       * its RxBus already set.
       */
      private FsPresenter fsPresenter() {
        FsPresenter instance = FillSentencePresenterFactory.newInstance(fsView());
        injectFsPresenter(instance);
        return instance;
      }

      private FsView fsView() {
        return FsViewFactory.provideView(fragmentModule, fragment);
      }

      private FsFragmentSubcomponent(FsFragmentBuilder builder) {
        initFsFragment(builder);
      }

      @Override
      public void inject(FsFragment fragment) {
        injectFsFragment(fragment);
      }

      /**
       * The base-class members come first, then the presenter. Each call creates new providers and
       * a new presenter.
       */
      private FsFragment injectFsFragment(FsFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createFsViewModel());
        BaseExerciseFragmentInjector.setContentProvider(instance, createFsPresenter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createFsAdapter());
        BaseExerciseFragmentInjector.setIndex(instance, fsPositionIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        FsFragmentMembersInjector.injectPresenter(instance, fsPresenter());
        return instance;
      }

      private FsPresenter injectFsPresenter(FsPresenter instance) {
        // The presenter's RxBus comes from the same audioManagerProvider as the fragment's base
        // member, but through a separate get() call.
        FillSentencePresenterInjector.injectRxBus(instance, audioManagerProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the Fr subcomponent. The Ss presenter is built directly from the view, with
     * no member injection.
     */
    private final class SsFragmentSubcomponent implements SsFragmentCallback {
      private SsFragmentModule fragmentModule;

      private SsFragment fragment;

      /**
       * Returns the listener registry, which injectSsFragment installs as flow control.
       */
      private ExerciseListenerRegistry createSsPresenter() {
        return SsFragmentModule_ProvideListenerRegistryFactory.proxyProvideListenerRegistry(fragmentModule, fragment);
      }

      /**
       * Returns the listener unregistry, which injectSsFragment installs as result observer.
       */
      private ExerciseListenerUnregistry createSsViewModel() {
        return SsFragmentModule_ProvideListenerUnregistryFactory.proxyProvideListenerUnregistry(fragmentModule, fragment);
      }

      private void initSsFragment(SsFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      private int ssPositionIndex() {
        return fragmentModule.provideExerciseIndex(fragment);
      }

      /**
       * Each call makes a new SsPresenter around a new view from the module.
       */
      private SsPresenter ssPresenter() {
        return new SsPresenter(ssView());
      }

      private SsView ssView() {
        return SsFragmentModule_ProvideSsViewFactory.proxyProvideSsView(fragmentModule, fragment);
      }

      /**
       * Returns the exercise provider, which injectSsFragment installs as content provider.
       */
      private ExerciseProvider createSsAdapter() {
        return SsFragmentModule_ProvideExerciseProviderFactory.proxyProvideExerciseProvider(fragmentModule, fragment);
      }

      private SsFragmentSubcomponent(SsFragmentBuilder builder) {
        initSsFragment(builder);
      }

      @Override
      public void inject(SsFragment fragment) {
        injectSsFragment(fragment);
      }

      private SsFragment injectSsFragment(SsFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createSsPresenter());
        BaseExerciseFragmentInjector.setContentProvider(instance, createSsAdapter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createSsViewModel());
        BaseExerciseFragmentInjector.setIndex(instance, ssPositionIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        SsFragmentInjector.injectPresenter(instance, ssPresenter());
        return instance;
      }
    }

    /**
     * Same contract as the Fr subcomponent. The Cl presenter is built directly from the view, with
     * no member injection.
     */
    private final class ClFragmentSubcomponent implements ClFragmentCallback {
      private ClFragmentModule fragmentModule;

      private ClFragment fragment;

      private ClPresenterImpl clPresenter() {
        return new ClPresenterImpl(clView());
      }

      private ExerciseProvider createClPresenter() {
        return ClProvideExerciseProviderFactory.provideExerciseProvider(fragmentModule, fragment);
      }

      /**
       * Returns the listener registry, which injectClFragment installs as flow control.
       */
      private ExerciseListenerRegistry createClViewModel() {
        return ClProvideListenerRegistryFactory.provideListenerRegistry(fragmentModule, fragment);
      }

      /**
       * Returns the listener unregistry, which injectClFragment installs as result observer.
       */
      private ExerciseListenerUnregistry createClAdapter() {
        return ClProvideListenerUnregistryFactory.provideListenerUnregistry(fragmentModule, fragment);
      }

      private void initClFragment(ClFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      private int clPositionIndex() {
        return fragmentModule.provideExerciseIndex(fragment);
      }

      private ClView clView() {
        return ClProvideViewFactory.provideView(fragmentModule, fragment);
      }

      private ClFragmentSubcomponent(ClFragmentBuilder builder) {
        initClFragment(builder);
      }

      @Override
      public void inject(ClFragment fragment) {
        injectClFragment(fragment);
      }

      private ClFragment injectClFragment(ClFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createClViewModel());
        BaseExerciseFragmentInjector.setContentProvider(instance, createClPresenter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createClAdapter());
        BaseExerciseFragmentInjector.setIndex(instance, clPositionIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        ClFragment_MembersInjector.injectPresenter(instance, clPresenter());
        return instance;
      }
    }

    /**
     * Same contract as the Fr subcomponent. The Tb presenter is built directly from the view, with
     * no member injection.
     */
    private final class TbFragmentSubcomponent implements TbFragmentCallback {
      private TbFragmentModule fragmentModule;

      private TbFragment fragment;

      /**
       * Returns the exercise provider, which injectTbFragment installs as content provider.
       */
      private ExerciseProvider createTbAdapter() {
        return TbExerciseProviderFactory.provideExerciseProvider(fragmentModule, fragment);
      }

      /**
       * Returns the listener registry, which injectTbFragment installs as flow control.
       */
      private ExerciseListenerRegistry createTbPresenter() {
        return TbListenerRegistryFactory.provideListenerRegistry(fragmentModule, fragment);
      }

      /**
       * Returns the listener unregistry, which injectTbFragment installs as result observer.
       */
      private ExerciseListenerUnregistry createTbViewModel() {
        return TbListenerUnregistryFactory.provideListenerUnregistry(fragmentModule, fragment);
      }

      private void initTbFragment(TbFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      private int tbPositionIndex() {
        return fragmentModule.provideExerciseIndex(fragment);
      }

      private TbPresenterImpl tbPresenter() {
        return new TbPresenterImpl(tbView());
      }

      private TbView tbView() {
        return TbViewFactory.provideView(fragmentModule, fragment);
      }

      private TbFragmentSubcomponent(TbFragmentBuilder builder) {
        initTbFragment(builder);
      }

      @Override
      public void inject(TbFragment fragment) {
        injectTbFragment(fragment);
      }

      private TbFragment injectTbFragment(TbFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createTbPresenter());
        BaseExerciseFragmentInjector.setContentProvider(instance, createTbAdapter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createTbViewModel());
        BaseExerciseFragmentInjector.setIndex(instance, tbPositionIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        TbFragmentInjector.injectPresenter(instance, tbPresenter());
        return instance;
      }
    }
  }
}
