package com.welrinix.vanthinkstudent.di;

import android.content.Context;
import com.welrinix.vanthinkstudent.audio.AudioManager;
import com.welrinix.vanthinkstudent.data.ApiService;
import com.welrinix.vanthinkstudent.exercise.game.common.di.ClSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.FlashcardSentenceStudySubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.FlashcardWordStudySubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.FlashcardWriteSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.GameEventHandler;
import com.welrinix.vanthinkstudent.exercise.game.common.di.GfSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.HmSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.LevelChangeSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.LrSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.MgSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.OrSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.RcSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.RsSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.SfSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.TbSubcomponent;
import com.welrinix.vanthinkstudent.exercise.game.common.di.TopicDataBinder;
import com.welrinix.vanthinkstudent.exercise.game.common.di.TopicEventBinder;
import com.welrinix.vanthinkstudent.exercise.game.common.di.WqSubcomponent;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyModule_EventHandlerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyModule_TopicDataBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyModule_TopicEventBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyModule_ViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyView;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyModule_EventHandlerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyModule_TopicDataBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyModule_TopicEventBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule_EventHandlerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule_TopicDataBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule_TopicEventBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule_ViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWritePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWritePresenter_Factory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWritePresenter_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteView;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrModule_EventHandlerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrModule_TopicDataBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrModule_TopicEventBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrModule_ViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrPresenter_Factory;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrPresenter_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrView;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule_EventHandlerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule_TopicDataBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule_TopicEventBinderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule_ViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrPresenter_Factory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrPresenter_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrView;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity_MembersInjector;
import com.welrinix.vanthinkstudent.ui.pay.ParentPayActivity;
import com.welrinix.vanthinkstudent.ui.pay.ParentPayActivity_MembersInjector;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component. It holds the application-wide providers that the nested activity and fragment
 * subcomponents read through AppComponent.this.
 */
public final class AppComponent implements StuApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  private Provider<WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  private Provider<HomeworkActivitySubcomponent.Builder> homeworkActivitySubcomponentBuilderProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;

  private Provider<okhttp3.OkHttpClient> httpClientProvider;

  /**
   * Injects the book test bank list activity. The builder passed to the constructor is never read,
   * and the repository comes from the outer component.
   */
  private final class BookTestBankListInjector implements BookTestBankListSubcomponent {
    private BookTestBankListActivity injectBookTestBankList(BookTestBankListActivity instance) {
      BookTestBankListActivity_MembersInjector.injectBookRepository(instance, bookRepositoryProvider.get());
      return instance;
    }

    private BookTestBankListInjector(BookTestBankListSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookTestBankListActivity activity) {
      injectBookTestBankList(activity);
    }
  }

  /**
   * Builder for the all-words-test subcomponent. The activity must be seeded before build, and
   * seeding with null fails at once in checkNotNull.
   */
  private final class AllWordTestBuilder extends AllWordTestActivitySubcomponent.Builder {
    private AllWordTestActivity seedActivity;

    @Override
    public AllWordTestActivitySubcomponent build() {
      // Throws IllegalStateException naming the activity class when seedInstance was never called.
      if (seedActivity == null) {
        throw new IllegalStateException(AllWordTestActivity.class.getCanonicalName() + " must be set");
      }
      return new AllWordTestSubcomponent(this);
    }

    @Override
    public void seedInstance(AllWordTestActivity activity) {
      Preconditions.checkNotNull(activity);
      this.seedActivity = activity;
    }
  }

  /**
   * Builder for the fragment container subcomponent. It follows the same rule: null is rejected on
   * seeding, and build fails if nothing was seeded.
   */
  private final class FragmentContainerBuilder extends FragmentContainerSubcomponent.Builder {
    private FragmentContainerActivity seedActivity;

    @Override
    public FragmentContainerSubcomponent build() {
      // Throws IllegalStateException naming the activity class when seedInstance was never called.
      if (seedActivity == null) {
        throw new IllegalStateException(FragmentContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new FragmentContainerInjector(this);
    }

    @Override
    public void seedInstance(FragmentContainerActivity activity) {
      Preconditions.checkNotNull(activity);
      this.seedActivity = activity;
    }
  }

  private final class ParentPayInjector implements ParentPaySubcomponent {
    private ParentPayActivity injectParentPayActivity(ParentPayActivity instance) {
      ParentPayActivity_MembersInjector.injectPayRepository(instance, payRepository.get());
      return instance;
    }

    /**
     * The builder is never read; the pay repository is taken from the outer component at inject
     * time.
     */
    private ParentPayInjector(ParentPaySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ParentPayActivity activity) {
      injectParentPayActivity(activity);
    }
  }

  /**
   * Subcomponent for the all-words-test activity. The fragment builders and implementations nested
   * in it draw context, API service, audio manager and preferences from the outer component's
   * providers.
   */
  private final class AllWordTestSubcomponent implements AllWordTestActivitySubcomponent {
    private Provider<HmSubcomponent.Builder> hmFragmentProvider;

    private Provider<GfSubcomponent.Builder> gfFragmentProvider;

    private Provider<RsSubcomponent.Builder> rsFragmentProvider;

    private Provider<MgSubcomponent.Builder> mgFragmentProvider;

    private Provider<WqSubcomponent.Builder> wqFragmentProvider;

    private Provider<SfSubcomponent.Builder> sfFragmentProvider;

    private Provider<RcSubcomponent.Builder> rcFragmentProvider;

    private Provider<TbSubcomponent.Builder> tbFragmentProvider;

    private Provider<FlashcardWriteSubcomponent.Builder> flashcardWriteProvider;

    private Provider<LevelChangeSubcomponent.Builder> levelChangeFragmentProvider;

    /**
     * Builder for ClSubcomponent. The module falls back to a default instance, and the fragment
     * must be seeded before build.
     */
    private final class ClFragmentBuilder extends ClSubcomponent.Builder {
      private ClModule setModule;

      private ClFragment setSeedInstance;

      @Override
      public ClSubcomponent build() {
        // A module the caller never set is replaced by a default instance, so a missing module
        // never makes build fail. Only a missing fragment is an error.
        if (setModule == null) {
          this.setModule = new ClModule();
        }
        // Throws IllegalStateException naming the fragment class when seedInstance was never
        // called before build.
        if (setSeedInstance == null) {
          throw new IllegalStateException(ClFragment.class.getCanonicalName() + " must be set");
        }
        return new ClFragmentSubcomponentImplementation(this);
      }

      @Override
      public void seedInstance(ClFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.setSeedInstance = fragment;
      }
    }

    /**
     * Injects a flashcard write fragment. It supplies the base-exercise fields plus a presenter
     * whose color is set after construction.
     */
    private final class FlashcardWriteSubcomponentImplementation implements FlashcardWriteSubcomponent {
      private FlashcardWriteModule flashcardWriteModule;

      private FlashcardWriteFragment setSeedInstance;

      /**
       * None of these accessors cache their result. Each inject call asks the module again and
       * gets a fresh event handler, binders, view and presenter.
       */
      private GameEventHandler eventHandler() {
        return FlashcardWriteModule_EventHandlerFactory.eventHandler(flashcardWriteModule, setSeedInstance);
      }

      private TopicDataBinder topicDataBinder() {
        return FlashcardWriteModule_TopicDataBinderFactory.topicDataBinder(flashcardWriteModule, setSeedInstance);
      }

      private TopicEventBinder topicEventBinder() {
        return FlashcardWriteModule_TopicEventBinderFactory.topicEventBinder(flashcardWriteModule, setSeedInstance);
      }

      /**
       * The index is read from the seeded fragment through the module on every call.
       */
      private int index() {
        return flashcardWriteModule.provideIndex(setSeedInstance);
      }

      /**
       * The color is resolved on every call from the context held by the outer component, not from
       * the seeded fragment.
       */
      private int color() {
        return flashcardWriteModule.provideColor(AppComponent.this.contextProvider.get());
      }

      private FlashcardWriteView view() {
        return FlashcardWriteModule_ViewFactory.view(flashcardWriteModule, setSeedInstance);
      }

      private FlashcardWriteSubcomponentImplementation(FlashcardWriteBuilder builder) {
        initialize(builder);
      }

      /**
       * The presenter is constructed with only its view and receives its color afterwards through
       * member injection, so the presenter constructor cannot rely on the color being set.
       */
      private FlashcardWritePresenter presenter() {
        FlashcardWritePresenter presenter = FlashcardWritePresenter_Factory.newInstance(view());
        injectFlashcardWritePresenter(presenter);
        return presenter;
      }

      /**
       * Every value set here is built from the fragment stored by seedInstance, not from the
       * instance argument. Pass inject the same fragment that was seeded, or the binders, view and
       * presenter will point at a different fragment from the one receiving them.
       */
      private FlashcardWriteFragment injectFlashcardWriteFragment(FlashcardWriteFragment instance) {
        BaseExerciseFragment_MembersInjector.injectTopicDataBinder(instance, topicDataBinder());
        BaseExerciseFragment_MembersInjector.injectEventHandler(instance, eventHandler());
        BaseExerciseFragment_MembersInjector.injectTopicEventBinder(instance, topicEventBinder());
        // The index comes from the seeded fragment, so it matches the argument only when inject is
        // called on that same fragment.
        BaseExerciseFragment_MembersInjector.injectIndex(instance, index());
        BaseExerciseFragment_MembersInjector.injectAudioManager(instance, AppComponent.this.audioManagerProvider.get());
        // Each inject call builds a new presenter and view, so injecting twice replaces the
        // earlier presenter rather than reusing it.
        FlashcardWriteFragment_MembersInjector.injectPresenter(instance, presenter());
        return instance;
      }

      /**
       * Copies the module and fragment from the builder. build has already ensured that neither is
       * null, so the accessors below need no null checks.
       */
      private void initialize(FlashcardWriteBuilder builder) {
        this.flashcardWriteModule = builder.setModule;
        this.setSeedInstance = builder.setSeedInstance;
      }

      @Override
      public void inject(FlashcardWriteFragment fragment) {
        injectFlashcardWriteFragment(fragment);
      }

      private FlashcardWritePresenter injectFlashcardWritePresenter(FlashcardWritePresenter instance) {
        FlashcardWritePresenter_MembersInjector.injectColor(instance, color());
        return instance;
      }
    }

    /**
     * Builder for the flashcard write subcomponent. The module is optional and the fragment is
     * required.
     */
    private final class FlashcardWriteBuilder extends FlashcardWriteSubcomponent.Builder {
      private FlashcardWriteModule setModule;

      private FlashcardWriteFragment setSeedInstance;

      @Override
      public FlashcardWriteSubcomponent build() {
        // A module that was never set falls back to a default instance, so only a missing fragment
        // makes build fail.
        if (setModule == null) {
          this.setModule = new FlashcardWriteModule();
        }
        if (setSeedInstance == null) {
          throw new IllegalStateException(FlashcardWriteFragment.class.getCanonicalName() + " must be set");
        }
        return new FlashcardWriteSubcomponentImplementation(this);
      }

      @Override
      public void seedInstance(FlashcardWriteFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.setSeedInstance = fragment;
      }
    }

    /**
     * Injects a flashcard sentence study fragment with the base-exercise fields and a presenter
     * built directly around its view.
     */
    private final class FlashcardSentenceStudySubcomponentImplementation
        implements FlashcardSentenceStudySubcomponent {
      private FlashcardSentenceStudyModule flashcardSentenceStudyModule;

      private FlashcardSentenceStudyFragment setSeedInstance;

      private GameEventHandler eventHandler() {
        return FlashcardSentenceStudyModule_EventHandlerFactory.eventHandler(flashcardSentenceStudyModule,
            setSeedInstance);
      }

      private TopicDataBinder topicDataBinder() {
        return FlashcardSentenceStudyModule_TopicDataBinderFactory.topicDataBinder(flashcardSentenceStudyModule,
            setSeedInstance);
      }

      private TopicEventBinder topicEventBinder() {
        return FlashcardSentenceStudyModule_TopicEventBinderFactory.topicEventBinder(flashcardSentenceStudyModule,
            setSeedInstance);
      }

      private int index() {
        return flashcardSentenceStudyModule.provideIndex(setSeedInstance);
      }

      private FlashcardSentenceStudyView view() {
        return FlashcardSentenceStudyModule_ViewFactory.view(flashcardSentenceStudyModule, setSeedInstance);
      }

      private FlashcardSentenceStudySubcomponentImplementation(FlashcardSentenceStudyBuilder builder) {
        initialize(builder);
      }

      /**
       * This presenter is created with new and gets no member injection afterwards; the view is
       * the only thing it is given.
       */
      private FlashcardSentenceStudyPresenter presenter() {
        return new FlashcardSentenceStudyPresenter(view());
      }

      private void initialize(FlashcardSentenceStudyBuilder builder) {
        this.flashcardSentenceStudyModule = builder.setModule;
        this.setSeedInstance = builder.setSeedInstance;
      }

      private FlashcardSentenceStudyFragment injectFlashcardSentenceStudyFragment(
          FlashcardSentenceStudyFragment instance) {
        BaseExerciseFragment_MembersInjector.injectTopicDataBinder(instance, topicDataBinder());
        BaseExerciseFragment_MembersInjector.injectEventHandler(instance, eventHandler());
        BaseExerciseFragment_MembersInjector.injectTopicEventBinder(instance, topicEventBinder());
        BaseExerciseFragment_MembersInjector.injectIndex(instance, index());
        BaseExerciseFragment_MembersInjector.injectAudioManager(instance, AppComponent.this.audioManagerProvider.get());
        FlashcardSentenceStudyFragment_MembersInjector.injectPresenter(instance, presenter());
        return instance;
      }

      @Override
      public void inject(FlashcardSentenceStudyFragment fragment) {
        injectFlashcardSentenceStudyFragment(fragment);
      }
    }

    private final class FlashcardSentenceStudyBuilder extends FlashcardSentenceStudySubcomponent.Builder {
      private FlashcardSentenceStudyModule setModule;

      private FlashcardSentenceStudyFragment setSeedInstance;

      @Override
      public FlashcardSentenceStudySubcomponent build() {
        // A module that was never set falls back to a default instance, so only a missing fragment
        // makes build fail.
        if (setModule == null) {
          this.setModule = new FlashcardSentenceStudyModule();
        }
        if (setSeedInstance == null) {
          throw new IllegalStateException(FlashcardSentenceStudyFragment.class.getCanonicalName()
              + " must be set");
        }
        return new FlashcardSentenceStudySubcomponentImplementation(this);
      }

      @Override
      public void seedInstance(FlashcardSentenceStudyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.setSeedInstance = fragment;
      }
    }

    /**
     * Injects a flashcard word study fragment. The module and fragment come from the builder, and
     * only base-exercise fields are set.
     */
    private final class FlashcardWordStudySubcomponentImplementation implements FlashcardWordStudySubcomponent {
      private FlashcardWordStudyModule flashcardWordStudyModule;

      private FlashcardWordStudyFragment setSeedInstance;

      private TopicDataBinder topicDataBinder() {
        return FlashcardWordStudyModule_TopicDataBinderFactory.topicDataBinder(flashcardWordStudyModule, setSeedInstance);
      }

      private TopicEventBinder topicEventBinder() {
        return FlashcardWordStudyModule_TopicEventBinderFactory.topicEventBinder(flashcardWordStudyModule, setSeedInstance);
      }

      private int index() {
        return flashcardWordStudyModule.provideIndex(setSeedInstance);
      }

      private FlashcardWordStudySubcomponentImplementation(FlashcardWordStudyBuilder builder) {
        initialize(builder);
      }

      private GameEventHandler eventHandler() {
        return FlashcardWordStudyModule_EventHandlerFactory.eventHandler(flashcardWordStudyModule, setSeedInstance);
      }

      /**
       * This fragment gets only the shared base-exercise fields; no presenter or colors are
       * injected into it.
       */
      private FlashcardWordStudyFragment injectFlashcardWordStudyFragment(FlashcardWordStudyFragment instance) {
        BaseExerciseFragment_MembersInjector.injectTopicDataBinder(instance, topicDataBinder());
        BaseExerciseFragment_MembersInjector.injectEventHandler(instance, eventHandler());
        BaseExerciseFragment_MembersInjector.injectTopicEventBinder(instance, topicEventBinder());
        BaseExerciseFragment_MembersInjector.injectIndex(instance, index());
        BaseExerciseFragment_MembersInjector.injectAudioManager(instance, AppComponent.this.audioManagerProvider.get());
        return instance;
      }

      private void initialize(FlashcardWordStudyBuilder builder) {
        this.flashcardWordStudyModule = builder.setModule;
        this.setSeedInstance = builder.setSeedInstance;
      }

      @Override
      public void inject(FlashcardWordStudyFragment fragment) {
        injectFlashcardWordStudyFragment(fragment);
      }
    }

    private final class FlashcardWordStudyBuilder extends FlashcardWordStudySubcomponent.Builder {
      private FlashcardWordStudyModule setModule;

      private FlashcardWordStudyFragment setSeedInstance;

      @Override
      public FlashcardWordStudySubcomponent build() {
        // A module that was never set falls back to a default instance, so only a missing fragment
        // makes build fail.
        if (setModule == null) {
          this.setModule = new FlashcardWordStudyModule();
        }
        if (setSeedInstance == null) {
          throw new IllegalStateException(FlashcardWordStudyFragment.class.getCanonicalName() + " must be set");
        }
        return new FlashcardWordStudySubcomponentImplementation(this);
      }

      @Override
      public void seedInstance(FlashcardWordStudyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.setSeedInstance = fragment;
      }
    }

    /**
     * Injects an OrFragment. It supplies the base-exercise fields, a presenter, and four colors
     * resolved from the outer component's context.
     */
    private final class OrFragmentSubcomponentImplementation implements OrSubcomponent {
      private OrModule orFragmentModule;

      private OrFragment setSeedInstance;

      private TopicDataBinder topicDataBinder() {
        return OrModule_TopicDataBinderFactory.topicDataBinder(orFragmentModule, setSeedInstance);
      }

      private TopicEventBinder topicEventBinder() {
        return OrModule_TopicEventBinderFactory.topicEventBinder(orFragmentModule, setSeedInstance);
      }

      private int index() {
        return orFragmentModule.provideIndex(setSeedInstance);
      }

      private int rightColor() {
        return orFragmentModule.provideRightColor(AppComponent.this.contextProvider.get());
      }

      private int wrongColor() {
        return orFragmentModule.provideWrongColor(AppComponent.this.contextProvider.get());
      }

      private int normalColor() {
        return orFragmentModule.provideNormalColor(AppComponent.this.contextProvider.get());
      }

      private int selectedColor() {
        return orFragmentModule.provideSelectedColor(AppComponent.this.contextProvider.get());
      }

      /**
       * Construction comes before member injection here. Anything the presenter needs from the API
       * service or preferences must wait until after the constructor returns.
       */
      private OrPresenter presenter() {
        OrPresenter presenter = OrPresenter_Factory.newInstance(view());
        injectOrPresenter(presenter);
        return presenter;
      }

      private OrView view() {
        return OrModule_ViewFactory.view(orFragmentModule, setSeedInstance);
      }

      private OrFragmentSubcomponentImplementation(OrFragmentBuilder builder) {
        initialize(builder);
      }

      private GameEventHandler eventHandler() {
        return OrModule_EventHandlerFactory.eventHandler(orFragmentModule, setSeedInstance);
      }

      /**
       * Base-exercise fields are set first, then the fragment's own presenter and four colors.
       * Each color accessor looks the color up again from the context.
       */
      private OrFragment injectOrFragment(OrFragment instance) {
        BaseExerciseFragment_MembersInjector.injectTopicDataBinder(instance, topicDataBinder());
        BaseExerciseFragment_MembersInjector.injectEventHandler(instance, eventHandler());
        BaseExerciseFragment_MembersInjector.injectTopicEventBinder(instance, topicEventBinder());
        BaseExerciseFragment_MembersInjector.injectIndex(instance, index());
        BaseExerciseFragment_MembersInjector.injectAudioManager(instance, AppComponent.this.audioManagerProvider.get());
        // presenter() creates a new view and presenter on every inject call, then member-injects
        // the API service and preferences into that presenter.
        OrFragment_MembersInjector.injectPresenter(instance, presenter());
        OrFragment_MembersInjector.injectRightColor(instance, rightColor());
        OrFragment_MembersInjector.injectWrongColor(instance, wrongColor());
        OrFragment_MembersInjector.injectNormalColor(instance, normalColor());
        OrFragment_MembersInjector.injectSelectedColor(instance, selectedColor());
        return instance;
      }

      private void initialize(OrFragmentBuilder builder) {
        this.orFragmentModule = builder.setModule;
        this.setSeedInstance = builder.setSeedInstance;
      }

      @Override
      public void inject(OrFragment fragment) {
        injectOrFragment(fragment);
      }

      /**
       * The API service and preferences are set only after OrPresenter is constructed from its
       * view, so they are not available inside its constructor.
       */
      private OrPresenter injectOrPresenter(OrPresenter instance) {
        OrPresenter_MembersInjector.injectApiService(instance, AppComponent.this.apiServiceProvider.get());
        OrPresenter_MembersInjector.injectPreferences(instance, AppComponent.this.preferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder for OrSubcomponent. The module is optional and the fragment is required.
     */
    private final class OrFragmentBuilder extends OrSubcomponent.Builder {
      private OrModule setModule;

      private OrFragment setSeedInstance;

      @Override
      public OrSubcomponent build() {
        // A module that was never set falls back to a default instance, so only a missing fragment
        // makes build fail.
        if (setModule == null) {
          this.setModule = new OrModule();
        }
        if (setSeedInstance == null) {
          throw new IllegalStateException(OrFragment.class.getCanonicalName() + " must be set");
        }
        return new OrFragmentSubcomponentImplementation(this);
      }

      @Override
      public void seedInstance(OrFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.setSeedInstance = fragment;
      }
    }

    /**
     * Injects an LrFragment in the same way as OrFragment: base-exercise fields, a presenter, and
     * four context-resolved colors.
     */
    private final class LrFragmentSubcomponentImplementation implements LrSubcomponent {
      private LrModule lrFragmentModule;

      private LrFragment setSeedInstance;

      private TopicDataBinder topicDataBinder() {
        return LrModule_TopicDataBinderFactory.topicDataBinder(lrFragmentModule, setSeedInstance);
      }

      private TopicEventBinder topicEventBinder() {
        return LrModule_TopicEventBinderFactory.topicEventBinder(lrFragmentModule, setSeedInstance);
      }

      /**
       * The view is built first and handed to the constructor. The API service and preferences are
       * set only after the presenter exists.
       */
      private LrPresenter presenter() {
        LrPresenter presenter = LrPresenter_Factory.newInstance(view());
        injectLrPresenter(presenter);
        return presenter;
      }

      private int index() {
        return lrFragmentModule.provideIndex(setSeedInstance);
      }

      private int rightColor() {
        return lrFragmentModule.provideRightColor(AppComponent.this.contextProvider.get());
      }

      private int wrongColor() {
        return lrFragmentModule.provideWrongColor(AppComponent.this.contextProvider.get());
      }

      private int normalColor() {
        return lrFragmentModule.provideNormalColor(AppComponent.this.contextProvider.get());
      }

      private int selectedColor() {
        return lrFragmentModule.provideSelectedColor(AppComponent.this.contextProvider.get());
      }

      private LrView view() {
        return LrModule_ViewFactory.view(lrFragmentModule, setSeedInstance);
      }

      private LrFragmentSubcomponentImplementation(LrFragmentBuilder builder) {
        initialize(builder);
      }

      private GameEventHandler eventHandler() {
        return LrModule_EventHandlerFactory.eventHandler(lrFragmentModule, setSeedInstance);
      }

      /**
       * Base-exercise fields are set first, then the presenter and colors. Each call produces a
       * new presenter bound to the seeded fragment's view.
       */
      private LrFragment injectLrFragment(LrFragment instance) {
        BaseExerciseFragment_MembersInjector.injectTopicDataBinder(instance, topicDataBinder());
        BaseExerciseFragment_MembersInjector.injectEventHandler(instance, eventHandler());
        BaseExerciseFragment_MembersInjector.injectTopicEventBinder(instance, topicEventBinder());
        BaseExerciseFragment_MembersInjector.injectIndex(instance, index());
        BaseExerciseFragment_MembersInjector.injectAudioManager(instance, AppComponent.this.audioManagerProvider.get());
        LrFragment_MembersInjector.injectPresenter(instance, presenter());
        LrFragment_MembersInjector.injectRightColor(instance, rightColor());
        LrFragment_MembersInjector.injectWrongColor(instance, wrongColor());
        LrFragment_MembersInjector.injectNormalColor(instance, normalColor());
        LrFragment_MembersInjector.injectSelectedColor(instance, selectedColor());
        return instance;
      }

      private void initialize(LrFragmentBuilder builder) {
        this.lrFragmentModule = builder.setModule;
        this.setSeedInstance = builder.setSeedInstance;
      }

      @Override
      public void inject(LrFragment fragment) {
        injectLrFragment(fragment);
      }

      /**
       * The API service and preferences are set only after LrPresenter is constructed from its
       * view, so they are not available inside its constructor.
       */
      private LrPresenter injectLrPresenter(LrPresenter instance) {
        LrPresenter_MembersInjector.injectApiService(instance, AppComponent.this.apiServiceProvider.get());
        LrPresenter_MembersInjector.injectPreferences(instance, AppComponent.this.preferencesProvider.get());
        return instance;
      }
    }
  }
}
