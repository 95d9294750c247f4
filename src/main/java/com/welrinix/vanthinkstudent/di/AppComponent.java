package com.welrinix.vanthinkstudent.di;

import androidx.fragment.app.Fragment;

import com.welrinix.student.wxapi.WXPayEntryActivity;
import com.welrinix.vanthinkstudent.base.FragmentInjectorSetter;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.exercise.di.ChyyFragmentSubcomponent;
import com.welrinix.vanthinkstudent.di.ClFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.DcFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.ErrorPracticeFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.FcFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.FlashcardSentenceStudyFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.FlashcardWordStudyFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.FlashcardWriteFragmentSubcomponent;
import com.welrinix.vanthinkstudent.di.FrFragmentSubcomponent;
import com.welrinix.vanthinkstudent.di.FsFragmentSubcomponent;
import com.welrinix.vanthinkstudent.di.GfFragmentSubcomponent;
import com.welrinix.vanthinkstudent.di.HmFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.LevelChangeFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.LrFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.MgFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.OrFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.PlFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.RcFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.RsFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.SfFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.ShelterFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.SqFragmentSubcomponent;
import com.welrinix.vanthinkstudent.di.SsFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.StFragmentSubcomponent;
import com.welrinix.vanthinkstudent.di.TbFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.TyljFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.TyxtFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.TyxtItemFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.WqFragmentSubcomponent;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.library.manager.AudioService;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import com.welrinix.vanthinkstudent.tylj.TyljFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ShelterFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fr.FrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.rs.RsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtItemFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.wq.WqFragment;
import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.ui.homework.gameweb.GameWebActivity;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivity;
import com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivityMembersInjector;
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
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivityInjector;
import com.welrinix.vanthinkstudent.ui.wordbook.hint.WordbookHintActivity;
import com.welrinix.vanthinkstudent.utils.PictureUtilActivity;

import java.util.Collections;
import java.util.Map;

/**
 * Application-level component. It holds one builder field per activity or service listed in
 * fragmentInjectorMap(), plus shared fields such as rxBusProvider that activity injectors read.
 */
public final class AppComponent implements StuApplicationComponent {
    /**
     * Each of these fields is looked up by class in fragmentInjectorMap(). A field added here is
     * only reachable once it has a map entry.
     */
    private javax.inject.Provider<BookTestBankListSubcomponent.Builder> bookTestBankListBuilderProvider;

    private javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

    private javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    private javax.inject.Provider<MyMedalSubcomponent.Builder> myMedalActivityProvider;

    private javax.inject.Provider<AudioServiceSubcomponent.Builder> audioBuilderProvider;

    private javax.inject.Provider<MyReadSubcomponent.Builder> myReadBuilderProvider;

    private javax.inject.Provider<AllWordActivitySubcomponent.Builder> allWordActivityProvider;

    private javax.inject.Provider<AllWordTestActivitySubcomponent.Builder> allWordTestActivityBuilderProvider;

    private javax.inject.Provider<RankActivitySubcomponent.Builder> rankActivityProvider;

    private javax.inject.Provider<ShareActivitySubcomponent.Builder> shareActivityProvider;

    private javax.inject.Provider<SpecialListActivitySubcomponent.Builder> specialListBuilderProvider;

    private javax.inject.Provider<SpecialTestBankListActivitySubcomponent.Builder> specialTestBankListActivityProvider;

    private javax.inject.Provider<FragmentContainerSubcomponent.Builder> fragmentContainerActivityProvider;

    private javax.inject.Provider<ParentPaySubcomponent.Builder> parentPayBuilderProvider;

    private javax.inject.Provider<PayActivitySubcomponent.Builder> payBuilderProvider;

    private javax.inject.Provider<PayChoiceActivitySubcomponent.Builder> payChoiceBuilderProvider;

    private javax.inject.Provider<PayGuideActivitySubcomponent.Builder> payGuideBuilderProvider;

    private javax.inject.Provider<GameWebSubcomponent.Builder> gameWebBuilderProvider;

    private javax.inject.Provider<WebActivitySubcomponent.Builder> webBuilderProvider;

    private javax.inject.Provider<WxPayEntryActivitySubcomponent.Builder> wxPayBuilderProvider;

    private javax.inject.Provider<PayResultActivitySubcomponent.Builder> payResultBuilderProvider;

    private javax.inject.Provider<NoticeInfoSubcomponent.Builder> noticeInfoBuilderProvider;

    private javax.inject.Provider<PictureUtilActivitySubcomponent.Builder> pictureUtilActivityProvider;

    private javax.inject.Provider<WordbookHintActivitySubcomponent.Builder> wordbookHintBuilderProvider;

    private javax.inject.Provider<SettingActivitySubcomponent.Builder> settingBuilderProvider;

    private javax.inject.Provider<com.google.gson.TypeAdapter> gsonAdapterProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Read by AllWordTestSubcomponent to supply the event bus to AllWordTestActivity.
     */
    private javax.inject.Provider<RxBus> rxBusProvider;

    private javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    /**
     * Builder for the BookTestBankListActivity injector. It stores one activity and hands itself
     * to BookTestBankListInjector on build.
     */
    private final class BookTestBankListActivityBuilder extends BookTestBankListSubcomponent.Builder {
        private BookTestBankListActivity bookTestBankListActivity;

        /**
         * Throws IllegalStateException with the activity's canonical name if setActivity was never
         * called, so build() never returns an injector without an activity.
         */
        @Override
        public BookTestBankListSubcomponent build() {
            if (bookTestBankListActivity == null) {
                throw new IllegalStateException(BookTestBankListActivity.class.getCanonicalName() + " must be set");
            }
            return new BookTestBankListInjector(this);
        }

        /**
         * Must be called before build(). A later call replaces the stored activity.
         */
        @Override
        public void setActivity(BookTestBankListActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            this.bookTestBankListActivity = (BookTestBankListActivity) activity;
        }
    }

    /**
     * Injector for MyReadActivity. The builder argument is not kept and inject leaves the activity
     * unchanged.
     */
    private final class MyReadActivityInjector implements MyReadSubcomponent {
        private MyReadActivityInjector(MyReadActivityBuilder builder) {
        }

        @Override
        public void inject(MyReadActivity activity) {
        }
    }

    /**
     * Injector for PictureUtilActivity. Like MyReadActivityInjector, it keeps nothing from its
     * builder and its inject makes no assignments.
     */
    private final class PictureUtilActivityInjector implements PictureUtilActivitySubcomponent {
        private PictureUtilActivityInjector(PictureUtilSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PictureUtilActivity activity) {
        }
    }

    /**
     * Builder for the AudioService injector, keyed under AudioService.class in
     * fragmentInjectorMap().
     */
    private final class AudioServiceBuilder extends AudioServiceSubcomponent.Builder {
        private AudioService audioService;

        /**
         * Refuses to build until setService has stored an AudioService, and reports the missing
         * type by canonical name.
         */
        @Override
        public AudioServiceSubcomponent build() {
            if (audioService == null) {
                throw new IllegalStateException(AudioService.class.getCanonicalName() + " must be set");
            }
            return new AudioServiceInjector(this);
        }

        /**
         * Must precede build(). The last service set is the one kept.
         */
        @Override
        public void setService(AudioService service) {
            dagger.internal.Preconditions.checkNotNull(service);
            this.audioService = (AudioService) service;
        }
    }

    /**
     * Injector for MyMedalActivity. Its only work is assigning the library repository.
     */
    private final class MyMedalActivityInjector implements MyMedalSubcomponent {
        private MyMedalActivityInjector(MyMedalActivityBuilder builder) {
        }

        /**
         * Delegates to injectMyMedalActivity and ignores the returned instance, which is the same
         * object.
         */
        @Override
        public void inject(MyMedalActivity activity) {
            injectMyMedalActivity(activity);
        }

        /**
         * The repository comes from the enclosing component's libraryRepositoryProvider on every
         * call, and the same instance that was passed in is returned.
         */
        private MyMedalActivity injectMyMedalActivity(MyMedalActivity instance) {
            MyMedalActivityMembersInjector.injectRepository(instance, (LibraryRepository) AppComponent.this.libraryRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the AllWordActivity injector. It passes itself to AllWordSubcomponent on build.
     */
    private final class AllWordActivityBuilder extends AllWordActivitySubcomponent.Builder {
        private AllWordActivity allWordActivity;

        /**
         * Throws IllegalStateException unless setActivity stored an AllWordActivity first.
         */
        @Override
        public AllWordActivitySubcomponent build() {
            if (allWordActivity == null) {
                throw new IllegalStateException(AllWordActivity.class.getCanonicalName() + " must be set");
            }
            return new AllWordSubcomponent(this);
        }

        /**
         * Must be called before build(). Repeated calls keep only the last activity.
         */
        @Override
        public void setActivity(AllWordActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            this.allWordActivity = (AllWordActivity) activity;
        }
    }

    /**
     * Per-activity subcomponent for AllWordTestActivity that owns one builder source per exercise
     * fragment type. The sources live only as long as this instance.
     */
    private final class AllWordTestSubcomponent implements AllWordTestActivitySubcomponent {
        /**
         * One field per fragment type, each paired with a key in fragmentInjectorMap(). Adding a
         * fragment type takes a field here, a get() in initialize and a map entry.
         */
        private javax.inject.Provider<HmFragmentSubcomponent.Builder> hmFragmentSubcomponentBuilderProvider;

        private javax.inject.Provider<GfFragmentSubcomponent.Builder> gfFragmentSubcomponentBuilderProvider;

        private javax.inject.Provider<DcFragmentSubcomponent.Builder> dcFragmentBuilderProvider;

        private javax.inject.Provider<RsFragmentSubcomponent.Builder> rsFragmentBuilderProvider;

        private javax.inject.Provider<MgFragmentSubcomponent.Builder> mgFragmentBuilderProvider;

        private javax.inject.Provider<WqFragmentSubcomponent.Builder> wqFragmentBuilderProvider;

        private javax.inject.Provider<SfFragmentSubcomponent.Builder> sfFragmentBuilderProvider;

        private javax.inject.Provider<FcFragmentSubcomponent.Builder> fcSubcomponentBuilderProvider;

        private javax.inject.Provider<StFragmentSubcomponent.Builder> stSubcomponentBuilderProvider;

        private javax.inject.Provider<TyljFragmentSubcomponent.Builder> tyljFragmentBuilderProvider;

        private javax.inject.Provider<SqFragmentSubcomponent.Builder> sqSubcomponentBuilderProvider;

        private javax.inject.Provider<RcFragmentSubcomponent.Builder> rcSubcomponentBuilderProvider;

        private javax.inject.Provider<FsFragmentSubcomponent.Builder> fsFragmentBuilderProvider;

        private javax.inject.Provider<TbFragmentSubcomponent.Builder> tbFragmentBuilderProvider;

        private javax.inject.Provider<ClFragmentSubcomponent.Builder> clFragmentBuilderProvider;

        private javax.inject.Provider<SsFragmentSubcomponent.Builder> ssFragmentBuilderProvider;

        private javax.inject.Provider<FrFragmentSubcomponent.Builder> frFragmentBuilderProvider;

        private javax.inject.Provider<LrFragmentSubcomponent.Builder> lrFragmentBuilderProvider;

        private javax.inject.Provider<OrFragmentSubcomponent.Builder> orFragmentBuilderProvider;

        private javax.inject.Provider<FlashcardWordStudyFragmentSubcomponent.Builder> flashcardWordStudyBuilderProvider;

        private javax.inject.Provider<FlashcardSentenceStudyFragmentSubcomponent.Builder> flashcardSentenceStudyBuilderProvider;

        private javax.inject.Provider<FlashcardWriteFragmentSubcomponent.Builder> flashcardWriteBuilderProvider;

        private javax.inject.Provider<ChyyFragmentSubcomponent.Builder> chyyFragmentBuilderProvider;

        private javax.inject.Provider<ShelterFragmentSubcomponent.Builder> shelterFragmentBuilderProvider;

        private javax.inject.Provider<ErrorPracticeFragmentSubcomponent.Builder> errorPracticeFragmentBuilderProvider;

        private javax.inject.Provider<LevelChangeFragmentSubcomponent.Builder> levelChangeFragmentBuilderProvider;

        private javax.inject.Provider<TyxtFragmentSubcomponent.Builder> tyxtFragmentBuilderProvider;

        private javax.inject.Provider<TyxtItemFragmentSubcomponent.Builder> tyxtItemFragmentBuilderProvider;

        private javax.inject.Provider<PlFragmentSubcomponent.Builder> plFragmentBuilderProvider;

        private AllWordTestSubcomponent(AllWordTestActivityBuilder builder) {
            initialize(builder);
        }

        /**
         * Runs once from the constructor, before inject can be called, so none of the fragment
         * builder fields is null when fragmentInjectorMap() reads them.
         */
        private void initialize(AllWordTestActivityBuilder builder) {
            // Each get() returns a new builder, so two fragments of the same class never share
            // builder state.
            this.hmFragmentSubcomponentBuilderProvider = new javax.inject.Provider<HmFragmentSubcomponent.Builder>() {
                @Override
                public HmFragmentSubcomponent.Builder get() {
                    return new HmFragmentSubcomponentBuilder();
                }
            };
            this.gfFragmentSubcomponentBuilderProvider = new javax.inject.Provider<GfFragmentSubcomponent.Builder>() {
                @Override
                public GfFragmentSubcomponent.Builder get() {
                    return new GfFragmentSubcomponentBuilder();
                }
            };
            this.dcFragmentBuilderProvider = new javax.inject.Provider<DcFragmentSubcomponent.Builder>() {
                @Override
                public DcFragmentSubcomponent.Builder get() {
                    return new DcFragmentBuilder();
                }
            };
            this.rsFragmentBuilderProvider = new javax.inject.Provider<RsFragmentSubcomponent.Builder>() {
                @Override
                public RsFragmentSubcomponent.Builder get() {
                    return new RsFragmentBuilder();
                }
            };
            this.mgFragmentBuilderProvider = new javax.inject.Provider<MgFragmentSubcomponent.Builder>() {
                @Override
                public MgFragmentSubcomponent.Builder get() {
                    return new MgFragmentBuilder();
                }
            };
            this.wqFragmentBuilderProvider = new javax.inject.Provider<WqFragmentSubcomponent.Builder>() {
                @Override
                public WqFragmentSubcomponent.Builder get() {
                    return new WqFragmentBuilder();
                }
            };
            this.sfFragmentBuilderProvider = new javax.inject.Provider<SfFragmentSubcomponent.Builder>() {
                @Override
                public SfFragmentSubcomponent.Builder get() {
                    return new SfFragmentBuilder();
                }
            };
            this.fcSubcomponentBuilderProvider = new javax.inject.Provider<FcFragmentSubcomponent.Builder>() {
                @Override
                public FcFragmentSubcomponent.Builder get() {
                    return new FcSubcomponentBuilder();
                }
            };
            this.stSubcomponentBuilderProvider = new javax.inject.Provider<StFragmentSubcomponent.Builder>() {
                @Override
                public StFragmentSubcomponent.Builder get() {
                    return new StSubcomponentBuilder();
                }
            };
            this.tyljFragmentBuilderProvider = new javax.inject.Provider<TyljFragmentSubcomponent.Builder>() {
                @Override
                public TyljFragmentSubcomponent.Builder get() {
                    return new TyljFragmentBuilder();
                }
            };
            this.sqSubcomponentBuilderProvider = new javax.inject.Provider<SqFragmentSubcomponent.Builder>() {
                @Override
                public SqFragmentSubcomponent.Builder get() {
                    return new SqSubcomponentBuilder();
                }
            };
            this.rcSubcomponentBuilderProvider = new javax.inject.Provider<RcFragmentSubcomponent.Builder>() {
                @Override
                public RcFragmentSubcomponent.Builder get() {
                    return new RcSubcomponentBuilder();
                }
            };
            this.fsFragmentBuilderProvider = new javax.inject.Provider<FsFragmentSubcomponent.Builder>() {
                @Override
                public FsFragmentSubcomponent.Builder get() {
                    return new FsFragmentBuilder();
                }
            };
            this.tbFragmentBuilderProvider = new javax.inject.Provider<TbFragmentSubcomponent.Builder>() {
                @Override
                public TbFragmentSubcomponent.Builder get() {
                    return new TbFragmentBuilder();
                }
            };
            this.clFragmentBuilderProvider = new javax.inject.Provider<ClFragmentSubcomponent.Builder>() {
                @Override
                public ClFragmentSubcomponent.Builder get() {
                    return new ClFragmentBuilder();
                }
            };
            this.ssFragmentBuilderProvider = new javax.inject.Provider<SsFragmentSubcomponent.Builder>() {
                @Override
                public SsFragmentSubcomponent.Builder get() {
                    return new SsFragmentBuilder();
                }
            };
            this.frFragmentBuilderProvider = new javax.inject.Provider<FrFragmentSubcomponent.Builder>() {
                @Override
                public FrFragmentSubcomponent.Builder get() {
                    return new FrFragmentBuilder();
                }
            };
            this.lrFragmentBuilderProvider = new javax.inject.Provider<LrFragmentSubcomponent.Builder>() {
                @Override
                public LrFragmentSubcomponent.Builder get() {
                    return new LrFragmentBuilder();
                }
            };
            this.orFragmentBuilderProvider = new javax.inject.Provider<OrFragmentSubcomponent.Builder>() {
                @Override
                public OrFragmentSubcomponent.Builder get() {
                    return new OrFragmentBuilder();
                }
            };
            this.flashcardWordStudyBuilderProvider = new javax.inject.Provider<FlashcardWordStudyFragmentSubcomponent.Builder>() {
                @Override
                public FlashcardWordStudyFragmentSubcomponent.Builder get() {
                    return new FlashcardWordStudyBuilder();
                }
            };
            this.flashcardSentenceStudyBuilderProvider = new javax.inject.Provider<FlashcardSentenceStudyFragmentSubcomponent.Builder>() {
                @Override
                public FlashcardSentenceStudyFragmentSubcomponent.Builder get() {
                    return new FlashcardSentenceStudyBuilder();
                }
            };
            this.flashcardWriteBuilderProvider = new javax.inject.Provider<FlashcardWriteFragmentSubcomponent.Builder>() {
                @Override
                public FlashcardWriteFragmentSubcomponent.Builder get() {
                    return new FlashcardWriteBuilder();
                }
            };
            this.chyyFragmentBuilderProvider = new javax.inject.Provider<ChyyFragmentSubcomponent.Builder>() {
                @Override
                public ChyyFragmentSubcomponent.Builder get() {
                    return new ChyyFragmentBuilder();
                }
            };
            this.shelterFragmentBuilderProvider = new javax.inject.Provider<ShelterFragmentSubcomponent.Builder>() {
                @Override
                public ShelterFragmentSubcomponent.Builder get() {
                    return new ShelterFragmentBuilder();
                }
            };
            this.errorPracticeFragmentBuilderProvider = new javax.inject.Provider<ErrorPracticeFragmentSubcomponent.Builder>() {
                @Override
                public ErrorPracticeFragmentSubcomponent.Builder get() {
                    return new ErrorPracticeFragmentBuilder();
                }
            };
            this.levelChangeFragmentBuilderProvider = new javax.inject.Provider<LevelChangeFragmentSubcomponent.Builder>() {
                @Override
                public LevelChangeFragmentSubcomponent.Builder get() {
                    return new LevelChangeFragmentBuilder();
                }
            };
            this.tyxtFragmentBuilderProvider = new javax.inject.Provider<TyxtFragmentSubcomponent.Builder>() {
                @Override
                public TyxtFragmentSubcomponent.Builder get() {
                    return new TyxtFragmentBuilder();
                }
            };
            this.tyxtItemFragmentBuilderProvider = new javax.inject.Provider<TyxtItemFragmentSubcomponent.Builder>() {
                @Override
                public TyxtItemFragmentSubcomponent.Builder get() {
                    return new TyxtItemFragmentBuilder();
                }
            };
            this.plFragmentBuilderProvider = new javax.inject.Provider<PlFragmentSubcomponent.Builder>() {
                @Override
                public PlFragmentSubcomponent.Builder get() {
                    return new PlFragmentBuilder();
                }
            };
        }

        /**
         * Delegates to injectAllWordTestActivity and ignores the returned instance, which is the
         * same object.
         */
        @Override
        public void inject(AllWordTestActivity activity) {
            injectAllWordTestActivity(activity);
        }

        private AllWordTestActivity injectAllWordTestActivity(AllWordTestActivity instance) {
            // The fragment injector is set before the repository and event bus, so all three are
            // assigned before inject returns to the activity.
            FragmentInjectorSetter.setFragmentInjector(instance, fragmentInjector());
            // Each injection calls get() on the enclosing component's providers, so the activity
            // gets whatever those providers hand out at that moment and holds no reference to this
            // subcomponent.
            AllWordTestActivityInjector.injectRepository(instance, (ExerciseRepository) AppComponent.this.exerciseRepositoryProvider.get());
            AllWordTestActivityInjector.injectEventBus(instance, (RxBus) AppComponent.this.rxBusProvider.get());
            return instance;
        }

        /**
         * Called once per inject, and fragmentInjectorMap() builds a fresh 52-entry map on every
         * call, so nothing is cached between activities.
         */
        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Only the first argument carries entries; the other three are always empty maps here.
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        // Maps every activity, service and fragment class to the provider of its injector factory.
        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // The 52 must match the number of a(...) calls below: 23 activity and service entries
            // (SettingActivity through BookTestBankListActivity) plus 29 fragment entries
            // (HmFragment through PlFragment). Keep it in step when an entry is added or removed.
            dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(52);
            // Activity and service entries point at the enclosing component's fields, so any of
            // those classes is found through this map as well as the fragments.
            mapBuilder.put(SettingActivity.class, AppComponent.this.settingBuilderProvider);
            mapBuilder.put(NoticeInfoActivity.class, AppComponent.this.noticeInfoBuilderProvider);
            mapBuilder.put(WebActivity.class, AppComponent.this.webBuilderProvider);
            mapBuilder.put(GameWebActivity.class, AppComponent.this.gameWebBuilderProvider);
            mapBuilder.put(PayGuideActivity.class, AppComponent.this.payGuideBuilderProvider);
            mapBuilder.put(PayChoiceActivity.class, AppComponent.this.payChoiceBuilderProvider);
            mapBuilder.put(PayActivity.class, AppComponent.this.payBuilderProvider);
            mapBuilder.put(ParentPayActivity.class, AppComponent.this.parentPayBuilderProvider);
            mapBuilder.put(PayResultActivity.class, AppComponent.this.payResultBuilderProvider);
            mapBuilder.put(WXPayEntryActivity.class, AppComponent.this.wxPayBuilderProvider);
            mapBuilder.a(PictureUtilActivity.class, AppComponent.this.pictureUtilActivityProvider);
            mapBuilder.a(WordbookHintActivity.class, AppComponent.this.wordbookHintBuilderProvider);
            mapBuilder.put(FragmentContainerActivity.class, AppComponent.this.fragmentContainerActivityProvider);
            mapBuilder.put(AllWordActivity.class, AppComponent.this.allWordActivityProvider);
            mapBuilder.put(AllWordTestActivity.class, AppComponent.this.allWordTestActivityBuilderProvider);
            mapBuilder.a(RankActivity.class, AppComponent.this.rankActivityProvider);
            mapBuilder.put(ShareActivity.class, AppComponent.this.shareActivityProvider);
            mapBuilder.put(SpecialListActivity.class, AppComponent.this.specialListBuilderProvider);
            mapBuilder.put(SpecialTestBankListActivity.class, AppComponent.this.specialTestBankListActivityProvider);
            mapBuilder.put(MyReadActivity.class, AppComponent.this.myReadBuilderProvider);
            mapBuilder.put(MyMedalActivity.class, AppComponent.this.myMedalActivityProvider);
            mapBuilder.put(AudioService.class, AppComponent.this.audioBuilderProvider);
            mapBuilder.put(BookTestBankListActivity.class, AppComponent.this.bookTestBankListBuilderProvider);
            // From here on the values come from this subcomponent's own fields, so fragment
            // entries belong to one AllWordTestSubcomponent instance. The entries above read
            // AppComponent fields and are shared by every subcomponent.
            mapBuilder.a(HmFragment.class, this.hmFragmentSubcomponentBuilderProvider);
            mapBuilder.a(GfFragment.class, this.gfFragmentSubcomponentBuilderProvider);
            mapBuilder.a(DcFragment.class, this.dcFragmentBuilderProvider);
            mapBuilder.a(RsFragment.class, this.rsFragmentBuilderProvider);
            mapBuilder.a(MgFragment.class, this.mgFragmentBuilderProvider);
            mapBuilder.a(WqFragment.class, this.wqFragmentBuilderProvider);
            mapBuilder.a(SfFragment.class, this.sfFragmentBuilderProvider);
            mapBuilder.a(FcFragment.class, this.fcSubcomponentBuilderProvider);
            mapBuilder.a(StFragment.class, this.stSubcomponentBuilderProvider);
            mapBuilder.a(TyljFragment.class, this.tyljFragmentBuilderProvider);
            mapBuilder.a(SqFragment.class, this.sqSubcomponentBuilderProvider);
            mapBuilder.a(RcFragment.class, this.rcSubcomponentBuilderProvider);
            mapBuilder.a(FsFragment.class, this.fsFragmentBuilderProvider);
            mapBuilder.a(TbFragment.class, this.tbFragmentBuilderProvider);
            mapBuilder.a(ClFragment.class, this.clFragmentBuilderProvider);
            mapBuilder.a(SsFragment.class, this.ssFragmentBuilderProvider);
            mapBuilder.a(FrFragment.class, this.frFragmentBuilderProvider);
            mapBuilder.a(LrFragment.class, this.lrFragmentBuilderProvider);
            mapBuilder.a(OrFragment.class, this.orFragmentBuilderProvider);
            mapBuilder.a(FlashcardWordStudyFragment.class, this.flashcardWordStudyBuilderProvider);
            mapBuilder.a(FlashcardSentenceStudyFragment.class, this.flashcardSentenceStudyBuilderProvider);
            mapBuilder.a(FlashcardWriteFragment.class, this.flashcardWriteBuilderProvider);
            mapBuilder.a(ChyyFragment.class, this.chyyFragmentBuilderProvider);
            mapBuilder.a(ShelterFragment.class, this.shelterFragmentBuilderProvider);
            mapBuilder.a(ErrorPracticeFragment.class, this.errorPracticeFragmentBuilderProvider);
            mapBuilder.a(LevelChangeFragment.class, this.levelChangeFragmentBuilderProvider);
            mapBuilder.a(TyxtFragment.class, this.tyxtFragmentBuilderProvider);
            mapBuilder.a(TyxtItemFragment.class, this.tyxtItemFragmentBuilderProvider);
            mapBuilder.a(PlFragment.class, this.plFragmentBuilderProvider);
            // Returns a new map on every call. Callers must not rely on getting the same instance
            // twice.
            return mapBuilder.build();
        }
    }

    /**
     * Builder for AllWordTestSubcomponent. It holds only the activity, which build() requires to
     * be non-null.
     */
    private final class AllWordTestActivityBuilder extends AllWordTestActivitySubcomponent.Builder {
        private AllWordTestActivity activity;

        /**
         * Fails with IllegalStateException naming AllWordTestActivity when seedActivity was never
         * called. The activity must be seeded before build.
         */
        @Override
        public AllWordTestActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AllWordTestActivity.class.getCanonicalName() + " must be set");
            }
            return new AllWordTestSubcomponent(this);
        }

        /**
         * Unlike the other builders here, the setter is named seedActivity. Callers of this
         * builder must use that name.
         */
        @Override
        public void seedActivity(AllWordTestActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            this.activity = (AllWordTestActivity) activity;
        }
    }
}
