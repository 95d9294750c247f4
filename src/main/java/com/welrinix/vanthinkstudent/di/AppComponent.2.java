package com.welrinix.vanthinkstudent.di;

import android.content.SharedPreferences;
import com.welrinix.vanthinkstudent.di.app.AppSettings;
import com.welrinix.vanthinkstudent.audio.fragment.ChyyFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ClFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ErrorPracticeFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;
import com.welrinix.vanthinkstudent.audio.fragment.FlashcardWriteFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.FrFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.GfFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.HmFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.LevelChangeFragmentCallback;
import com.welrinix.vanthinkstudent.exercise.game.di.ListenerRegistry;
import com.welrinix.vanthinkstudent.exercise.game.di.ListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.MgFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.PlFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.RcFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.RsFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.ShelterFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.TbFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.TyxtFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.TyxtItemFragmentCallback;
import com.welrinix.vanthinkstudent.audio.fragment.WqFragmentCallback;
import com.welrinix.vanthinkstudent.repository.AccountRepository;
import com.welrinix.vanthinkstudent.repository.RankRepository;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ShelterFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ShelterFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyModule_ProvideActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyModule_ProvideFragmentActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyModule_ProvideHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyView;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule_ProvideActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule_ProvideFragmentActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule_ProvideHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeView;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule_ProvideActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule_ProvideFragmentActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule_ProvideHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeView;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlModule_ProvideActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlModule_ProvideFragmentActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlModule_ProvideHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlPresenterFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlPresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlView;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtItemFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtItemFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtModule_ProvideActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtModule_ProvideFragmentActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtModule_ProvideHostFactory;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivityInjector;
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivityInjector;
import com.welrinix.vanthinkstudent.ui.special.SpecialTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Application-level component that holds the shared providers. Every nested builder and
 * subcomponent is an inner class, so each one reads these providers through the enclosing instance
 * rather than receiving its own copies.
 */
public final class AppComponent implements StuApplicationComponent {
    private Provider<RxBus> rxBusProvider;
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<RankRepository> rankRepositoryProvider;
    private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
    private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;
    private Provider<WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;
    private Provider<PersonalInfoActivitySubcomponent.Builder> personalInfoActivitySubcomponentBuilderProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<HomeworkActivitySubcomponent.Builder> homeworkActivitySubcomponentBuilderProvider;
    private Provider<BookDetailActivitySubcomponent.Builder> bookDetailActivitySubcomponentBuilderProvider;
    private Provider<okhttp3.OkHttpClient> httpClientProvider;

    private final class BookTestBankListActivitySubcomponentImpl implements BookTestBankListActivitySubcomponent {
        private BookTestBankListActivity injectBookTestBankListActivity(BookTestBankListActivity activity) {
            // The repository is fetched from the enclosing component's provider each time an
            // activity is injected.
            BookTestBankListActivityInjector.setLibraryRepository(activity, bookRepositoryProvider.get());
            return activity;
        }

        /**
         * The builder is accepted but not kept. This subcomponent holds no state and fetches its
         * only dependency from the enclosing component on every inject.
         */
        private BookTestBankListActivitySubcomponentImpl(BookTestBankListActivityBuilder builder) {}

        @Override
        public void inject(BookTestBankListActivity activity) {
            injectBookTestBankListActivity(activity);
        }
    }

    private final class SpecialTestBankListActivityBuilder extends SpecialTestBankListActivitySubcomponent.Builder {
        private SpecialTestBankListActivity activity;

        @Override
        public SpecialTestBankListActivitySubcomponent build() {
            // build() refuses to proceed until seedInstance has supplied an activity. The
            // exception message names the activity class so the missing seed can be traced.
            if (activity == null) {
                throw new IllegalStateException(SpecialTestBankListActivity.class.getCanonicalName() + " must be set");
            }
            return new SpecialTestBankListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SpecialTestBankListActivity activity) {
            // Rejects null immediately, so the only way to reach build() without an activity is to
            // skip this call.
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }
    }

    private final class SpecialListActivitySubcomponentImpl implements SpecialListActivitySubcomponent {
        private SpecialListActivity injectSpecialListActivity(SpecialListActivity activity) {
            // The repository is fetched from the enclosing component's provider each time an
            // activity is injected.
            SpecialListActivityInjector.setSpecialRepository(activity, specialRepositoryProvider.get());
            return activity;
        }

        /**
         * The builder is accepted but not kept. The repository is fetched from the enclosing
         * component on every inject, not once at construction.
         */
        private SpecialListActivitySubcomponentImpl(SpecialListActivityBuilder builder) {}

        @Override
        public void inject(SpecialListActivity activity) {
            injectSpecialListActivity(activity);
        }
    }

    private final class AllWordTestBuilder extends AllWordTestActivitySubcomponent.Builder {
        private AllWordTestActivity activity;

        @Override
        public AllWordTestActivitySubcomponent build() {
            // build() refuses to proceed until seedInstance has supplied an activity. seedInstance
            // itself rejects null, so this only trips when it was never called.
            if (activity == null) {
                throw new IllegalStateException(AllWordTestActivity.class.getCanonicalName() + " must be set");
            }
            return new AllWordTestSubcomponent(this);
        }

        @Override
        public void seedInstance(AllWordTestActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }
    }

    /**
     * Hosts one provider per exercise fragment kind plus the builders and subcomponents for those
     * fragments. Being an inner class, it and its nested classes reach AppComponent's providers
     * such as rxBusProvider and preferencesProvider directly.
     */
    private final class AllWordTestSubcomponent implements AllWordTestActivitySubcomponent {
        private Provider<HmFragmentCallback.HmFragmentCallbackBase> hmFragmentProvider;
        private Provider<GfFragmentCallback.GfFragmentCallbackBase> gfFragmentProvider;
        private Provider<RsFragmentCallback.RsFragmentCallbackBase> rsFragmentProvider;
        private Provider<MgFragmentCallback.MgFragmentCallbackBase> mgFragmentProvider;
        private Provider<WqFragmentCallback.WqFragmentCallbackBase> wqFragmentProvider;
        private Provider<RcFragmentCallback.RcFragmentCallbackBase> rcFragmentProvider;
        private Provider<TbFragmentCallback.TbFragmentCallbackBase> tbFragmentProvider;
        private Provider<FrFragmentCallback.FrFragmentCallbackBase> frFragmentProvider;
        private Provider<FlashcardWriteFragmentCallback.FlashcardWriteFragmentCallbackBase> flashcardWriteProvider;
        private Provider<LevelChangeFragmentCallback.LevelChangeFragmentCallbackBase> levelChangeFragmentProvider;

        private final class ClFragmentBuilder extends ClFragmentCallback.ClFragmentCallbackBase {
            private ClModule fragmentModule;
            private ClFragment fragment;

            @Override
            public ClFragmentCallback build() {
                // the module is created on demand when none was supplied
                if (fragmentModule == null) {
                    fragmentModule = new ClModule();
                }
                // The fragment check runs after the module default, so a missing fragment throws
                // even when a module was prepared.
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

        private final class PlFragmentSubcomponentImpl implements PlFragmentCallback {
            private PlModule fragmentModule;
            private PlFragment fragment;

            private ListenerRegistry listenerRegistry() {
                // Flow control is the registry produced from the module and seeded fragment. A new
                // one is made on each call.
                return PlModule_ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule, fragment);
            }

            private ListenerUnregistry listenerUnregistry() {
                // The result observer is the unregistry produced from the module and seeded
                // fragment. A new one is made on each call.
                return PlModule_ProvideHostFactory.provideHost(fragmentModule, fragment);
            }

            /**
             * The index comes from an instance method on the module, not a static factory. It is
             * read again on every inject.
             */
            private int exerciseIndex() {
                return fragmentModule.provideIndex(fragment);
            }

            private PlPresenter createPresenter() {
                // The presenter is constructed around a fresh view and only then given its
                // preferences. Its constructor therefore cannot rely on preferences being set.
                PlPresenter presenter = PlPresenterFactory.newInstance(createView());
                injectPlPresenter(presenter);
                return presenter;
            }

            private PlView createView() {
                // Each call yields a new view, so the presenter and any other caller never share
                // one instance.
                return PlModule_ProvideViewFactory.provideView(fragmentModule, fragment);
            }

            private PlFragmentSubcomponentImpl(PlFragmentBuilder builder) {
                initialize(builder);
            }

            private ExerciseProvider createExerciseProvider() {
                // The content provider is produced anew from the module and seeded fragment each
                // time inject runs.
                return PlModule_ProvideActivityFactory.provideActivity(fragmentModule, fragment);
            }

            /**
             * Every dependency below is computed from the fragment seeded into the builder, not
             * from the parameter. Call inject with the same instance that was passed to
             * seedInstance, or it will receive collaborators bound to the seeded fragment.
             */
            private PlFragment injectPlFragment(PlFragment fragment) {
                BaseExerciseFragmentInjector.setFlowControl(fragment, listenerRegistry());
                BaseExerciseFragmentInjector.setContentProvider(fragment, createExerciseProvider());
                BaseExerciseFragmentInjector.setResultObserver(fragment, listenerUnregistry());
                BaseExerciseFragmentInjector.setIndex(fragment, exerciseIndex());
                BaseExerciseFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                // The presenter is set after all base exercise fields. Each inject call builds a
                // new presenter and view, so injecting the same fragment twice replaces the
                // earlier pair.
                PlFragmentInjector.setPresenter(fragment, createPresenter());
                return fragment;
            }

            private void initialize(PlFragmentBuilder builder) {
                // The module and fragment references are copied once here. Reassigning the
                // builder's fields after build() does not affect this instance.
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(PlFragment fragment) {
                injectPlFragment(fragment);
            }

            private PlPresenter injectPlPresenter(PlPresenter presenter) {
                // Preferences are taken from the application-level provider at the moment of
                // injection, not when the subcomponent was built.
                PlPresenterInjector.setPreferences(presenter, preferencesProvider.get());
                return presenter;
            }
        }

        private final class PlFragmentBuilder extends PlFragmentCallback.PlFragmentCallbackBase {
            private PlModule fragmentModule;
            private PlFragment fragment;

            @Override
            public PlFragmentCallback build() {
                // A default module is filled in before the fragment check. A build() that throws
                // for a missing fragment still leaves this default behind.
                if (fragmentModule == null) {
                    fragmentModule = new PlModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(PlFragment.class.getCanonicalName() + " must be set");
                }
                return new PlFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PlFragment fragment) {
                // Null is rejected here, so the null check in build() only fires when seedInstance
                // was never called.
                Preconditions.checkNotNull(fragment);
                this.fragment = fragment;
            }
        }

        private final class TyxtItemFragmentSubcomponentImpl implements TyxtItemFragmentCallback {
            private TyxtItemFragment injectTyxtItemFragment(TyxtItemFragment fragment) {
                // This fragment only gets the event bus. It takes none of the base exercise fields
                // such as index, flow control or content provider.
                TyxtItemFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                return fragment;
            }

            /**
             * The builder and its seeded fragment are not kept. Injection depends only on the
             * parameter passed to inject.
             */
            private TyxtItemFragmentSubcomponentImpl(TyxtItemFragmentBuilder builder) {}

            @Override
            public void inject(TyxtItemFragment fragment) {
                injectTyxtItemFragment(fragment);
            }
        }

        private final class TyxtItemFragmentBuilder extends TyxtItemFragmentCallback.TyxtItemFragmentCallbackBase {
            private TyxtItemFragment fragment;

            @Override
            public TyxtItemFragmentCallback build() {
                // This builder has no module to default, so the seeded fragment is its only
                // requirement.
                if (fragment == null) {
                    throw new IllegalStateException(TyxtItemFragment.class.getCanonicalName() + " must be set");
                }
                return new TyxtItemFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TyxtItemFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Unlike the sibling exercise subcomponents, this one sets only the base exercise fields
         * and injects no presenter.
         */
        private final class TyxtFragmentSubcomponentImpl implements TyxtFragmentCallback {
            private TyxtModule fragmentModule;
            private TyxtFragment fragment;

            private ListenerRegistry listenerRegistry() {
                return TyxtModule_ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule, fragment);
            }

            private ListenerUnregistry listenerUnregistry() {
                return TyxtModule_ProvideHostFactory.provideHost(fragmentModule, fragment);
            }

            private int exerciseIndex() {
                return fragmentModule.provideIndex(fragment);
            }

            private TyxtFragmentSubcomponentImpl(TyxtFragmentBuilder builder) {
                initialize(builder);
            }

            private ExerciseProvider createExerciseProvider() {
                return TyxtModule_ProvideActivityFactory.provideActivity(fragmentModule, fragment);
            }

            /**
             * The helpers here read the seeded fragment field rather than the parameter, so inject
             * expects the instance that was seeded.
             */
            private TyxtFragment injectTyxtFragment(TyxtFragment fragment) {
                BaseExerciseFragmentInjector.setFlowControl(fragment, listenerRegistry());
                BaseExerciseFragmentInjector.setContentProvider(fragment, createExerciseProvider());
                BaseExerciseFragmentInjector.setResultObserver(fragment, listenerUnregistry());
                BaseExerciseFragmentInjector.setIndex(fragment, exerciseIndex());
                BaseExerciseFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                return fragment;
            }

            private void initialize(TyxtFragmentBuilder builder) {
                // The module and fragment references are copied once here. Later changes to the
                // builder do not reach this instance.
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(TyxtFragment fragment) {
                injectTyxtFragment(fragment);
            }
        }

        private final class TyxtFragmentBuilder extends TyxtFragmentCallback.TyxtFragmentCallbackBase {
            private TyxtModule fragmentModule;
            private TyxtFragment fragment;

            @Override
            public TyxtFragmentCallback build() {
                // A default module is filled in before the fragment check, as with the other
                // exercise builders.
                if (fragmentModule == null) {
                    fragmentModule = new TyxtModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(TyxtFragment.class.getCanonicalName() + " must be set");
                }
                return new TyxtFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TyxtFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.fragment = fragment;
            }
        }

        private final class LevelChangeFragmentSubcomponentImpl implements LevelChangeFragmentCallback {
            private LevelChangeModule fragmentModule;
            private LevelChangeFragment fragment;

            private ExerciseProvider createExerciseProvider() {
                return LevelChangeModule_ProvideActivityFactory.provideActivity(fragmentModule, fragment);
            }

            private ListenerUnregistry listenerUnregistry() {
                return LevelChangeModule_ProvideHostFactory.provideHost(fragmentModule, fragment);
            }

            private ListenerRegistry listenerRegistry() {
                return LevelChangeModule_ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule, fragment);
            }

            private int exerciseIndex() {
                return fragmentModule.provideIndex(fragment);
            }

            private LevelChangeView createView() {
                return LevelChangeModule_ProvideViewFactory.provideView(fragmentModule, fragment);
            }

            private LevelChangeFragmentSubcomponentImpl(LevelChangeFragmentBuilder builder) {
                initialize(builder);
            }

            /**
             * The helpers read the seeded fragment field rather than the parameter, so inject
             * expects the instance that was seeded.
             */
            private LevelChangeFragment injectLevelChangeFragment(LevelChangeFragment fragment) {
                BaseExerciseFragmentInjector.setFlowControl(fragment, listenerRegistry());
                BaseExerciseFragmentInjector.setContentProvider(fragment, createExerciseProvider());
                BaseExerciseFragmentInjector.setResultObserver(fragment, listenerUnregistry());
                BaseExerciseFragmentInjector.setIndex(fragment, exerciseIndex());
                BaseExerciseFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                LevelChangeFragmentInjector.setPresenter(fragment, createPresenter());
                // This fragment also receives the rank repository, set after its presenter.
                LevelChangeFragmentInjector.setRankRepository(fragment, rankRepositoryProvider.get());
                return fragment;
            }

            private LevelChangePresenter createPresenter() {
                // The presenter is built directly around a fresh view with no member injection
                // afterwards. Any dependency it needs must come through that view.
                return new LevelChangePresenter(createView());
            }

            private void initialize(LevelChangeFragmentBuilder builder) {
                // The module and fragment references are copied once here. Later changes to the
                // builder do not reach this instance.
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(LevelChangeFragment fragment) {
                injectLevelChangeFragment(fragment);
            }
        }

        private final class LevelChangeFragmentBuilder extends LevelChangeFragmentCallback.LevelChangeFragmentCallbackBase {
            private LevelChangeModule fragmentModule;
            private LevelChangeFragment fragment;

            @Override
            public LevelChangeFragmentCallback build() {
                // A default module is filled in before the fragment check, as with the other
                // exercise builders.
                if (fragmentModule == null) {
                    fragmentModule = new LevelChangeModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(LevelChangeFragment.class.getCanonicalName() + " must be set");
                }
                return new LevelChangeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LevelChangeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.fragment = fragment;
            }
        }

        private final class ErrorPracticeFragmentSubcomponentImpl implements ErrorPracticeFragmentCallback {
            private ErrorPracticeModule fragmentModule;
            private ErrorPracticeFragment fragment;

            private ExerciseProvider createExerciseProvider() {
                return ErrorPracticeModule_ProvideActivityFactory.provideActivity(fragmentModule, fragment);
            }

            private ListenerRegistry listenerRegistry() {
                return ErrorPracticeModule_ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule, fragment);
            }

            private ListenerUnregistry listenerUnregistry() {
                return ErrorPracticeModule_ProvideHostFactory.provideHost(fragmentModule, fragment);
            }

            private int exerciseIndex() {
                return fragmentModule.provideIndex(fragment);
            }

            private ErrorPracticeView createView() {
                return ErrorPracticeModule_ProvideViewFactory.provideView(fragmentModule, fragment);
            }

            private ErrorPracticeFragmentSubcomponentImpl(ErrorPracticeFragmentBuilder builder) {
                initialize(builder);
            }

            private ErrorPracticePresenter createPresenter() {
                // The presenter is built directly around a fresh view with no member injection
                // afterwards.
                return new ErrorPracticePresenter(createView());
            }

            /**
             * The helpers read the seeded fragment field rather than the parameter, so inject
             * expects the instance that was seeded.
             */
            private ErrorPracticeFragment injectErrorPracticeFragment(ErrorPracticeFragment fragment) {
                BaseExerciseFragmentInjector.setFlowControl(fragment, listenerRegistry());
                BaseExerciseFragmentInjector.setContentProvider(fragment, createExerciseProvider());
                BaseExerciseFragmentInjector.setResultObserver(fragment, listenerUnregistry());
                BaseExerciseFragmentInjector.setIndex(fragment, exerciseIndex());
                BaseExerciseFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                ErrorPracticeFragmentInjector.setPresenter(fragment, createPresenter());
                return fragment;
            }

            private void initialize(ErrorPracticeFragmentBuilder builder) {
                // The module and fragment references are copied once here. Later changes to the
                // builder do not reach this instance.
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(ErrorPracticeFragment fragment) {
                injectErrorPracticeFragment(fragment);
            }
        }

        private final class ErrorPracticeFragmentBuilder extends ErrorPracticeFragmentCallback.ErrorPracticeFragmentCallbackBase {
            private ErrorPracticeModule fragmentModule;
            private ErrorPracticeFragment fragment;

            @Override
            public ErrorPracticeFragmentCallback build() {
                // A default module is filled in before the fragment check, as with the other
                // exercise builders.
                if (fragmentModule == null) {
                    fragmentModule = new ErrorPracticeModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(ErrorPracticeFragment.class.getCanonicalName() + " must be set");
                }
                return new ErrorPracticeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ErrorPracticeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.fragment = fragment;
            }
        }

        private final class ShelterFragmentSubcomponentImpl implements ShelterFragmentCallback {
            private ShelterFragment injectShelterFragment(ShelterFragment fragment) {
                // Only the account repository is supplied. None of the base exercise fields are
                // set on this fragment.
                ShelterFragmentInjector.setAccountRepository(fragment, accountRepositoryProvider.get());
                return fragment;
            }

            /**
             * The builder and its seeded fragment are not kept. Injection depends only on the
             * parameter passed to inject.
             */
            private ShelterFragmentSubcomponentImpl(ShelterFragmentBuilder builder) {}

            @Override
            public void inject(ShelterFragment fragment) {
                injectShelterFragment(fragment);
            }
        }

        private final class ShelterFragmentBuilder extends ShelterFragmentCallback.ShelterFragmentCallbackBase {
            private ShelterFragment fragment;

            @Override
            public ShelterFragmentCallback build() {
                // This builder has no module to default, so the seeded fragment is its only
                // requirement.
                if (fragment == null) {
                    throw new IllegalStateException(ShelterFragment.class.getCanonicalName() + " must be set");
                }
                return new ShelterFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ShelterFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.fragment = fragment;
            }
        }

        private final class ChyyFragmentSubcomponentImpl implements ChyyFragmentCallback {
            private ChyyModule fragmentModule;
            private ChyyFragment fragment;

            private ExerciseProvider createExerciseProvider() {
                return ChyyModule_ProvideActivityFactory.provideActivity(fragmentModule, fragment);
            }

            private ListenerRegistry listenerRegistry() {
                return ChyyModule_ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule, fragment);
            }

            private ListenerUnregistry listenerUnregistry() {
                return ChyyModule_ProvideHostFactory.provideHost(fragmentModule, fragment);
            }

            private int exerciseIndex() {
                return fragmentModule.provideIndex(fragment);
            }

            private ChyyView createView() {
                return ChyyModule_ProvideViewFactory.provideView(fragmentModule, fragment);
            }

            private ChyyFragmentSubcomponentImpl(ChyyFragmentBuilder builder) {
                initialize(builder);
            }

            private ChyyPresenter createPresenter() {
                // The presenter is built directly around a fresh view with no member injection
                // afterwards.
                return new ChyyPresenter(createView());
            }

            /**
             * The helpers read the seeded fragment field rather than the parameter, so inject
             * expects the instance that was seeded.
             */
            private ChyyFragment injectChyyFragment(ChyyFragment fragment) {
                BaseExerciseFragmentInjector.setFlowControl(fragment, listenerRegistry());
                BaseExerciseFragmentInjector.setContentProvider(fragment, createExerciseProvider());
                BaseExerciseFragmentInjector.setResultObserver(fragment, listenerUnregistry());
                BaseExerciseFragmentInjector.setIndex(fragment, exerciseIndex());
                BaseExerciseFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                ChyyFragmentInjector.setPresenter(fragment, createPresenter());
                return fragment;
            }

            private void initialize(ChyyFragmentBuilder builder) {
                // The module and fragment references are copied once here. Later changes to the
                // builder do not reach this instance.
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(ChyyFragment fragment) {
                injectChyyFragment(fragment);
            }
        }

        private final class ChyyFragmentBuilder extends ChyyFragmentCallback.ChyyFragmentCallbackBase {
            private ChyyModule fragmentModule;
            private ChyyFragment fragment;

            @Override
            public ChyyFragmentCallback build() {
                // A default module is filled in before the fragment check, as with the other
                // exercise builders.
                if (fragmentModule == null) {
                    fragmentModule = new ChyyModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(ChyyFragment.class.getCanonicalName() + " must be set");
                }
                return new ChyyFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChyyFragment fragment) {
                Preconditions.checkNotNull(fragment);
                this.fragment = fragment;
            }
        }
    }
}
