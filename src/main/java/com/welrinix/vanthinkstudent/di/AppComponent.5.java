package com.welrinix.vanthinkstudent.di;

import android.content.Context;
import com.welrinix.vanthinkstudent.audio.fragment.ClFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.DcFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;
import com.welrinix.vanthinkstudent.audio.fragment.FlashcardWordStudyFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.FlashcardWriteFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.GfFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.HmFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.LevelChangeFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.MgFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.RcFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.RsFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.SfFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.TbFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.WqFragmentCallback;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.repository.Store;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcPresenterFieldInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcPresenter_Factory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcView;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgCallbacksFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgFragmentMembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgListenerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgView;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsModuleProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsModuleProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsModuleProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsModuleProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsView;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfModuleProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfModuleProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfModuleProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfModuleProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfPresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfView;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqModule_ProvideActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqModule_ProvideHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqModule_ProvideListenerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqView;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivityInjector;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.hint.WordbookHintActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component of the app: provider fields and the builders and injectors of
// several activity and fragment subcomponents.
public final class AppComponent implements StuApplicationComponent {
  /**
   * Supplies the RxBus that every exercise fragment below receives through setRxBus. get() is
   * called again on each injection, so this provider decides whether fragments share one bus.
   */
  private Provider<RxBus> audioManagerProvider;

  /**
   * Only the Dc subcomponent reads this Context, and only to derive the two colors it writes into
   * its presenter.
   */
  private Provider<Context> contextProvider;

  private Provider<NoticeInfoSubcomponent.Builder> bookTestBankListBuilderProvider;

  private Provider<GameWebSubcomponent.Builder> gameWebBuilderProvider;

  private Provider<PayGuideActivitySubcomponent.Builder> payGuideBuilderProvider;

  private Provider<PayChoiceActivitySubcomponent.Builder> payChoiceBuilderProvider;

  private Provider<WordbookHintActivitySubcomponent.Builder> wordbookHintBuilderProvider;

  private Provider<AllWordActivitySubcomponent.Builder> allWordActivityProvider;

  private Provider<AllWordTestActivitySubcomponent.Builder>
      allWordTestActivityBuilderProvider;

  private Provider<SpecialTestBankListActivitySubcomponent.Builder>
      specialTestBankListActivityProvider;

  private Provider<MyReadSubcomponent.Builder> myReadBuilderProvider;

  private Provider<AudioServiceSubcomponent.Builder> audioBuilderProvider;

  private Provider<Store> appSettingsProvider;

  /**
   * Injector for BookTestBankListActivity. It writes only the repository, fetched from the
   * component's provider on each inject call.
   */
  private final class BookTestBankListInjector implements BookTestBankListSubcomponent {
    private BookTestBankListActivity injectBookTestBankList(BookTestBankListActivity instance) {
      BookTestBankListActivityInjector.injectRepository(instance, bookRepositoryProvider.get());
      return instance;
    }

    /**
     * Nothing is read from the builder; the injector relies only on the outer component's
     * providers.
     */
    private BookTestBankListInjector(BookTestBankListActivityBuilder builder) {}

    @Override
    public void inject(BookTestBankListActivity activity) {
      injectBookTestBankList(activity);
    }
  }

  /**
   * Builder for the all-word test subcomponent. The activity must be seeded before build(); there
   * is no default for it.
   */
  private final class AllWordTestBuilder extends AllWordTestActivitySubcomponent.Builder {
    private AllWordTestActivity activity;

    @Override
    public AllWordTestActivitySubcomponent build() {
      // A builder that was never seeded fails here with IllegalStateException rather than
      // producing a subcomponent with a null activity.
      if (activity == null) {
        throw new IllegalStateException(
            AllWordTestActivity.class.getCanonicalName() + " must be set");
      }
      return new AllWordTestSubcomponent(this);
    }

    @Override
    public void seedInstance(AllWordTestActivity activity) {
      // Null is rejected at seed time, so the null check in build() only catches a seed that never
      // happened.
      Preconditions.checkNotNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Same contract as the other activity builders: seedInstance with a non-null activity, then
   * build().
   */
  private final class FragmentContainerSubcomponentBuilder
      extends FragmentContainerSubcomponent.Builder {
    private FragmentContainerActivity activity;

    @Override
    public FragmentContainerSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            FragmentContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new FragmentContainerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentContainerActivity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Same contract as the other activity builders: seedInstance with a non-null activity, then
   * build().
   */
  private final class WordbookHintActivityBuilder
      extends WordbookHintActivitySubcomponent.Builder {
    private WordbookHintActivity activity;

    @Override
    public WordbookHintActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            WordbookHintActivity.class.getCanonicalName() + " must be set");
      }
      return new WordbookHintSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WordbookHintActivity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Subcomponent of the all-word test activity. It holds the builders and subcomponents for the
   * exercise fragments shown inside that activity; each fragment subcomponent reads the outer
   * component's RxBus and Context providers.
   */
  private final class AllWordTestSubcomponent implements AllWordTestActivitySubcomponent {
    private Provider<HmFragmentCallback.HmFragmentCallbackBase> hmFragmentProvider;

    private Provider<GfFragmentCallback.GfFragmentCallbackBase> gfFragmentProvider;

    private Provider<RsFragmentCallback.RsFragmentCallbackBase> rsFragmentProvider;

    private Provider<MgFragmentCallback.MgFragmentCallbackBase> mgFragmentProvider;

    private Provider<WqFragmentCallback.WqFragmentCallbackBase> wqFragmentProvider;

    private Provider<RcFragmentCallback.RcFragmentCallbackBase> rcFragmentProvider;

    private Provider<TbFragmentCallback.TbFragmentCallbackBase> tbFragmentProvider;

    private Provider<ClFragmentCallback.ClFragmentCallbackBase> clFragmentProvider;

    private Provider<FlashcardWordStudyFragmentCallback.FlashcardWordStudyFragmentCallbackBase>
        flashcardWordStudyProvider;

    private Provider<FlashcardWriteFragmentCallback.FlashcardWriteFragmentCallbackBase>
        flashcardWriteProvider;

    private Provider<LevelChangeFragmentCallback.LevelChangeFragmentCallbackBase>
        levelChangeFragmentProvider;

    /**
     * Fragment builders share one rule: the module is optional and defaults to a fresh instance,
     * while the fragment is mandatory.
     */
    private final class ClFragmentBuilder extends ClFragmentCallback.ClFragmentCallbackBase {
      private ClFragmentModule fragmentModule;

      private ClFragment fragment;

      @Override
      public ClFragmentCallback build() {
        // The module is defaulted before the fragment check. A build() that then throws still
        // leaves a module assigned, and a later build() after seeding reuses it.
        if (fragmentModule == null) {
          this.fragmentModule = new ClFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(ClFragment.class.getCanonicalName() + " must be set");
        }
        return new ClFragmentSubcomponentImpl(this);
        }

      @Override
      public void seedInstance(ClFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
        }
    }

    private final class SfFragmentBuilder extends SfFragmentCallback.SfFragmentCallbackBase {
      private SfModule fragmentModule;

      private SfFragment fragment;

      @Override
      public SfFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new SfModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(SfFragment.class.getCanonicalName() + " must be set");
        }
        return new SfFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SfFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Sf fragment subcomponent. None of the build helpers cache anything: every injection asks the
     * module for new registry, unregistry, provider, view and presenter objects.
     */
    private final class SfFragmentSubcomponentImpl implements SfFragmentCallback {
      private SfModule fragmentModule;

      private SfFragment fragment;

      private ExerciseListenerRegistry buildListenerRegistry() {
        return SfModuleProvideListenerRegistryFactory.provideListenerRegistry(
            fragmentModule, fragment);
      }

      private ExerciseListenerUnregistry buildListenerUnregistry() {
        return SfModuleProvideListenerUnregistryFactory.provideListenerUnregistry(
            fragmentModule, fragment);
      }

      /**
       * The index is asked from the module at injection time, so it reflects the seeded fragment's
       * state at that moment, not at build().
       */
      private int getExerciseIndex() {
        return fragmentModule.provideExerciseIndex(fragment);
      }

      /**
       * The presenter gets its own view from the module. The fragment itself is not given this
       * view through the base injector.
       */
      private SfPresenter buildPresenter() {
        return new SfPresenter(buildView());
      }

      private SfView buildView() {
        return SfModuleProvideViewFactory.provideView(fragmentModule, fragment);
      }

      /**
       * All state comes from the builder; construction fails earlier in build() if no fragment was
       * seeded.
       */
      private SfFragmentSubcomponentImpl(SfFragmentBuilder builder) {
        initialize(builder);
      }

      private ExerciseProvider buildExerciseProvider() {
        return SfModuleProvideExerciseProviderFactory.provideExerciseProvider(
            fragmentModule, fragment);
      }

      /**
       * Base-class members are written first and the presenter last. Each setter gets a freshly
       * built object, so no two fragments share a registry, unregistry or provider through this
       * code.
       */
      private SfFragment injectSfFragment(SfFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildListenerRegistry());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildListenerUnregistry());
        BaseExerciseFragmentInjector.setIndex(instance, getExerciseIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        SfPresenterInjector.injectPresenter(instance, buildPresenter());
        return instance;
      }

      /**
       * Copies references only. Seeding the builder again after build() does not change an already
       * built subcomponent.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SfFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      /**
       * The module factories use the fragment given to seedInstance, while the members are written
       * into the instance passed here. Normally both are the same object.
       */
      @Override
      public void inject(SfFragment fragment) {
        injectSfFragment(fragment);
      }
    }

    private final class WqFragmentBuilder extends WqFragmentCallback.WqFragmentCallbackBase {
      private WqModule fragmentModule;

      private WqFragment fragment;

      @Override
      public WqFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new WqModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(WqFragment.class.getCanonicalName() + " must be set");
        }
        return new WqFragmentSubcomponentImpl(this);
        }

      @Override
      public void seedInstance(WqFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
        }
    }

    /**
     * Wq fragment subcomponent. The helper names do not follow their types: flow control is the
     * module's host, the content provider is the module's activity, and the result observer is its
     * listener.
     */
    private final class WqFragmentSubcomponentImpl implements WqFragmentCallback {
      private WqModule fragmentModule;

      private WqFragment fragment;

      private ExerciseProvider buildExerciseProvider() {
        return WqModule_ProvideActivityFactory.provideActivity(fragmentModule, fragment);
        }

      private ExerciseListenerRegistry buildGameScoreHelper() {
        return WqModule_ProvideHostFactory.provideHost(fragmentModule, fragment);
        }

      private ExerciseListenerUnregistry buildGameStateHelper() {
        return WqModule_ProvideListenerFactory.provideListener(fragmentModule, fragment);
        }

      private int getGameMode() {
        return fragmentModule.provideExerciseIndex(fragment);
        }

      private WqView buildGameDataHelper() {
        return WqModule_ProvideViewFactory.provideView(fragmentModule, fragment);
        }

      /**
       * A new presenter and a new view are created on every injection.
       */
      private WqPresenterImpl buildGameSoundPlayer() {
        return new WqPresenterImpl(buildGameDataHelper());
        }

      private WqFragmentSubcomponentImpl(WqFragmentBuilder builder) {
        initialize(builder);
        }

      @SuppressWarnings("unchecked")
      private void initialize(final WqFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
        }

      @Override
      public void inject(WqFragment fragment) {
        injectWqFragment(fragment);
        }

      /**
       * Same sequence as the other game fragments: five base-class members, then the fragment's
       * own presenter.
       */
      private WqFragment injectWqFragment(WqFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildGameScoreHelper());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildGameStateHelper());
        BaseExerciseFragmentInjector.setIndex(instance, getGameMode());
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        WqFragmentInjector.injectPresenter(instance, buildGameSoundPlayer());
        return instance;
      }
    }

    private final class MgFragmentBuilder extends MgFragmentCallback.MgFragmentCallbackBase {
      private MgModule fragmentModule;

      private MgFragment fragment;

      @Override
      public MgFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new MgModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(MgFragment.class.getCanonicalName() + " must be set");
        }
        return new MgFragmentSubcomponentImpl(this);
        }

      @Override
      public void seedInstance(MgFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
        }
    }

    /**
     * Mg fragment subcomponent. As written, the content provider comes from the host factory and
     * flow control from the callbacks factory; all are built per injection from the seeded
     * fragment.
     */
    private final class MgFragmentSubcomponentImpl implements MgFragmentCallback {
      private MgModule fragmentModule;

      private MgFragment fragment;

      private ExerciseProvider buildExerciseProvider() {
        return MgHostFactory.provideHost(fragmentModule, fragment);
        }

      private ExerciseListenerRegistry buildGameScoreHelper() {
        return MgCallbacksFactory.provideCallbacks(fragmentModule, fragment);
        }

      private ExerciseListenerUnregistry buildGameStateHelper() {
        return MgListenerFactory.provideListener(fragmentModule, fragment);
        }

      private MgPresenter buildGameSoundPlayer() {
        return new MgPresenter(buildGameDataHelper());
        }

      private int getGameMode() {
        return fragmentModule.provideExerciseIndex(fragment);
        }

      private MgView buildGameDataHelper() {
        return MgViewFactory.provideView(fragmentModule, fragment);
        }

      private MgFragmentSubcomponentImpl(MgFragmentBuilder builder) {
        initialize(builder);
        }

      @SuppressWarnings("unchecked")
      private void initialize(final MgFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
        }

      @Override
      public void inject(MgFragment fragment) {
        injectMgFragment(fragment);
        }

      /**
       * Same sequence as the other game fragments: five base-class members, then the presenter.
       */
      private MgFragment injectMgFragment(MgFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildGameScoreHelper());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildGameStateHelper());
        BaseExerciseFragmentInjector.setIndex(instance, getGameMode());
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        MgFragmentMembersInjector.injectPresenter(instance, buildGameSoundPlayer());
        return instance;
      }
    }

    private final class RsFragmentBuilder extends RsFragmentCallback.RsFragmentCallbackBase {
      private RsModule fragmentModule;

      private RsFragment fragment;

      @Override
      public RsFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new RsModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(RsFragment.class.getCanonicalName() + " must be set");
        }
        return new RsFragmentSubcomponentImpl(this);
        }

      @Override
      public void seedInstance(RsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
        }
    }

    /**
     * Rs fragment subcomponent. It wires the fragment the same way as Sf, with each object built
     * anew from the module and the seeded fragment.
     */
    private final class RsFragmentSubcomponentImpl implements RsFragmentCallback {
      private RsModule fragmentModule;

      private RsFragment fragment;

      private ExerciseProvider buildExerciseProvider() {
        return RsModuleProvideExerciseProviderFactory.provideExerciseProvider(
            fragmentModule, fragment);
        }

      private ExerciseListenerRegistry buildGameScoreHelper() {
        return RsModuleProvideListenerRegistryFactory.provideListenerRegistry(
            fragmentModule, fragment);
        }

      private ExerciseListenerUnregistry buildGameStateHelper() {
        return RsModuleProvideListenerUnregistryFactory.provideListenerUnregistry(
            fragmentModule, fragment);
        }

      private int getGameMode() {
        return fragmentModule.provideExerciseIndex(fragment);
        }

      private RsPresenterImpl buildGameSoundPlayer() {
        return new RsPresenterImpl(buildGameDataHelper());
        }

      private RsView buildGameDataHelper() {
        return RsModuleProvideViewFactory.provideView(fragmentModule, fragment);
        }

      private RsFragmentSubcomponentImpl(RsFragmentBuilder builder) {
        initialize(builder);
        }

      @SuppressWarnings("unchecked")
      private void initialize(final RsFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
        }

      @Override
      public void inject(RsFragment fragment) {
        injectRsFragment(fragment);
        }

      /**
       * Same sequence as the other game fragments: five base-class members, then the presenter.
       */
      private RsFragment injectRsFragment(RsFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildGameScoreHelper());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildGameStateHelper());
        BaseExerciseFragmentInjector.setIndex(instance, getGameMode());
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        RsFragmentInjector.injectPresenter(instance, buildGameSoundPlayer());
        return instance;
      }
    }

    private final class DcFragmentBuilder extends DcFragmentCallback.DcFragmentCallbackBase {
      private DcFragmentModule fragmentModule;

      private DcFragment fragment;

      @Override
      public DcFragmentCallback build() {
        if (fragmentModule == null) {
          this.fragmentModule = new DcFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(DcFragment.class.getCanonicalName() + " must be set");
        }
        return new DcFragmentSubcomponentImpl(this);
        }

      @Override
      public void seedInstance(DcFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
        }
    }

    /**
     * Dc fragment subcomponent. Unlike the others, its presenter also needs two color ints derived
     * from the component's Context, set after construction.
     */
    private final class DcFragmentSubcomponentImpl implements DcFragmentCallback {
      private DcFragmentModule fragmentModule;

      private DcFragment fragment;

      /**
       * Despite the name, this supplies the ExerciseProvider that becomes the fragment's content
       * provider.
       */
      private ExerciseProvider buildGameScoreHelper() {
        return DcProvideExerciseProviderFactory.provideExerciseProvider(fragmentModule, fragment);
        }

      /**
       * Supplies the ExerciseListenerRegistry that becomes the fragment's flow control.
       */
      private ExerciseListenerRegistry buildGameStateHelper() {
        return DcProvideListenerRegistryFactory.provideListenerRegistry(fragmentModule, fragment);
        }

      private ExerciseListenerUnregistry buildGameSoundPlayer() {
        return DcProvideListenerUnregistryFactory.provideListenerUnregistry(
            fragmentModule, fragment);
        }

      private int getGameMode() {
        return fragmentModule.provideExerciseIndex(fragment);
        }

      /**
       * Returns the module's error color for the component Context, not a width. injectGameExtras
       * stores it as the presenter's error color.
       */
      private int getContextWidth() {
        return fragmentModule.provideErrorColor(contextProvider.get());
        }

      /**
       * Returns the module's accent color for the component Context, not a height.
       * injectGameExtras stores it as the presenter's correct color.
       */
      private int getContextHeight() {
        return fragmentModule.provideAccentColor(contextProvider.get());
        }

      private DcView buildGameTimer() {
        return DcProvideViewFactory.provideView(fragmentModule, fragment);
        }

      private DcFragmentSubcomponentImpl(DcFragmentBuilder builder) {
        initialize(builder);
        }

      /**
       * The presenter is constructed with its view first, and only then are the colors set. Its
       * constructor therefore cannot rely on either color.
       */
      private DcPresenter buildGameExtras() {
        return injectGameExtras(DcPresenter_Factory.newInstance(buildGameTimer()));
        }

      /**
       * Same sequence as the other game fragments. Here the presenter itself goes through field
       * injection before it is handed to the fragment.
       */
      private DcFragment injectDcFragment(DcFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildGameStateHelper());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildGameScoreHelper());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildGameSoundPlayer());
        BaseExerciseFragmentInjector.setIndex(instance, getGameMode());
        BaseExerciseFragmentInjector.setRxBus(instance, audioManagerProvider.get());
        DcFragment_MembersInjector.injectPresenter(instance, buildGameExtras());
        return instance;
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DcFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
        }

      @Override
      public void inject(DcFragment fragment) {
        injectDcFragment(fragment);
        }

      /**
       * Both colors are read through contextProvider on each call, so a presenter built for one
       * injection never shares values cached from another.
       */
      private DcPresenter injectGameExtras(DcPresenter instance) {
        DcPresenterFieldInjector.setErrorColor(instance, getContextWidth());
        DcPresenterFieldInjector.setCorrectColor(instance, getContextHeight());
        return instance;
      }
    }
  }
}
