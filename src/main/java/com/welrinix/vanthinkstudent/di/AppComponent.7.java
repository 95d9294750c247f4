package com.welrinix.vanthinkstudent.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.welrinix.student.wxapi.WXPayEntryActivity;
import com.welrinix.vanthinkstudent.base.FragmentInjectorSetter;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.library.activity.WebFragmentSubcomponent;
import com.welrinix.vanthinkstudent.library.fragment.WebFragment;
import com.welrinix.vanthinkstudent.library.manager.AudioService;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.repository.InfoRepository;
import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.ui.homework.gameweb.GameWebActivity;
import com.welrinix.vanthinkstudent.ui.homework.gameweb.GameWebActivityMembersInjector;
import com.welrinix.vanthinkstudent.ui.homework.gameweb.GameWebComponent;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivity;
import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity;
import com.welrinix.vanthinkstudent.ui.listening.RankActivity;
import com.welrinix.vanthinkstudent.ui.pay.ParentPayActivity;
import com.welrinix.vanthinkstudent.ui.pay.ParentPayActivityInjector;
import com.welrinix.vanthinkstudent.ui.pay.PayActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayActivityInjector;
import com.welrinix.vanthinkstudent.ui.pay.PayChoiceActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayChoiceActivityInjector;
import com.welrinix.vanthinkstudent.ui.pay.PayGuideActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayGuideActivityInjector;
import com.welrinix.vanthinkstudent.ui.pay.PayResultActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayResultActivityInjector;
import com.welrinix.vanthinkstudent.ui.profile.info.InfoPresenter;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoActivity;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoActivityInjector;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoBinder;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoModule;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoView;
import com.welrinix.vanthinkstudent.ui.profile.personset.SettingActivity;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.hint.WordbookHintActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.hint.WordbookHintInjector;
import com.welrinix.vanthinkstudent.utils.PictureUtilActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Dagger component that wires the application's activity, service and fragment injectors.
public final class AppComponent implements StuApplicationComponent {

    /**
     * Supplies the RxBus handed to PayChoiceActivity as its listener and to GameWebActivity as its
     * presenter. The field name does not match the type it holds.
     */
    private Provider<RxBus> audioManagerProvider;

    /**
     * One PayRepository source shared by every pay screen: PayGuide, PayChoice, Pay, ParentPay and
     * PayResult. get() is called on each injection.
     */
    private Provider<PayRepository> payRepository;

    /**
     * Supplies the ExerciseRepository that WordbookHintActivity receives as its presenter.
     */
    private Provider<ExerciseRepository> listeningRepositoryProvider;

    private Provider<SettingActivitySubcomponent.Builder> settingBuilderProvider;

    /**
     * Despite its name, this provider yields NoticeInfoSubcomponent builders and is registered
     * under NoticeInfoActivity in the injector maps.
     */
    private Provider<NoticeInfoSubcomponent.Builder> bookTestBankListBuilderProvider;

    private Provider<WebActivitySubcomponent.Builder> webBuilderProvider;

    private Provider<GameWebSubcomponent.Builder> gameWebBuilderProvider;

    private Provider<PayGuideActivitySubcomponent.Builder> payGuideBuilderProvider;

    private Provider<PayChoiceActivitySubcomponent.Builder> payChoiceBuilderProvider;

    private Provider<PayActivitySubcomponent.Builder> payBuilderProvider;

    private Provider<WxPayEntrySubcomponent.Builder> wxPayBuilderProvider;

    private Provider<WordbookHintActivitySubcomponent.Builder> wordbookHintBuilderProvider;

    private Provider<MyReadSubcomponent.Builder> myReadBuilderProvider;

    /**
     * Despite its name, this provider yields BookTestBankListSubcomponent builders and is
     * registered under BookTestBankListActivity.
     */
    private Provider<BookTestBankListSubcomponent.Builder> activityInjectorProvider;

    private Provider<okhttp3.OkHttpClient> appSettingsProvider;

    /**
     * Builder for the AllWordTestActivity injector. The activity must be seeded before build(),
     * otherwise build() throws IllegalStateException.
     */
    private final class AllWordTestSubcomponentBuilder
            extends AllWordTestActivitySubcomponent.Builder {
        private AllWordTestActivity allWordTestActivity;


        @Override
        public AllWordTestActivitySubcomponent build() {
            // This check only catches a missing seedInstance call. A null argument is already
            // rejected by checkNotNull in seedInstance.
            if (allWordTestActivity == null) {
                throw new IllegalStateException(
                        AllWordTestActivity.class.getCanonicalName() + " must be set");
            }
            return new AllWordTestSubcomponent(this);
        }

        @Override
        public void seedInstance(AllWordTestActivity instance) {
            // A null instance fails here with a NullPointerException, so the field is only ever
            // null when seedInstance was never called.
            this.allWordTestActivity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the FragmentContainerActivity injector. It follows the same seed-then-build rule
     * as the other builders.
     */
    private final class FragmentContainerSubcomponentBuilder
            extends FragmentContainerSubcomponent.Builder {
        private FragmentContainerActivity fragmentContainerActivity;

        @Override
        public void seedInstance(FragmentContainerActivity activity) {
            this.fragmentContainerActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public FragmentContainerSubcomponent build() {
            if (fragmentContainerActivity == null) {
                throw new IllegalStateException(
                        FragmentContainerActivity.class.getCanonicalName() + " must be set");
            }
            return new FragmentContainerSubcomponentImpl(this);
        }
    }

    /**
     * Gives FragmentContainerActivity a fragment injector and nothing else. Its fragments are
     * resolved through the component-wide activityInjectorMap(), not through a map of its own.
     */
    private final class FragmentContainerSubcomponentImpl
            implements FragmentContainerSubcomponent {
        private FragmentContainerSubcomponentImpl(FragmentContainerSubcomponentBuilder builder) {

        }

        private FragmentContainerActivity injectActivity(FragmentContainerActivity instance) {
            // Each injection builds a new dispatching injector. A fragment whose concrete class
            // has no entry in the map cannot be injected through it.
            FragmentInjectorSetter.setFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(FragmentContainerActivity activity) {
            injectActivity(activity);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Only the class-keyed map carries bindings. The three further maps are passed empty.
            return DispatchingAndroidInjector_Factory.a(activityInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }
    }

    private final class WordbookHintActivityBuilder extends WordbookHintActivitySubcomponent.Builder {
        private WordbookHintActivity wordbookHintActivity;

        @Override
        public void seedInstance(WordbookHintActivity instance) {
            this.wordbookHintActivity = Preconditions.checkNotNull(instance);
        }

        @Override
        public WordbookHintActivitySubcomponent build() {
            if (wordbookHintActivity == null) {
                throw new IllegalStateException(WordbookHintActivity.class.getCanonicalName() + " must be set");
            }
            return new WordbookHintSubcomponentImpl(this);
        }
    }

    /**
     * WordbookHintActivity receives an ExerciseRepository in its presenter slot.
     */
    private final class WordbookHintSubcomponentImpl implements WordbookHintActivitySubcomponent {
        private WordbookHintSubcomponentImpl(WordbookHintActivityBuilder builder) {
        }

        private WordbookHintActivity injectActivity(WordbookHintActivity instance) {
            WordbookHintInjector.injectPresenter(instance, listeningRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(WordbookHintActivity activity) {
            injectActivity(activity);
        }
    }

    private final class PictureUtilSubcomponentBuilder
            extends PictureUtilActivitySubcomponent.Builder {
        private PictureUtilActivity pictureUtilActivity;

        @Override
        public void seedInstance(PictureUtilActivity activity) {
            this.pictureUtilActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public PictureUtilActivitySubcomponent build() {
            if (pictureUtilActivity == null) {
                throw new IllegalStateException(
                        PictureUtilActivity.class.getCanonicalName() + " must be set");
            }
            return new PictureUtilActivityInjector(this);
        }
    }

    /**
     * Registered so that dispatching finds an injector for PictureUtilActivity. inject() leaves
     * the activity unchanged.
     */
    private final class PictureUtilActivityInjector
            implements PictureUtilActivitySubcomponent {
        private PictureUtilActivityInjector(PictureUtilSubcomponentBuilder builder) {

        }


        /**
         * Nothing is injected. The binding exists only so the lookup by class succeeds instead of
         * failing.
         */
        @Override
        public void inject(PictureUtilActivity activity) {

        }
    }

    private final class WXPayEntrySubcomponentBuilder extends WxPayEntrySubcomponent.Builder {
        private WXPayEntryActivity wxPayEntryActivity;

        @Override
        public void seedInstance(WXPayEntryActivity activity) {
            this.wxPayEntryActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public WxPayEntrySubcomponent build() {
            if (wxPayEntryActivity == null) {
                throw new IllegalStateException(
                        WXPayEntryActivity.class.getCanonicalName() + " must be set");
            }
            return new WXPayEntrySubcomponentImpl(this);
        }
    }

    private final class PayResultSubcomponentBuilder
            extends PayResultActivitySubcomponent.Builder {
        private PayResultActivity payResultActivity;

        @Override
        public void seedInstance(PayResultActivity activity) {
            this.payResultActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public PayResultActivitySubcomponent build() {
            if (payResultActivity == null) {
                throw new IllegalStateException(
                        PayResultActivity.class.getCanonicalName() + " must be set");
            }
            return new PayResultSubcomponentImpl(this);
        }
    }

    private final class PayResultSubcomponentImpl
            implements PayResultActivitySubcomponent {
        private PayResultSubcomponentImpl(PayResultSubcomponentBuilder builder) {

        }

        private PayResultActivity injectActivity(PayResultActivity instance) {
            PayResultActivityInjector.inject(instance, payRepository.get());
            return instance;
        }

        @Override
        public void inject(PayResultActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * As with PictureUtilActivity, WXPayEntryActivity is registered but inject() sets no members.
     */
    private final class WXPayEntrySubcomponentImpl
            implements WxPayEntrySubcomponent {
        private WXPayEntrySubcomponentImpl(WXPayEntrySubcomponentBuilder builder) {

        }


        @Override
        public void inject(WXPayEntryActivity activity) {

        }
    }

    /**
     * Builder for the ParentPayActivity injector. The field name does not match the seeded type.
     */
    private final class ParentPaySubcomponentBuilder
            extends ParentPaySubcomponent.Builder {
        private ParentPayActivity adapterActivity;

        @Override
        public void seedInstance(ParentPayActivity activity) {
            this.adapterActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public ParentPaySubcomponent build() {
            if (adapterActivity == null) {
                throw new IllegalStateException(
                        ParentPayActivity.class.getCanonicalName() + " must be set");
            }
            return new ParentPayInjector(this);
        }
    }

    private final class ParentPayInjector
            implements ParentPaySubcomponent {
        private ParentPayInjector(ParentPaySubcomponentBuilder builder) {

        }

        private ParentPayActivity injectActivity(ParentPayActivity instance) {
            ParentPayActivityInjector.inject(instance, payRepository.get());
            return instance;
        }

        @Override
        public void inject(ParentPayActivity activity) {
            injectActivity(activity);
        }
    }

    private final class PaySubcomponentBuilder extends PayActivitySubcomponent.Builder {
        private PayActivity payActivity;

        @Override
        public void seedInstance(PayActivity activity) {
            this.payActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public PayActivitySubcomponent build() {
            if (payActivity == null) {
                throw new IllegalStateException(PayActivity.class.getCanonicalName() + " must be set");
            }
            return new PaySubcomponentImpl(this);
        }
    }

    private final class PaySubcomponentImpl implements PayActivitySubcomponent {
        private PaySubcomponentImpl(PaySubcomponentBuilder builder) {

        }

        private PayActivity injectActivity(PayActivity instance) {
            PayActivityInjector.inject(instance, payRepository.get());
            return instance;
        }

        @Override
        public void inject(PayActivity activity) {
            injectActivity(activity);
        }
    }

    private final class PayChoiceSubcomponentBuilder extends PayChoiceActivitySubcomponent.Builder {
        private PayChoiceActivity payChoiceActivity;

        @Override
        public void seedInstance(PayChoiceActivity activity) {
            this.payChoiceActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public PayChoiceActivitySubcomponent build() {
            if (payChoiceActivity == null) {
                throw new IllegalStateException(PayChoiceActivity.class.getCanonicalName() + " must be set");
            }
            return new PayChoiceSubcomponentImpl(this);
        }
    }

    /**
     * PayChoiceActivity is the only pay screen with two members injected: an RxBus listener and a
     * PayRepository presenter.
     */
    private final class PayChoiceSubcomponentImpl implements PayChoiceActivitySubcomponent {
        private PayChoiceSubcomponentImpl(PayChoiceSubcomponentBuilder builder) {

        }

        private PayChoiceActivity injectActivity(PayChoiceActivity instance) {
            // Both providers are queried on every injection. Whether the same instances come back
            // depends on how those providers are bound.
            PayChoiceActivityInjector.injectListener(instance, audioManagerProvider.get());
            PayChoiceActivityInjector.injectPresenter(instance, payRepository.get());
            return instance;
        }

        @Override
        public void inject(PayChoiceActivity activity) {
            injectActivity(activity);
        }
    }

    private final class PayGuideSubcomponentBuilder extends PayGuideActivitySubcomponent.Builder {
        private PayGuideActivity payGuideActivity;

        @Override
        public void seedInstance(PayGuideActivity activity) {
            this.payGuideActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public PayGuideActivitySubcomponent build() {
            if (payGuideActivity == null) {
                throw new IllegalStateException(PayGuideActivity.class.getCanonicalName() + " must be set");
            }
            return new PayGuideSubcomponentImpl(this);
        }
    }

    private final class PayGuideSubcomponentImpl implements PayGuideActivitySubcomponent {
        private PayGuideSubcomponentImpl(PayGuideSubcomponentBuilder builder) {

        }

        private PayGuideActivity injectActivity(PayGuideActivity instance) {
            PayGuideActivityInjector.inject(instance, payRepository.get());
            return instance;
        }

        @Override
        public void inject(PayGuideActivity activity) {
            injectActivity(activity);
        }
    }

    private final class GameWebSubcomponentBuilder extends GameWebSubcomponent.Builder {
        private GameWebActivity gameWebActivity;

        @Override
        public void seedInstance(GameWebActivity activity) {
            this.gameWebActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public GameWebSubcomponent build() {
            if (gameWebActivity == null) {
                throw new IllegalStateException(GameWebActivity.class.getCanonicalName() + " must be set");
            }
            return new GameWebSubcomponentImpl(this);
        }
    }

    /**
     * Injector for GameWebActivity. It owns its own WebFragment builder provider, so fragments
     * hosted here are built through GameWebComponent and not through the WebActivity variant.
     */
    private final class GameWebSubcomponentImpl implements GameWebSubcomponent {
        private Provider<GameWebComponent.Builder> webFragmentBuilderProvider;

        private GameWebSubcomponentImpl(GameWebSubcomponentBuilder builder) {
            // The builder provider must exist before providesMap() is read. providesMap() runs
            // only at inject time, after construction has finished.
            initialize(builder);
        }

        private void initialize(final GameWebSubcomponentBuilder builder) {
            // get() hands out a new builder each time. The builders hold the seeded fragment as
            // state, so one must not be shared between two fragments.
            this.webFragmentBuilderProvider =
                    new Provider<GameWebComponent.Builder>() {
                        @Override
                        public GameWebComponent.Builder get() {
                            return new WebFragmentSubcomponentBuilder();
                        }
                    };
        }

        private GameWebActivity injectActivity(GameWebActivity instance) {
            // The fragment injector is set before the presenter. Both are fresh per injection.
            FragmentInjectorSetter.setFragmentInjector(instance, fragmentInjector());
            GameWebActivityMembersInjector.injectPresenter(instance, audioManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(GameWebActivity activity) {
            injectActivity(activity);
        }

        /**
         * A new map and a new dispatching injector are created on every call. Nothing is cached
         * between activities.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.a(providesMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * Keys are the concrete classes being injected. An instance whose exact class has no key
         * here gets no injector. Apart from WebFragment, the entries repeat the component-level
         * bindings.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> providesMap() {
            // The expected size of 24 equals the entries put below: 23 component-level bindings
            // plus WebFragment. Keep the two in step when adding or removing a line.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24)
                    .put(SettingActivity.class, (Provider) settingBuilderProvider)
                    .put(
                            NoticeInfoActivity.class, (Provider) bookTestBankListBuilderProvider)
                    .put(
                            WebActivity.class, (Provider) webBuilderProvider)
                    .put(
                            GameWebActivity.class, (Provider) gameWebBuilderProvider)
                    .put(
                            PayGuideActivity.class, (Provider) payGuideBuilderProvider)
                    .put(
                            PayChoiceActivity.class, (Provider) payChoiceBuilderProvider)
                    .put(
                            PayActivity.class, (Provider) payBuilderProvider)
                    .put(
                            ParentPayActivity.class, (Provider) adapterBuilderProvider)
                    .put(
                            PayResultActivity.class, (Provider) fsFragmentBuilderProvider)
                    .put(
                            WXPayEntryActivity.class, (Provider) wxPayBuilderProvider)
                    .put(
                            PictureUtilActivity.class, (Provider) pictureUtilActivityProvider)
                    .put(
                            WordbookHintActivity.class, (Provider) wordbookHintBuilderProvider)
                    .put(
                            FragmentContainerActivity.class, (Provider) fragmentContainerActivityProvider)
                    .put(
                            AllWordActivity.class, (Provider) allWordActivityProvider)
                    .put(
                            AllWordTestActivity.class, (Provider) allWordTestActivityBuilderProvider)
                    .put(
                            RankActivity.class, (Provider) rankActivityProvider)
                    .put(
                            ShareActivity.class, (Provider) shareActivityProvider)
                    .put(
                            SpecialListActivity.class, (Provider) presenterBuilderProvider)
                    .put(
                            SpecialTestBankListActivity.class, (Provider) specialTestBankListActivityProvider)
                    .put(
                            MyReadActivity.class, (Provider) myReadBuilderProvider)
                    .put(
                            MyMedalActivity.class, (Provider) myMedalActivityProvider)
                    .put(
                            AudioService.class, (Provider) audioBuilderProvider)
                    .put(
                            BookTestBankListActivity.class, (Provider) activityInjectorProvider)
                    .put(
                            WebFragment.class, (Provider) webFragmentBuilderProvider)
                    .build();
        }

        /**
         * Builder for WebFragment scoped to GameWebActivity. It follows the same seed-then-build
         * rule as the outer builders.
         */
        private final class WebFragmentSubcomponentBuilder
                extends GameWebComponent.Builder {
            private WebFragment webFragment;

            @Override
            public void seedInstance(WebFragment fragment) {
                this.webFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public GameWebComponent build() {
                if (webFragment == null) {
                    throw new IllegalStateException(
                            WebFragment.class.getCanonicalName() + " must be set");
                }
                return new WebFragmentSubcomponentImpl(this);
            }
        }

        /**
         * inject() sets no members on the fragment. It exists so the WebFragment lookup succeeds.
         */
        private final class WebFragmentSubcomponentImpl implements GameWebComponent {
            private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {

            }


            @Override
            public void inject(WebFragment fragment) {

            }
        }
    }

    private final class WebSubcomponentBuilder extends WebActivitySubcomponent.Builder {
        private WebActivity webActivity;

        @Override
        public void seedInstance(WebActivity activity) {
            this.webActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public WebActivitySubcomponent build() {
            if (webActivity == null) {
                throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
            }
            return new WebSubcomponentImpl(this);
        }
    }

    /**
     * Injector for WebActivity. Its structure mirrors GameWebSubcomponentImpl, but WebFragment
     * resolves to WebFragmentSubcomponent, and no presenter is injected.
     */
    private final class WebSubcomponentImpl implements WebActivitySubcomponent {
        private Provider<WebFragmentSubcomponent.Builder> webFragmentBuilderProvider;

        private WebSubcomponentImpl(WebSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final WebSubcomponentBuilder builder) {
            // A new builder per get(), for the same reason as in GameWebSubcomponentImpl: each
            // builder keeps the fragment it was seeded with.
            this.webFragmentBuilderProvider =
                    new Provider<WebFragmentSubcomponent.Builder>() {
                        @Override
                        public WebFragmentSubcomponent.Builder get() {
                            return new WebFragmentSubcomponentBuilder();
                        }
                    };
        }

        private WebActivity injectActivity(WebActivity instance) {
            FragmentInjectorSetter.setFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(WebActivity activity) {
            injectActivity(activity);
        }

        /**
         * Rebuilt on each call. Only the first map holds entries.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.a(providesMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * Same 24 keys as the GameWebActivity map. Only the WebFragment value differs.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> providesMap() {
            // The expected size of 24 matches the entries below. Update it together with the puts.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24)
                    .put(SettingActivity.class, (Provider) settingBuilderProvider)
                    .put(
                            NoticeInfoActivity.class, (Provider) bookTestBankListBuilderProvider)
                    .put(
                            WebActivity.class, (Provider) webBuilderProvider)
                    .put(
                            GameWebActivity.class, (Provider) gameWebBuilderProvider)
                    .put(
                            PayGuideActivity.class, (Provider) payGuideBuilderProvider)
                    .put(
                            PayChoiceActivity.class, (Provider) payChoiceBuilderProvider)
                    .put(
                            PayActivity.class, (Provider) payBuilderProvider)
                    .put(
                            ParentPayActivity.class, (Provider) adapterBuilderProvider)
                    .put(
                            PayResultActivity.class, (Provider) fsFragmentBuilderProvider)
                    .put(
                            WXPayEntryActivity.class, (Provider) wxPayBuilderProvider)
                    .put(
                            PictureUtilActivity.class, (Provider) pictureUtilActivityProvider)
                    .put(
                            WordbookHintActivity.class, (Provider) wordbookHintBuilderProvider)
                    .put(
                            FragmentContainerActivity.class, (Provider) fragmentContainerActivityProvider)
                    .put(
                            AllWordActivity.class, (Provider) allWordActivityProvider)
                    .put(
                            AllWordTestActivity.class, (Provider) allWordTestActivityBuilderProvider)
                    .put(
                            RankActivity.class, (Provider) rankActivityProvider)
                    .put(
                            ShareActivity.class, (Provider) shareActivityProvider)
                    .put(
                            SpecialListActivity.class, (Provider) presenterBuilderProvider)
                    .put(
                            SpecialTestBankListActivity.class, (Provider) specialTestBankListActivityProvider)
                    .put(
                            MyReadActivity.class, (Provider) myReadBuilderProvider)
                    .put(
                            MyMedalActivity.class, (Provider) myMedalActivityProvider)
                    .put(
                            AudioService.class, (Provider) audioBuilderProvider)
                    .put(
                            BookTestBankListActivity.class, (Provider) activityInjectorProvider)
                    .put(
                            WebFragment.class, (Provider) webFragmentBuilderProvider)
                    .build();
        }

        private final class WebFragmentSubcomponentBuilder
                extends WebFragmentSubcomponent.Builder {
            private WebFragment webFragment;

            @Override
            public void seedInstance(WebFragment fragment) {
                this.webFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public WebFragmentSubcomponent build() {
                if (webFragment == null) {
                    throw new IllegalStateException(
                            WebFragment.class.getCanonicalName() + " must be set");
                }
                return new WebFragmentSubcomponentImpl(this);
            }
        }

        /**
         * inject() leaves the fragment unchanged. Only the registration matters for dispatching.
         */
        private final class WebFragmentSubcomponentImpl implements WebFragmentSubcomponent {
            private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {

            }


            @Override
            public void inject(WebFragment fragment) {

            }
        }
    }

    /**
     * Builder for NoticeInfoActivity. Unlike the other builders, it also carries the two modules
     * the subcomponent reads from.
     */
    private final class NoticeInfoSubcomponentBuilder extends NoticeInfoSubcomponent.Builder {
        private NoticeInfoActivity noticeInfoActivity;

        private ServiceModule serviceModule;

        private NoticeInfoModule noticeInfoModule;

        @Override
        public void seedInstance(NoticeInfoActivity activity) {
            this.noticeInfoActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public NoticeInfoSubcomponent build() {
            // Missing modules are replaced with default instances first. Only the activity is
            // mandatory, so a missing activity still throws after the defaults are filled in.
            if (noticeInfoModule == null) {
                this.noticeInfoModule = new NoticeInfoModule();
            }
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (noticeInfoActivity == null) {
                throw new IllegalStateException(
                        NoticeInfoActivity.class.getCanonicalName() + " must be set");
            }
            return new NoticeInfoSubcomponentImpl(this);
        }
    }

    /**
     * The only subcomponent that keeps the seeded activity. The activity is passed to
     * NoticeInfoModule to produce the NoticeInfoView.
     */
    private final class NoticeInfoSubcomponentImpl
            implements NoticeInfoSubcomponent {
        private NoticeInfoModule noticeInfoModule;

        private NoticeInfoActivity noticeInfoActivity;

        private ServiceModule serviceModule;

        private NoticeInfoSubcomponentImpl(NoticeInfoSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final NoticeInfoSubcomponentBuilder builder) {
            // Copies module and activity references from the builder. The builder is not kept
            // after this.
            this.noticeInfoModule = builder.noticeInfoModule;
            this.noticeInfoActivity = builder.noticeInfoActivity;
            this.serviceModule = builder.serviceModule;

        }

        /**
         * Each call builds a new InfoPresenter with a fresh view.
         */
        private InfoPresenter noticeInfoPresenterProvider() {
            return new InfoPresenter(noticePresenter(), userRepositoryProvider.get());
        }

        /**
         * The seeded activity and the module are handed to the module's view factory. Both are
         * non-null once build() has succeeded.
         */
        private NoticeInfoView noticePresenter() {
            return NoticeInfoModule_ProvideViewFactory.proxyProvideView(noticeInfoModule, noticeInfoActivity);
        }

        /**
         * The binder gets its own InfoPresenter from a separate call, not the one injected into
         * the activity.
         */
        private NoticeInfoBinder noticeInfoBinder() {
            return new NoticeInfoBinder(noticeInfoPresenterProvider());
        }

        private NoticeInfoActivity injectActivity(NoticeInfoActivity instance) {
            // Order of injection: presenter, then adapter, then binder. The presenter here and the
            // binder's presenter are two distinct instances.
            NoticeInfoActivityInjector.injectPresenter(instance, noticeInfoPresenterProvider());
            // The adapter member receives the API service produced from serviceModule. A new call
            // is made on each injection.
            NoticeInfoActivityInjector.injectAdapter(instance, ProvideApiServiceFactory.provideApiService(serviceModule));
            NoticeInfoActivityInjector.injectBinder(instance, noticeInfoBinder());
            return instance;
        }

        @Override
        public void inject(NoticeInfoActivity noticeInfoActivity) {
            injectActivity(noticeInfoActivity);
        }
    }

    private final class SettingBuilder extends SettingActivitySubcomponent.Builder {
        private SettingActivity settingActivity;

        @Override
        public void seedInstance(SettingActivity activity) {
            this.settingActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public SettingActivitySubcomponent build() {
            if (settingActivity == null) {
                throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingSubcomponentImpl(this);
        }
    }

    /**
     * Registered so SettingActivity can be dispatched. inject() sets no members.
     */
    private final class SettingSubcomponentImpl implements SettingActivitySubcomponent {
        private SettingSubcomponentImpl(SettingBuilder builder) {

        }

        @Override
        public void inject(SettingActivity arg0) {

        }
    }

    /**
     * Builder for the whole component. Application is the only required input, and each module
     * falls back to a default instance when not set.
     */
    private static final class AppComponentBuilder implements StuApplicationComponent.Builder {
        private ApplicationModule applicationModule;

        private DataModule dataModule;

        private NetworkModule networkModule;

        private StorageModule storageModule;

        private Application application;

        @Override
        public AppComponentBuilder application(Application application) {
            // A null Application fails here with a NullPointerException, not later in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public StuApplicationComponent build() {
            // The default modules are created before the Application check. A builder without an
            // Application still throws IllegalStateException after this.
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (storageModule == null) {
                this.storageModule = new StorageModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // The builder's state is handed to the component constructor, so all modules are
            // non-null by this point.
            return new AppComponent(this);
        }
    }
}
