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
    private f.a.a<BookTestBankListSubcomponent.Builder> bookTestBankListBuilderProvider;

    private f.a.a<j.h0.a> loggingInterceptorProvider;

    private f.a.a<j.x> okHttpClientProvider;

    private f.a.a<MyMedalSubcomponent.Builder> myMedalActivityProvider;

    private f.a.a<AudioServiceSubcomponent.Builder> audioBuilderProvider;

    private f.a.a<MyReadSubcomponent.Builder> myReadBuilderProvider;

    private f.a.a<AllWordActivitySubcomponent.Builder> allWordActivityProvider;

    private f.a.a<AllWordTestActivitySubcomponent.Builder> allWordTestActivityBuilderProvider;

    private f.a.a<RankActivitySubcomponent.Builder> rankActivityProvider;

    private f.a.a<ShareActivitySubcomponent.Builder> shareActivityProvider;

    private f.a.a<SpecialListActivitySubcomponent.Builder> specialListBuilderProvider;

    private f.a.a<SpecialTestBankListActivitySubcomponent.Builder> specialTestBankListActivityProvider;

    private f.a.a<FragmentContainerSubcomponent.Builder> fragmentContainerActivityProvider;

    private f.a.a<ParentPaySubcomponent.Builder> parentPayBuilderProvider;

    private f.a.a<PayActivitySubcomponent.Builder> payBuilderProvider;

    private f.a.a<PayChoiceActivitySubcomponent.Builder> payChoiceBuilderProvider;

    private f.a.a<PayGuideActivitySubcomponent.Builder> payGuideBuilderProvider;

    private f.a.a<GameWebSubcomponent.Builder> gameWebBuilderProvider;

    private f.a.a<WebActivitySubcomponent.Builder> webBuilderProvider;

    private f.a.a<WxPayEntryActivitySubcomponent.Builder> wxPayBuilderProvider;

    private f.a.a<PayResultActivitySubcomponent.Builder> payResultBuilderProvider;

    private f.a.a<NoticeInfoSubcomponent.Builder> noticeInfoBuilderProvider;

    private f.a.a<PictureUtilActivitySubcomponent.Builder> pictureUtilActivityProvider;

    private f.a.a<WordbookHintActivitySubcomponent.Builder> wordbookHintBuilderProvider;

    private f.a.a<SettingActivitySubcomponent.Builder> settingBuilderProvider;

    private f.a.a<b.h.b.v> gsonAdapterProvider;

    private f.a.a<b.h.b.f_2> gsonProvider;

    /**
     * Read by AllWordTestSubcomponent to supply the event bus to AllWordTestActivity.
     */
    private f.a.a<RxBus> rxBusProvider;

    private f.a.a<m.s> retrofitProvider;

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
            c.b.f_2.a(activity);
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
            c.b.f_2.a(service);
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
            c.b.f_2.a(activity);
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
        private f.a.a<HmFragmentSubcomponent.Builder> hmFragmentSubcomponentBuilderProvider;

        private f.a.a<GfFragmentSubcomponent.Builder> gfFragmentSubcomponentBuilderProvider;

        private f.a.a<DcFragmentSubcomponent.Builder> dcFragmentBuilderProvider;

        private f.a.a<RsFragmentSubcomponent.Builder> rsFragmentBuilderProvider;

        private f.a.a<MgFragmentSubcomponent.Builder> mgFragmentBuilderProvider;

        private f.a.a<WqFragmentSubcomponent.Builder> wqFragmentBuilderProvider;

        private f.a.a<SfFragmentSubcomponent.Builder> sfFragmentBuilderProvider;

        private f.a.a<FcFragmentSubcomponent.Builder> fcSubcomponentBuilderProvider;

        private f.a.a<StFragmentSubcomponent.Builder> stSubcomponentBuilderProvider;

        private f.a.a<TyljFragmentSubcomponent.Builder> tyljFragmentBuilderProvider;

        private f.a.a<SqFragmentSubcomponent.Builder> sqSubcomponentBuilderProvider;

        private f.a.a<RcFragmentSubcomponent.Builder> rcSubcomponentBuilderProvider;

        private f.a.a<FsFragmentSubcomponent.Builder> fsFragmentBuilderProvider;

        private f.a.a<TbFragmentSubcomponent.Builder> tbFragmentBuilderProvider;

        private f.a.a<ClFragmentSubcomponent.Builder> clFragmentBuilderProvider;

        private f.a.a<SsFragmentSubcomponent.Builder> ssFragmentBuilderProvider;

        private f.a.a<FrFragmentSubcomponent.Builder> frFragmentBuilderProvider;

        private f.a.a<LrFragmentSubcomponent.Builder> lrFragmentBuilderProvider;

        private f.a.a<OrFragmentSubcomponent.Builder> orFragmentBuilderProvider;

        private f.a.a<FlashcardWordStudyFragmentSubcomponent.Builder> flashcardWordStudyBuilderProvider;

        private f.a.a<FlashcardSentenceStudyFragmentSubcomponent.Builder> flashcardSentenceStudyBuilderProvider;

        private f.a.a<FlashcardWriteFragmentSubcomponent.Builder> flashcardWriteBuilderProvider;

        private f.a.a<ChyyFragmentSubcomponent.Builder> chyyFragmentBuilderProvider;

        private f.a.a<ShelterFragmentSubcomponent.Builder> shelterFragmentBuilderProvider;

        private f.a.a<ErrorPracticeFragmentSubcomponent.Builder> errorPracticeFragmentBuilderProvider;

        private f.a.a<LevelChangeFragmentSubcomponent.Builder> levelChangeFragmentBuilderProvider;

        private f.a.a<TyxtFragmentSubcomponent.Builder> tyxtFragmentBuilderProvider;

        private f.a.a<TyxtItemFragmentSubcomponent.Builder> tyxtItemFragmentBuilderProvider;

        private f.a.a<PlFragmentSubcomponent.Builder> plFragmentBuilderProvider;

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
            this.hmFragmentSubcomponentBuilderProvider = new f.a.a<HmFragmentSubcomponent.Builder>() {
                @Override
                public HmFragmentSubcomponent.Builder get() {
                    return new HmFragmentSubcomponentBuilder();
                }
            };
            this.gfFragmentSubcomponentBuilderProvider = new f.a.a<GfFragmentSubcomponent.Builder>() {
                @Override
                public GfFragmentSubcomponent.Builder get() {
                    return new GfFragmentSubcomponentBuilder();
                }
            };
            this.dcFragmentBuilderProvider = new f.a.a<DcFragmentSubcomponent.Builder>() {
                @Override
                public DcFragmentSubcomponent.Builder get() {
                    return new DcFragmentBuilder();
                }
            };
            this.rsFragmentBuilderProvider = new f.a.a<RsFragmentSubcomponent.Builder>() {
                @Override
                public RsFragmentSubcomponent.Builder get() {
                    return new RsFragmentBuilder();
                }
            };
            this.mgFragmentBuilderProvider = new f.a.a<MgFragmentSubcomponent.Builder>() {
                @Override
                public MgFragmentSubcomponent.Builder get() {
                    return new MgFragmentBuilder();
                }
            };
            this.wqFragmentBuilderProvider = new f.a.a<WqFragmentSubcomponent.Builder>() {
                @Override
                public WqFragmentSubcomponent.Builder get() {
                    return new WqFragmentBuilder();
                }
            };
            this.sfFragmentBuilderProvider = new f.a.a<SfFragmentSubcomponent.Builder>() {
                @Override
                public SfFragmentSubcomponent.Builder get() {
                    return new SfFragmentBuilder();
                }
            };
            this.fcSubcomponentBuilderProvider = new f.a.a<FcFragmentSubcomponent.Builder>() {
                @Override
                public FcFragmentSubcomponent.Builder get() {
                    return new FcSubcomponentBuilder();
                }
            };
            this.stSubcomponentBuilderProvider = new f.a.a<StFragmentSubcomponent.Builder>() {
                @Override
                public StFragmentSubcomponent.Builder get() {
                    return new StSubcomponentBuilder();
                }
            };
            this.tyljFragmentBuilderProvider = new f.a.a<TyljFragmentSubcomponent.Builder>() {
                @Override
                public TyljFragmentSubcomponent.Builder get() {
                    return new TyljFragmentBuilder();
                }
            };
            this.sqSubcomponentBuilderProvider = new f.a.a<SqFragmentSubcomponent.Builder>() {
                @Override
                public SqFragmentSubcomponent.Builder get() {
                    return new SqSubcomponentBuilder();
                }
            };
            this.rcSubcomponentBuilderProvider = new f.a.a<RcFragmentSubcomponent.Builder>() {
                @Override
                public RcFragmentSubcomponent.Builder get() {
                    return new RcSubcomponentBuilder();
                }
            };
            this.fsFragmentBuilderProvider = new f.a.a<FsFragmentSubcomponent.Builder>() {
                @Override
                public FsFragmentSubcomponent.Builder get() {
                    return new FsFragmentBuilder();
                }
            };
            this.tbFragmentBuilderProvider = new f.a.a<TbFragmentSubcomponent.Builder>() {
                @Override
                public TbFragmentSubcomponent.Builder get() {
                    return new TbFragmentBuilder();
                }
            };
            this.clFragmentBuilderProvider = new f.a.a<ClFragmentSubcomponent.Builder>() {
                @Override
                public ClFragmentSubcomponent.Builder get() {
                    return new ClFragmentBuilder();
                }
            };
            this.ssFragmentBuilderProvider = new f.a.a<SsFragmentSubcomponent.Builder>() {
                @Override
                public SsFragmentSubcomponent.Builder get() {
                    return new SsFragmentBuilder();
                }
            };
            this.frFragmentBuilderProvider = new f.a.a<FrFragmentSubcomponent.Builder>() {
                @Override
                public FrFragmentSubcomponent.Builder get() {
                    return new FrFragmentBuilder();
                }
            };
            this.lrFragmentBuilderProvider = new f.a.a<LrFragmentSubcomponent.Builder>() {
                @Override
                public LrFragmentSubcomponent.Builder get() {
                    return new LrFragmentBuilder();
                }
            };
            this.orFragmentBuilderProvider = new f.a.a<OrFragmentSubcomponent.Builder>() {
                @Override
                public OrFragmentSubcomponent.Builder get() {
                    return new OrFragmentBuilder();
                }
            };
            this.flashcardWordStudyBuilderProvider = new f.a.a<FlashcardWordStudyFragmentSubcomponent.Builder>() {
                @Override
                public FlashcardWordStudyFragmentSubcomponent.Builder get() {
                    return new FlashcardWordStudyBuilder();
                }
            };
            this.flashcardSentenceStudyBuilderProvider = new f.a.a<FlashcardSentenceStudyFragmentSubcomponent.Builder>() {
                @Override
                public FlashcardSentenceStudyFragmentSubcomponent.Builder get() {
                    return new FlashcardSentenceStudyBuilder();
                }
            };
            this.flashcardWriteBuilderProvider = new f.a.a<FlashcardWriteFragmentSubcomponent.Builder>() {
                @Override
                public FlashcardWriteFragmentSubcomponent.Builder get() {
                    return new FlashcardWriteBuilder();
                }
            };
            this.chyyFragmentBuilderProvider = new f.a.a<ChyyFragmentSubcomponent.Builder>() {
                @Override
                public ChyyFragmentSubcomponent.Builder get() {
                    return new ChyyFragmentBuilder();
                }
            };
            this.shelterFragmentBuilderProvider = new f.a.a<ShelterFragmentSubcomponent.Builder>() {
                @Override
                public ShelterFragmentSubcomponent.Builder get() {
                    return new ShelterFragmentBuilder();
                }
            };
            this.errorPracticeFragmentBuilderProvider = new f.a.a<ErrorPracticeFragmentSubcomponent.Builder>() {
                @Override
                public ErrorPracticeFragmentSubcomponent.Builder get() {
                    return new ErrorPracticeFragmentBuilder();
                }
            };
            this.levelChangeFragmentBuilderProvider = new f.a.a<LevelChangeFragmentSubcomponent.Builder>() {
                @Override
                public LevelChangeFragmentSubcomponent.Builder get() {
                    return new LevelChangeFragmentBuilder();
                }
            };
            this.tyxtFragmentBuilderProvider = new f.a.a<TyxtFragmentSubcomponent.Builder>() {
                @Override
                public TyxtFragmentSubcomponent.Builder get() {
                    return new TyxtFragmentBuilder();
                }
            };
            this.tyxtItemFragmentBuilderProvider = new f.a.a<TyxtItemFragmentSubcomponent.Builder>() {
                @Override
                public TyxtItemFragmentSubcomponent.Builder get() {
                    return new TyxtItemFragmentBuilder();
                }
            };
            this.plFragmentBuilderProvider = new f.a.a<PlFragmentSubcomponent.Builder>() {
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
        private c.a.c_2<Fragment> fragmentInjector() {
            // Only the first argument carries entries; the other three are always empty maps here.
            return c.a.d_2.a(fragmentInjectorMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        // Maps every activity, service and fragment class to the provider of its injector factory.
        private Map<Class<?>, f.a.a<c.a.b_2.b_3<?>>> fragmentInjectorMap() {
            // The 52 must match the number of a(...) calls below: 23 activity and service entries
            // (SettingActivity through BookTestBankListActivity) plus 29 fragment entries
            // (HmFragment through PlFragment). Keep it in step when an entry is added or removed.
            c.b.e_2 mapBuilder = c.b.e_2.a(52);
            // Activity and service entries point at the enclosing component's fields, so any of
            // those classes is found through this map as well as the fragments.
            mapBuilder.a(SettingActivity.class, AppComponent.this.settingBuilderProvider);
            mapBuilder.a(NoticeInfoActivity.class, AppComponent.this.noticeInfoBuilderProvider);
            mapBuilder.a(WebActivity.class, AppComponent.this.webBuilderProvider);
            mapBuilder.a(GameWebActivity.class, AppComponent.this.gameWebBuilderProvider);
            mapBuilder.a(PayGuideActivity.class, AppComponent.this.payGuideBuilderProvider);
            mapBuilder.a(PayChoiceActivity.class, AppComponent.this.payChoiceBuilderProvider);
            mapBuilder.a(PayActivity.class, AppComponent.this.payBuilderProvider);
            mapBuilder.a(ParentPayActivity.class, AppComponent.this.parentPayBuilderProvider);
            mapBuilder.a(PayResultActivity.class, AppComponent.this.payResultBuilderProvider);
            mapBuilder.a(WXPayEntryActivity.class, AppComponent.this.wxPayBuilderProvider);
            mapBuilder.a(PictureUtilActivity.class, AppComponent.this.pictureUtilActivityProvider);
            mapBuilder.a(WordbookHintActivity.class, AppComponent.this.wordbookHintBuilderProvider);
            mapBuilder.a(FragmentContainerActivity.class, AppComponent.this.fragmentContainerActivityProvider);
            mapBuilder.a(AllWordActivity.class, AppComponent.this.allWordActivityProvider);
            mapBuilder.a(AllWordTestActivity.class, AppComponent.this.allWordTestActivityBuilderProvider);
            mapBuilder.a(RankActivity.class, AppComponent.this.rankActivityProvider);
            mapBuilder.a(ShareActivity.class, AppComponent.this.shareActivityProvider);
            mapBuilder.a(SpecialListActivity.class, AppComponent.this.specialListBuilderProvider);
            mapBuilder.a(SpecialTestBankListActivity.class, AppComponent.this.specialTestBankListActivityProvider);
            mapBuilder.a(MyReadActivity.class, AppComponent.this.myReadBuilderProvider);
            mapBuilder.a(MyMedalActivity.class, AppComponent.this.myMedalActivityProvider);
            mapBuilder.a(AudioService.class, AppComponent.this.audioBuilderProvider);
            mapBuilder.a(BookTestBankListActivity.class, AppComponent.this.bookTestBankListBuilderProvider);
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
            return mapBuilder.a();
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
            c.b.f_2.a(activity);
            this.activity = (AllWordTestActivity) activity;
        }
    }
}
