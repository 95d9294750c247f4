/*
 * Builds and holds the object graph for the student app using Dagger's runtime helper classes.
 * AppComponentBuilder collects the Application and four modules, and initialize then creates the
 * shared providers: the network stack, Gson, Retrofit, nine repositories, the RxBus, preferences
 * and context. All but the context provider are wrapped so that they create one object.
 * inject(StuApplication) gives the application two dispatching injectors built from a class-keyed
 * map of factory providers. When an activity, service or fragment is injected, its builder is
 * seeded with that instance and built into a small injector, which sets members from the shared
 * providers and from a per-screen module.
 */
package com.welrinix.vanthinkstudent.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import com.welrinix.student.wxapi.WXPayEntryActivity;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.StuApplicationInjector;
import com.welrinix.vanthinkstudent.exercise.di.ChyyFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.ClFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.DcFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.ErrorPracticeFragmentSubcomponent;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;
import com.welrinix.vanthinkstudent.exercise.di.FcFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.FlashcardSentenceStudyFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.FlashcardWordStudyFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.FlashcardWriteFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.FrFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.FsFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.GfFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.HmFragmentSubcomponent;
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
import com.welrinix.vanthinkstudent.exercise.di.SsFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.StFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.TbFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.TyxtFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.TyxtItemFragmentSubcomponent;
import com.welrinix.vanthinkstudent.exercise.di.WqFragmentSubcomponent;
import com.welrinix.vanthinkstudent.base.FragmentInjectorSetter;
import com.welrinix.vanthinkstudent.exercise.di.TyljFragmentSubcomponent;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.library.activity.WebFragmentSubcomponent;
import com.welrinix.vanthinkstudent.library.fragment.WebFragment;
import com.welrinix.vanthinkstudent.library.manager.AudioService;
import com.welrinix.vanthinkstudent.repository.AccountRepository;
import com.welrinix.vanthinkstudent.repository.ClassRepository;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.repository.InfoRepository;
import com.welrinix.vanthinkstudent.repository.LibraryRepository;
import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.repository.RankRepository;
import com.welrinix.vanthinkstudent.repository.SpecialRepository;
import com.welrinix.vanthinkstudent.repository.VoiceRepository;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.tylj.PresenterFactory;
import com.welrinix.vanthinkstudent.tylj.ProvideExerciseHostFactory;
import com.welrinix.vanthinkstudent.tylj.ProvideGameHostFactory;
import com.welrinix.vanthinkstudent.tylj.ProvideViewFactory;
import com.welrinix.vanthinkstudent.tylj.ProvideWordGameHostFactory;
import com.welrinix.vanthinkstudent.tylj.TyljFragment;
import com.welrinix.vanthinkstudent.tylj.TyljFragmentMembersInjector;
import com.welrinix.vanthinkstudent.tylj.TyljModule;
import com.welrinix.vanthinkstudent.tylj.TyljPresenterImpl;
import com.welrinix.vanthinkstudent.tylj.TyljView;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ShelterFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ShelterFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyProvideExerciseListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyProvideExerciseListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.chyy.ChyyView;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.cl.ClView;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcPresenterFieldInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcPresenter_Factory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.dc.DcView;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FcFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FcModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FcPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FcView;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.FirstCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.SecondCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.ThirdCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fc.ViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordPresenterFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.MyWordModelKt;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordTargetFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordView;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceInjectorKt;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceModule_ProvideFlashcardCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceModule_ProvideListenerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceModule_ProvideStudyCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentencePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence.FlashcardSentenceView;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordModule_ProvideFlashcardCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordModule_ProvideListenerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordModule_ProvideStudyCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word.FlashcardWordStudyFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule_ProvideHostCallbackFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule_ProvideHostListenerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule_ProvideHostNavigatorFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWritePresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWritePresenterImpl_Factory;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWritePresenterImpl_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteView;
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
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsAltContextFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsContextFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragmentMembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsThirdContextFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsView;
import com.welrinix.vanthinkstudent.ui.exercise.game.fs.FsViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfExerciseListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfExerciseListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFillPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFillPresenterFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFillPresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragmentInjector;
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
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule_ProvideActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule_ProvideFragmentActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule_ProvideHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.level.LevelChangeView;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.ExerciseCallbackProvider;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.ExerciseHostProvider;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.GameHostProvider;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrPresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrPresenterProvider;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrView;
import com.welrinix.vanthinkstudent.ui.exercise.game.lr.LrViewProvider;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgCallbacksFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgFragmentMembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgHostFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgListenerFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgView;
import com.welrinix.vanthinkstudent.ui.exercise.game.mg.MgViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule_ProvideExerciseListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule_ProvideExerciseListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule_ProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrPresenter_Factory;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrPresenter_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.or.OrView;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule_ProvideHostAFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule_ProvideHostBFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule_ProvideHostCFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.partition.ErrorPracticeView;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlActivityProvider;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlGameHostProvider;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlHostProvider;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlPresenter_Factory;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlPresenter_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlView;
import com.welrinix.vanthinkstudent.ui.exercise.game.pl.PlViewProvider;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragmentModule_ProvideHostAFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragmentModule_ProvideHostBFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragmentModule_ProvideHostCFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragmentModule_ProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcFragment_MembersInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.rc.RcView;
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
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfModuleProvideExerciseListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfModuleProvideExerciseListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfModuleProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfModuleProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfPresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.sf.SfView;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragmentModule_ProvideHostAFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragmentModule_ProvideHostBFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragmentModule_ProvideHostCFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqFragmentModule_ProvideSqViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.sq.SqView;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule_ProvideHostAFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule_ProvideHostBFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule_ProvideHostCFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsFragmentModule_ProvideSsViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.ss.SsView;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StFragmentPresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StFragmentPresenterFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StFragmentPresenterInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StPresenterColorInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StProvideExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StProvideListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StProvideListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StProvideViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StView;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbExerciseProviderFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbFragmentModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbListenerRegistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbListenerUnregistryFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbPresenterImpl;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbView;
import com.welrinix.vanthinkstudent.ui.exercise.game.tb.TbViewFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtItemFragment;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtItemFragmentInjector;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtModule;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtModule_ProvideActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtModule_ProvideFragmentActivityFactory;
import com.welrinix.vanthinkstudent.ui.exercise.game.tyxt.TyxtModule_ProvideHostFactory;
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
import com.welrinix.vanthinkstudent.ui.homework.gameweb.GameWebActivity;
import com.welrinix.vanthinkstudent.ui.homework.gameweb.GameWebActivityMembersInjector;
import com.welrinix.vanthinkstudent.ui.homework.gameweb.GameWebComponent;
import com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivity;
import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity;
import com.welrinix.vanthinkstudent.ui.listening.RankActivity;
import com.welrinix.vanthinkstudent.ui.listening.RankActivityMembersInjector;
import com.welrinix.vanthinkstudent.api.HomeworkApi;
import com.welrinix.vanthinkstudent.repository.RewardRepository;
import com.welrinix.vanthinkstudent.ui.card.PuzzleDetailsActivity;
import com.welrinix.vanthinkstudent.ui.card.PuzzleDetailsActivityInjector;
import com.welrinix.vanthinkstudent.ui.card.PuzzleListActivity;
import com.welrinix.vanthinkstudent.ui.card.PuzzleListActivityInjector;
import com.welrinix.vanthinkstudent.ui.card.RewardActivity;
import com.welrinix.vanthinkstudent.ui.card.RewardActivityInjector;
import com.welrinix.vanthinkstudent.ui.exercise.paper.PaperItemDetailActivity;
import com.welrinix.vanthinkstudent.ui.exercise.paper.PaperItemDetailActivityInjector;
import com.welrinix.vanthinkstudent.ui.listening.LevelActivity;
import com.welrinix.vanthinkstudent.ui.listening.LevelActivityInjector;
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
import com.welrinix.vanthinkstudent.ui.share.ShareActivityInjector;
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivityInjector;
import com.welrinix.vanthinkstudent.ui.special.SpecialTestBankListActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialTestBankListActivityInjector;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivityInjector;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivityInjector;
import com.welrinix.vanthinkstudent.ui.wordbook.all.MyWordFragmentContract;
import com.welrinix.vanthinkstudent.ui.wordbook.hint.WordbookHintActivity;
import com.welrinix.vanthinkstudent.ui.wordbook.hint.WordbookHintInjector;
import com.welrinix.vanthinkstudent.utils.PictureUtilActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root implementation of StuApplicationComponent. Every nested class except AppComponentBuilder is
 * an inner, non-static class, so it reads the provider fields below directly from the enclosing
 * AppComponent. All of those fields are assigned in initialize, which the constructor runs before
 * any builder or injector can exist, so an injector never sees one of them as null.
 */
public final class AppComponent implements StuApplicationComponent {
    /**
     * Each get() hands out a new BookTestBankListActivityBuilder, so every injection of that
     * activity starts from an unseeded builder. The other builder-provider fields declared here
     * follow the same per-call pattern, which initialize sets up.
     */
    private javax.inject.Provider<BookTestBankListSubcomponent.Builder> bookTestBankListBuilderProvider;

    /**
     * Shared OkHttp logging interceptor. DoubleCheck makes the first get() create it and returns
     * that same object on every later call.
     */
    private javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Single OkHttpClient made from the logging and header interceptors. In this class it is
     * passed only to the Retrofit factory, and nothing else reads it.
     */
    private javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    /**
     * Builders from this provider produce an injector that sets only the cached library repository
     * on MyMedalActivity.
     */
    private javax.inject.Provider<MyMedalSubcomponent.Builder> myMedalActivityProvider;

    /**
     * Builder provider for AudioService, the service class keyed in these maps. Because
     * serviceInjector is built from the same map as activityInjector, this entry is what lets a
     * service lookup find a factory.
     */
    private javax.inject.Provider<AudioServiceSubcomponent.Builder> audioBuilderProvider;

    /**
     * The injector built from these builders leaves MyReadActivity untouched. The entry still
     * matters: DispatchingAndroidInjector.inject throws IllegalArgumentException for a class with
     * no factory in its map.
     */
    private javax.inject.Provider<MyReadSubcomponent.Builder> myReadBuilderProvider;

    /**
     * Builders for AllWordActivity. The subcomponent they build carries its own fragment map,
     * which adds a FlashcardMyWordFragment entry to the shared activity entries.
     */
    private javax.inject.Provider<AllWordActivitySubcomponent.Builder> allWordActivityProvider;

    /**
     * Builders for AllWordTestActivity. The AllWordTestSubcomponent they produce owns the 29
     * exercise fragment builder providers and their per-fragment injectors.
     */
    private javax.inject.Provider<AllWordTestActivitySubcomponent.Builder> allWordTestActivityBuilderProvider;

    /**
     * RankActivity builders. The resulting injector sets both the rank repository and the exercise
     * repository, each a cached singleton shared with other screens.
     */
    private javax.inject.Provider<RankActivitySubcomponent.Builder> rankActivityProvider;

    /**
     * ShareActivity builders. Injection through them sets the class repository, which no other
     * injector in this class uses.
     */
    private javax.inject.Provider<ShareActivitySubcomponent.Builder> shareActivityProvider;

    /**
     * SpecialListActivity and SpecialTestBankListActivity both end up with the same
     * SpecialRepository instance, because that provider is wrapped in DoubleCheck.
     */
    private javax.inject.Provider<SpecialListActivitySubcomponent.Builder> specialListBuilderProvider;

    private javax.inject.Provider<SpecialTestBankListActivitySubcomponent.Builder> specialTestBankListActivityProvider;

    /**
     * Builders for FragmentContainerActivity. The injector built from them gives the activity a
     * fragment injector backed by the top-level activityInjectorMap, not by a map with extra
     * fragment entries.
     */
    private javax.inject.Provider<FragmentContainerSubcomponent.Builder> fragmentContainerActivityProvider;

    /**
     * ParentPay, Pay, PayGuide and PayResult injectors each set the one cached pay repository. The
     * PayChoice injector sets the RxBus as well.
     */
    private javax.inject.Provider<ParentPaySubcomponent.Builder> parentPayBuilderProvider;

    private javax.inject.Provider<PayActivitySubcomponent.Builder> payBuilderProvider;

    private javax.inject.Provider<PayChoiceActivitySubcomponent.Builder> payChoiceBuilderProvider;

    private javax.inject.Provider<PayGuideActivitySubcomponent.Builder> payGuideBuilderProvider;

    /**
     * GameWebActivity builders. The subcomponent they build holds its own WebFragment builder
     * provider and adds it to the activity's fragment map.
     */
    private javax.inject.Provider<GameWebSubcomponent.Builder> gameWebBuilderProvider;

    /**
     * WebActivity builders. The structure matches GameWeb, but the injector sets no RxBus on the
     * activity.
     */
    private javax.inject.Provider<WebActivitySubcomponent.Builder> webBuilderProvider;

    /**
     * The injector built for WXPayEntryActivity sets nothing. Its map entry only keeps dispatch
     * from failing for that class.
     */
    private javax.inject.Provider<WxPayEntryActivitySubcomponent.Builder> wxPayBuilderProvider;

    private javax.inject.Provider<PayResultActivitySubcomponent.Builder> payResultBuilderProvider;

    /**
     * Builders for NoticeInfoActivity. Their build also creates default NoticeInfoModule and
     * ServiceModule objects, because nothing sets them before build.
     */
    private javax.inject.Provider<NoticeInfoSubcomponent.Builder> noticeInfoBuilderProvider;

    /**
     * PictureUtilActivity's injector has an empty inject, and so does SettingActivity's, declared
     * below.
     */
    private javax.inject.Provider<PictureUtilActivitySubcomponent.Builder> pictureUtilActivityProvider;

    private javax.inject.Provider<WordbookHintActivitySubcomponent.Builder> wordbookHintBuilderProvider;

    private javax.inject.Provider<SettingActivitySubcomponent.Builder> settingBuilderProvider;

    /**
     * Gson TypeAdapter created once by NetworkModule. It is passed to the Gson factory, and that
     * is its only use in this class.
     */
    private javax.inject.Provider<com.google.gson.TypeAdapter> booleanTypeAdapterProvider;

    /**
     * Single Gson built with the boolean type adapter. Together with the OkHttpClient it is one of
     * the two inputs to Retrofit.
     */
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Application-wide RxBus. Because DoubleCheck caches it, every fragment, presenter and
     * activity given rxBusProvider.get() here holds the same bus object.
     */
    private javax.inject.Provider<RxBus> rxBusProvider;

    /**
     * Single Retrofit built from the client and Gson. The nine repository providers use it, and so
     * do the HomeworkApi and RewardRepository objects that activityInjectorMap creates on each
     * injection.
     */
    private javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls ApplicationModule's context method again
     * with the stored Application. The preferences factory reads it, and so do the color and
     * dimension lookups in many fragment injectors.
     */
    private Provider<Context> contextProvider;

    /**
     * SharedPreferences created once through PreferenceModule using the context. The Pl, Or, Lr
     * and Fr presenters receive this same instance.
     */
    private Provider<SharedPreferences> preferencesProvider;

    /**
     * Header interceptor created once by NetworkModule. It becomes the second interceptor argument
     * of the OkHttpClient factory.
     */
    private Provider<okhttp3.Interceptor> headerInterceptorProvider;

    /**
     * Account repository singleton built from the shared Retrofit on its first get().
     * ShelterFragment is the only consumer in this class.
     */
    private Provider<AccountRepository> accountRepositoryProvider;

    /**
     * Voice repository, read by AudioService and by the Or, Lr and Fr presenters.
     */
    private Provider<VoiceRepository> voiceRepositoryProvider;

    /**
     * Special repository, read only by the two special-list activities.
     */
    private Provider<SpecialRepository> specialRepositoryProvider;

    /**
     * Exercise repository, shared by RankActivity, AllWordActivity, AllWordTestActivity,
     * WordbookHintActivity and the FlashcardMyWord presenter.
     */
    private Provider<ExerciseRepository> exerciseRepositoryProvider;

    /**
     * Class repository, set only on ShareActivity.
     */
    private Provider<ClassRepository> classRepositoryProvider;

    /**
     * Pay repository, shared by the five pay-related activity injectors.
     */
    private Provider<PayRepository> payRepositoryProvider;

    /**
     * Rank repository, used by the LevelActivity lambda entry, RankActivity and
     * LevelChangeFragment.
     */
    private Provider<RankRepository> rankRepositoryProvider;

    /**
     * Library repository, set on BookTestBankListActivity and MyMedalActivity.
     */
    private Provider<LibraryRepository> libraryRepositoryProvider;

    /**
     * Info repository, passed into the InfoPresenter created for NoticeInfoActivity.
     */
    private Provider<InfoRepository> infoRepositoryProvider;

    /**
     * Only AppComponentBuilder.build calls this. build has already ensured that the Application is
     * set and that all four module fields are non-null before initialize reads them.
     */
    private AppComponent(AppComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Returns a new builder. The caller must pass the Application through it before build, or
     * build throws IllegalStateException.
     */
    public static StuApplicationComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Every activity and service injector factory, keyed by the class it injects. The size must
     * match the number of put calls.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        // Each call builds a new map, but the provider fields stored in it are shared. For the
        // five lambda entries, each get() yields a new factory. Its create ignores the activity
        // argument and returns an injector that writes into whatever instance inject receives, and
        // dispatch passes the same object to both. The HomeworkApi and RewardRepository objects
        // are constructed anew from the shared Retrofit on every injection, while LevelActivity
        // receives the cached rank repository.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28)
                // These five need one repository each, so their factories inject it without a subcomponent
                // (first in the chain: after a raw Provider put, put takes Object, which a lambda cannot be).
                .put(LevelActivity.class, () -> (AndroidInjector.Factory<LevelActivity>) activity -> instance -> LevelActivityInjector.injectListeningRepository(instance, rankRepositoryProvider.get()))
                .put(PaperItemDetailActivity.class, () -> (AndroidInjector.Factory<PaperItemDetailActivity>) activity -> instance -> PaperItemDetailActivityInjector.injectHomeworkApi(instance, new HomeworkApi(retrofitProvider.get())))
                .put(RewardActivity.class, () -> (AndroidInjector.Factory<RewardActivity>) activity -> instance -> RewardActivityInjector.injectRepository(instance, new RewardRepository(retrofitProvider.get())))
                .put(PuzzleDetailsActivity.class, () -> (AndroidInjector.Factory<PuzzleDetailsActivity>) activity -> instance -> PuzzleDetailsActivityInjector.injectRepository(instance, new RewardRepository(retrofitProvider.get())))
                .put(PuzzleListActivity.class, () -> (AndroidInjector.Factory<PuzzleListActivity>) activity -> instance -> PuzzleListActivityInjector.injectRepository(instance, new RewardRepository(retrofitProvider.get())))
                .put(SettingActivity.class, (Provider) settingBuilderProvider)
                .put(NoticeInfoActivity.class, (Provider) noticeInfoBuilderProvider)
                .put(WebActivity.class, (Provider) webBuilderProvider)
                .put(GameWebActivity.class, (Provider) gameWebBuilderProvider)
                .put(PayGuideActivity.class, (Provider) payGuideBuilderProvider)
                .put(PayChoiceActivity.class, (Provider) payChoiceBuilderProvider)
                .put(PayActivity.class, (Provider) payBuilderProvider)
                .put(ParentPayActivity.class, (Provider) parentPayBuilderProvider)
                .put(PayResultActivity.class, (Provider) payResultBuilderProvider)
                .put(WXPayEntryActivity.class, (Provider) wxPayBuilderProvider)
                .put(PictureUtilActivity.class, (Provider) pictureUtilActivityProvider)
                .put(WordbookHintActivity.class, (Provider) wordbookHintBuilderProvider)
                .put(FragmentContainerActivity.class, (Provider) fragmentContainerActivityProvider)
                .put(AllWordActivity.class, (Provider) allWordActivityProvider)
                .put(AllWordTestActivity.class, (Provider) allWordTestActivityBuilderProvider)
                .put(RankActivity.class, (Provider) rankActivityProvider)
                .put(ShareActivity.class, (Provider) shareActivityProvider)
                .put(SpecialListActivity.class, (Provider) specialListBuilderProvider)
                .put(SpecialTestBankListActivity.class, (Provider) specialTestBankListActivityProvider)
                .put(MyReadActivity.class, (Provider) myReadBuilderProvider)
                .put(MyMedalActivity.class, (Provider) myMedalActivityProvider)
                .put(AudioService.class, (Provider) audioBuilderProvider)
                .put(BookTestBankListActivity.class, (Provider) bookTestBankListBuilderProvider)
                .build();
    }

    /**
     * Builds a new DispatchingAndroidInjector around a freshly built map on each call.
     * injectStuApplication calls it once per inject. Lookups use the exact runtime class of the
     * instance, so a subclass of a mapped activity finds no entry.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Typed for Service but built from the same map as activityInjector, so it holds every
     * activity entry too. AudioService is the key in that map that a service instance can match.
     */
    private DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Order matters only inside the dependency chain. Context comes before preferences, both
     * interceptors come before the client, the type adapter comes before Gson, and the client and
     * Gson come before Retrofit. Each factory receives the provider objects as they are at that
     * moment, so a field assigned later would be passed in as null. The builder providers depend
     * on nothing and can safely come first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentBuilder builder) {
        // Anonymous Provider classes rather than lambdas. Each get() allocates a new builder, so a
        // seeded builder is never shared between two injections.
        this.settingBuilderProvider = new Provider<SettingActivitySubcomponent.Builder>() {
            @Override
            public SettingActivitySubcomponent.Builder get() {
                return new SettingBuilder();
            }
        };
        this.noticeInfoBuilderProvider = new Provider<NoticeInfoSubcomponent.Builder>() {
            @Override
            public NoticeInfoSubcomponent.Builder get() {
                return new NoticeInfoSubcomponentBuilder();
            }
        };
        this.webBuilderProvider = new Provider<WebActivitySubcomponent.Builder>() {
            @Override
            public WebActivitySubcomponent.Builder get() {
                return new WebSubcomponentBuilder();
            }
        };
        this.gameWebBuilderProvider = new Provider<GameWebSubcomponent.Builder>() {
            @Override
            public GameWebSubcomponent.Builder get() {
                return new GameWebSubcomponentBuilder();
            }
        };
        this.payGuideBuilderProvider = new Provider<PayGuideActivitySubcomponent.Builder>() {
            @Override
            public PayGuideActivitySubcomponent.Builder get() {
                return new PayGuideSubcomponentBuilder();
            }
        };
        this.payChoiceBuilderProvider = new Provider<PayChoiceActivitySubcomponent.Builder>() {
            @Override
            public PayChoiceActivitySubcomponent.Builder get() {
                return new PayChoiceSubcomponentBuilder();
            }
        };
        this.payBuilderProvider = new Provider<PayActivitySubcomponent.Builder>() {
            @Override
            public PayActivitySubcomponent.Builder get() {
                return new PaySubcomponentBuilder();
            }
        };
        this.parentPayBuilderProvider = new Provider<ParentPaySubcomponent.Builder>() {
            @Override
            public ParentPaySubcomponent.Builder get() {
                return new ParentPaySubcomponentBuilder();
            }
        };
        this.payResultBuilderProvider = new Provider<PayResultActivitySubcomponent.Builder>() {
            @Override
            public PayResultActivitySubcomponent.Builder get() {
                return new PayResultSubcomponentBuilder();
            }
        };
        this.wxPayBuilderProvider = new Provider<WxPayEntryActivitySubcomponent.Builder>() {
            @Override
            public WxPayEntryActivitySubcomponent.Builder get() {
                return new WXPayEntrySubcomponentBuilder();
            }
        };
        this.pictureUtilActivityProvider = new Provider<PictureUtilActivitySubcomponent.Builder>() {
            @Override
            public PictureUtilActivitySubcomponent.Builder get() {
                return new PictureUtilSubcomponentBuilder();
            }
        };
        this.wordbookHintBuilderProvider = new Provider<WordbookHintActivitySubcomponent.Builder>() {
            @Override
            public WordbookHintActivitySubcomponent.Builder get() {
                return new WordbookHintActivityBuilder();
            }
        };
        this.fragmentContainerActivityProvider = new Provider<FragmentContainerSubcomponent.Builder>() {
            @Override
            public FragmentContainerSubcomponent.Builder get() {
                return new FragmentContainerSubcomponentBuilder();
            }
        };
        this.allWordActivityProvider = new Provider<AllWordActivitySubcomponent.Builder>() {
            @Override
            public AllWordActivitySubcomponent.Builder get() {
                return new AllWordActivityBuilder();
            }
        };
        this.allWordTestActivityBuilderProvider = new Provider<AllWordTestActivitySubcomponent.Builder>() {
            @Override
            public AllWordTestActivitySubcomponent.Builder get() {
                return new AllWordTestActivityBuilder();
            }
        };
        this.rankActivityProvider = new Provider<RankActivitySubcomponent.Builder>() {
            @Override
            public RankActivitySubcomponent.Builder get() {
                return new RankActivityBuilder();
            }
        };
        this.shareActivityProvider = new Provider<ShareActivitySubcomponent.Builder>() {
            @Override
            public ShareActivitySubcomponent.Builder get() {
                return new ShareActivityBuilder();
            }
        };
        this.specialListBuilderProvider = new Provider<SpecialListActivitySubcomponent.Builder>() {
            @Override
            public SpecialListActivitySubcomponent.Builder get() {
                return new SpecialListActivityBuilder();
            }
        };
        this.specialTestBankListActivityProvider = new Provider<SpecialTestBankListActivitySubcomponent.Builder>() {
            @Override
            public SpecialTestBankListActivitySubcomponent.Builder get() {
                return new SpecialTestBankListActivityBuilder();
            }
        };
        this.myReadBuilderProvider = new Provider<MyReadSubcomponent.Builder>() {
            @Override
            public MyReadSubcomponent.Builder get() {
                return new MyReadActivityBuilder();
            }
        };
        this.myMedalActivityProvider = new Provider<MyMedalSubcomponent.Builder>() {
            @Override
            public MyMedalSubcomponent.Builder get() {
                return new MyMedalActivityBuilder();
            }
        };
        this.audioBuilderProvider = new Provider<AudioServiceSubcomponent.Builder>() {
            @Override
            public AudioServiceSubcomponent.Builder get() {
                return new AudioServiceBuilder();
            }
        };
        this.bookTestBankListBuilderProvider = new Provider<BookTestBankListSubcomponent.Builder>() {
            @Override
            public BookTestBankListSubcomponent.Builder get() {
                return new BookTestBankListActivityBuilder();
            }
        };
        // Wraps the builder's Application in a provider that returns that one instance.
        // InstanceFactory.create rejects null, although build has already checked it.
        Provider<Application> applicationProvider = InstanceFactory.create(builder.application);
        // The context provider is left uncached, so repeated get() calls go back to the module
        // with the same Application each time.
        this.contextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule, applicationProvider);
        // The RxBus factory needs only the data module. DoubleCheck makes it a single shared bus.
        this.rxBusProvider = DoubleCheck.provider(DataModule_ProvideRxBusFactory.create(builder.dataModule));
        // Preferences depend on contextProvider, so this line must come after the context is
        // assigned.
        this.preferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideMessagePreferencesFactory.create(builder.storageModule, contextProvider));
        // The two interceptors are created independently. Both must exist before the OkHttpClient
        // factory is set up.
        this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));
        this.headerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHeaderInterceptorFactory.create(builder.networkModule));
        // The client factory captures both interceptor providers, and DoubleCheck builds the
        // client at most once.
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, loggingInterceptorProvider, headerInterceptorProvider));
        // The boolean adapter comes before Gson because the Gson factory takes its provider.
        this.booleanTypeAdapterProvider = DoubleCheck.provider(NetworkModule_ProvideBooleanTypeAdapterFactory.create(builder.networkModule));
        this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule, booleanTypeAdapterProvider));
        // Retrofit takes the cached client and Gson. Every repository below depends on it, which
        // is why they follow.
        this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, okHttpClientProvider, gsonProvider));
        // Nine repository providers share the one Retrofit. Each repository is built on its first
        // get() and reused after that.
        this.accountRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideAccountRepositoryFactory.create(builder.networkModule, retrofitProvider));
        this.voiceRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideVoiceRepositoryFactory.create(builder.networkModule, retrofitProvider));
        this.specialRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideSpecialRepositoryFactory.create(builder.networkModule, retrofitProvider));
        this.exerciseRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideExerciseRepositoryFactory.create(builder.networkModule, retrofitProvider));
        this.classRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideClassRepositoryFactory.create(builder.networkModule, retrofitProvider));
        this.payRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvidePayRepositoryFactory.create(builder.networkModule, retrofitProvider));
        this.rankRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRankRepositoryFactory.create(builder.networkModule, retrofitProvider));
        this.libraryRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideLibraryRepositoryFactory.create(builder.networkModule, retrofitProvider));
        this.infoRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideInfoRepositoryFactory.create(builder.networkModule, retrofitProvider));
    }

    /**
     * Entry point that StuApplication calls. After it returns, the application holds the activity
     * and service injectors that later injections go through.
     */
    @Override
    public void inject(StuApplication application) {
        injectStuApplication(application);
    }

    /**
     * Sets both dispatching injectors on the application and returns the same instance. The return
     * value is not used by inject.
     */
    private StuApplication injectStuApplication(StuApplication instance) {
        // Each call builds a new map and dispatcher. Calling inject again would replace the stored
        // injectors with new ones built from the same providers.
        StuApplicationInjector.setActivityInjector(instance, activityInjector());
        StuApplicationInjector.setServiceInjector(instance, serviceInjector());
        return instance;
    }

    /**
     * Seed-then-build builder for the book test bank list injector. The stored activity is only
     * checked for presence and is not passed to the injector.
     */
    private final class BookTestBankListActivityBuilder extends BookTestBankListSubcomponent.Builder {
        private BookTestBankListActivity bookTestBankListActivity;

        /**
         * Throws IllegalStateException with the activity's canonical name if seedInstance was never
         * called, so build() never returns an injector without an activity.
         */
        @Override
        public BookTestBankListSubcomponent build() {
            if (bookTestBankListActivity == null) {
                throw new IllegalStateException(BookTestBankListActivity.class.getCanonicalName() + " must be set");
            }
            return new BookTestBankListInjector(this);
        }

        @Override
        public void seedInstance(BookTestBankListActivity activity) {
            // Rejects null with NullPointerException. A seeded builder therefore never holds null,
            // and build's null check only catches a missing seedInstance call.
            dagger.internal.Preconditions.checkNotNull(activity);
            this.bookTestBankListActivity = activity;
        }
    }

  /**
   * Injector for BookTestBankListActivity. It keeps no state and reads libraryRepositoryProvider
   * from AppComponent at each inject.
   */
  private final class BookTestBankListInjector implements BookTestBankListSubcomponent {
    private BookTestBankListActivity injectBookTestBankList(BookTestBankListActivity instance) {
      // Fully qualified because this nested class has the same simple name as the helper in the
      // book package.
      com.welrinix.vanthinkstudent.ui.library.book.BookTestBankListInjector.injectRepository(instance, libraryRepositoryProvider.get());
      return instance;
    }

    /**
     * The builder is accepted but not read. inject receives the activity directly.
     */
    private BookTestBankListInjector(BookTestBankListActivityBuilder builder) {}

    @Override
    public void inject(BookTestBankListActivity activity) {
      injectBookTestBankList(activity);
    }
  }

    /**
     * inject does nothing, so MyReadActivity receives no members from this graph. The class exists
     * so that the dispatch maps have a factory for that activity.
     */
    private final class MyReadActivityInjector implements MyReadSubcomponent {
        private MyReadActivityInjector(MyReadActivityBuilder builder) {
        }

        @Override
        public void inject(MyReadActivity activity) {
        }
    }

    /**
     * PictureUtilActivity gets an empty injector as well. Its builder still enforces that an
     * activity was seeded.
     */
    private final class PictureUtilActivityInjector implements PictureUtilActivitySubcomponent {
        private PictureUtilActivityInjector(PictureUtilSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PictureUtilActivity activity) {
        }
    }

    /**
     * Same seed-then-build contract as the other builders. checkNotNull both rejects null and
     * returns its argument, so the value is stored in one statement.
     */
    private final class PictureUtilSubcomponentBuilder
            extends PictureUtilActivitySubcomponent.Builder {
        private PictureUtilActivity pictureUtilActivity;

        @Override
        public void seedInstance(PictureUtilActivity activity) {
            this.pictureUtilActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public PictureUtilActivitySubcomponent build() {
            // Runs after seedInstance when dispatch goes through AndroidInjector.Builder.create,
            // so this throw is reached only when build is called by hand without seeding.
            if (pictureUtilActivity == null) {
                throw new IllegalStateException(
                        PictureUtilActivity.class.getCanonicalName() + " must be set");
            }
            return new PictureUtilActivityInjector(this);
        }
    }

    /**
     * Builder for the service-side injector. Dispatch for an AudioService instance seeds it with
     * that service and then calls build.
     */
    private final class AudioServiceBuilder extends AudioServiceSubcomponent.Builder {
        private AudioService audioService;

        /**
         * Refuses to build until seedInstance has stored an AudioService, and reports the missing
         * type by canonical name.
         */
        @Override
        public AudioServiceSubcomponent build() {
            if (audioService == null) {
                throw new IllegalStateException(AudioService.class.getCanonicalName() + " must be set");
            }
            return new AudioServiceInjector(this);
        }

        @Override
        public void seedInstance(AudioService service) {
            // Null check and store happen in two statements here. The effect is the same as the
            // one-statement form used in other builders.
            dagger.internal.Preconditions.checkNotNull(service);
            this.audioService = service;
        }
    }

    /**
     * Sets the library repository on MyMedalActivity. The builder argument is not kept.
     */
    private final class MyMedalActivityInjector implements MyMedalSubcomponent {
        private MyMedalActivityInjector(MyMedalActivityBuilder builder) {
        }

        @Override
        public void inject(MyMedalActivity activity) {
            injectMyMedalActivity(activity);
        }

        private MyMedalActivity injectMyMedalActivity(MyMedalActivity instance) {
            // AppComponent.this names the same field an unqualified reference would reach, since
            // this class declares no libraryRepositoryProvider of its own.
            com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivityInjector.injectLibraryRepository(instance, AppComponent.this.libraryRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Builds AllWordSubcomponent, which, unlike the plain activity injectors, carries a child
     * fragment map.
     */
    private final class AllWordActivityBuilder extends AllWordActivitySubcomponent.Builder {
        private AllWordActivity allWordActivity;

        /**
         * Throws IllegalStateException unless seedInstance stored an AllWordActivity first.
         */
        @Override
        public AllWordActivitySubcomponent build() {
            if (allWordActivity == null) {
                throw new IllegalStateException(AllWordActivity.class.getCanonicalName() + " must be set");
            }
            // The builder is passed on, but AllWordSubcomponent's initialize reads nothing from
            // it.
            return new AllWordSubcomponent(this);
        }

        @Override
        public void seedInstance(AllWordActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            this.allWordActivity = activity;
        }
    }

  /**
   * Activity-level injector for AllWordActivity. Its constructor assigns
   * flashcardMyWordFragmentProvider, and getActivityInjectors adds that provider next to the
   * shared entries, so fragments hosted by this activity can be injected through the fragment
   * injector it sets.
   */
  private final class AllWordSubcomponent implements AllWordActivitySubcomponent {
    /**
     * Yields a new FlashcardMyWordFragmentSubcomponentBuilder per get(). It is assigned in
     * initialize, so it is non-null by the time any map is built.
     */
    private javax.inject.Provider<MyWordFragmentContract.MyWordFragmentBase> flashcardMyWordFragmentProvider;

    /**
     * Rebuilt on each call, which happens once per AllWordActivity injection. It holds the 23
     * shared activity and service entries, but not the five lambda entries of activityInjectorMap,
     * plus the flashcard fragment entry.
     */
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> getActivityInjectors() {
      MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder = MapBuilder.newMapBuilder(24);
      mapBuilder.put(SettingActivity.class, (Provider) settingBuilderProvider);
      mapBuilder.put(NoticeInfoActivity.class, (Provider) noticeInfoBuilderProvider);
      mapBuilder.put(WebActivity.class, (Provider) webBuilderProvider);
      mapBuilder.put(GameWebActivity.class, (Provider) gameWebBuilderProvider);
      mapBuilder.put(PayGuideActivity.class, (Provider) payGuideBuilderProvider);
      mapBuilder.put(PayChoiceActivity.class, (Provider) payChoiceBuilderProvider);
      mapBuilder.put(PayActivity.class, (Provider) payBuilderProvider);
      mapBuilder.put(ParentPayActivity.class, (Provider) parentPayBuilderProvider);
      mapBuilder.put(PayResultActivity.class, (Provider) payResultBuilderProvider);
      mapBuilder.put(WXPayEntryActivity.class, (Provider) wxPayBuilderProvider);
      mapBuilder.put(PictureUtilActivity.class, (Provider) pictureUtilActivityProvider);
      mapBuilder.put(WordbookHintActivity.class, (Provider) wordbookHintBuilderProvider);
      mapBuilder.put(FragmentContainerActivity.class, (Provider) fragmentContainerActivityProvider);
      mapBuilder.put(AllWordActivity.class, (Provider) allWordActivityProvider);
      mapBuilder.put(AllWordTestActivity.class, (Provider) allWordTestActivityBuilderProvider);
      mapBuilder.put(RankActivity.class, (Provider) rankActivityProvider);
      mapBuilder.put(ShareActivity.class, (Provider) shareActivityProvider);
      mapBuilder.put(SpecialListActivity.class, (Provider) specialListBuilderProvider);
      mapBuilder.put(SpecialTestBankListActivity.class, (Provider) specialTestBankListActivityProvider);
      mapBuilder.put(MyReadActivity.class, (Provider) myReadBuilderProvider);
      mapBuilder.put(MyMedalActivity.class, (Provider) myMedalActivityProvider);
      mapBuilder.put(AudioService.class, (Provider) audioBuilderProvider);
      mapBuilder.put(BookTestBankListActivity.class, (Provider) bookTestBankListBuilderProvider);
      // The one entry specific to this activity. Without it, injecting a FlashcardMyWordFragment
      // through this activity's fragment injector would find no factory.
      mapBuilder.put(FlashcardMyWordFragment.class, (Provider) flashcardMyWordFragmentProvider);
      return mapBuilder.build();
    }

    /**
     * Passes the class-keyed map built above together with an empty string-keyed map. The result is
     * assigned to the activity in injectAllWordActivity.
     */
    private dagger.android.DispatchingAndroidInjector<Fragment> getFragmentInjectors() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityInjectors(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Per-fragment injector. It stores the module and fragment taken from its builder, and each
     * provide method below calls the module with that stored fragment, so the values depend on the
     * seeded fragment, not on the argument later passed to inject.
     */
    private final class FlashcardMyWordFragmentSubcomponent implements MyWordFragmentContract {
      private FlashcardMyWordFragment fragment;

      private FlashcardMyWordModule flashcardMyWordModule;

      /**
       * The exercise provider, listener registry and listener unregistry all come from the module
       * applied to the seeded fragment. Which host object each one returns is decided inside
       * FlashcardMyWordModule.
       */
      private ExerciseProvider provideExerciseProvider() {
        return FlashcardMyWordHostFactory.proxyProvideHostActivity(flashcardMyWordModule, fragment);
      }

      private ExerciseListenerRegistry provideExerciseListenerRegistry() {
        return FlashcardMyWordTargetFactory.proxyProvideTargetActivity(flashcardMyWordModule, fragment);
      }

      private ExerciseListenerUnregistry provideExerciseListenerUnregistry() {
        return FlashcardMyWordCallbackFactory.proxyProvideCallbackActivity(flashcardMyWordModule, fragment);
      }

      /**
       * The index the module reports for this fragment. During injection it is written to the base
       * index member.
       */
      private int provideExerciseIndex() {
        return flashcardMyWordModule.provideExerciseIndex(fragment);
      }

      /**
       * Asks the module for a view on each call. createPresenter calls it once per injection.
       */
      private FlashcardMyWordView createView() {
        return FlashcardMyWordViewFactory.proxyProvideView(flashcardMyWordModule, fragment);
      }

      /**
       * Creates the presenter around the view, then sets its exercise repository before returning
       * it, so the fragment never receives a presenter without its service.
       */
      private FlashcardMyWordPresenter createPresenter() {
        FlashcardMyWordPresenter instance = FlashcardMyWordPresenterFactory.newInstance(createView());
        return initPresenter(instance);
      }

      private FlashcardMyWordFragmentSubcomponent(FlashcardMyWordFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies both values out of the builder. The builder is not referenced after this.
       */
      private void initialize(final FlashcardMyWordFragmentSubcomponentBuilder builder) {this.flashcardMyWordModule = builder.flashcardMyWordModule;
        this.fragment = builder.fragment;
      }

      @Override
      public void inject(FlashcardMyWordFragment flashcardMyWordFragment) {
        injectFlashcardMyWordFragment(flashcardMyWordFragment);
      }

      /**
       * Writes the members in this order: flow control, content provider, result observer, index,
       * bus, and finally the presenter.
       */
      private FlashcardMyWordFragment injectFlashcardMyWordFragment(
          FlashcardMyWordFragment instance) {
        // The registry fills the flow-control slot, the provider fills the content slot and the
        // unregistry fills the result-observer slot. The same mapping by type holds in each
        // exercise fragment injector in this file.
        BaseExerciseFragmentInjector.setFlowControl(instance, provideExerciseListenerRegistry());
        BaseExerciseFragmentInjector.setContentProvider(instance, provideExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, provideExerciseListenerUnregistry());
        BaseExerciseFragmentInjector.setIndex(instance, provideExerciseIndex());
        // The cached application bus, so this fragment shares one RxBus instance with everything
        // else given rxBusProvider.
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        // The presenter is created during this call, so each injection gives the fragment a new
        // presenter.
        FlashcardMyWordInjector.bindPresenter(instance, createPresenter());
        return instance;
      }

      /**
       * Sets the exercise repository through the Kotlin helper and returns the same presenter
       * object.
       */
      private FlashcardMyWordPresenter initPresenter(FlashcardMyWordPresenter instance) {
        MyWordModelKt.injectService(instance, exerciseRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Nothing in this class assigns the module before build, so the first build creates a fresh
     * FlashcardMyWordModule with its no-argument constructor.
     */
    private final class FlashcardMyWordFragmentSubcomponentBuilder extends MyWordFragmentContract.MyWordFragmentBase {
      private FlashcardMyWordFragment fragment;

      private FlashcardMyWordModule flashcardMyWordModule;

      @Override
      public MyWordFragmentContract build() {
        // Defaulting the module before checking the fragment has no other effect. A missing
        // fragment still throws after the module is created.
        if (flashcardMyWordModule == null) {
          this.flashcardMyWordModule = new FlashcardMyWordModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(FlashcardMyWordFragment.class.getCanonicalName() + " must be set");
        }
        return new FlashcardMyWordFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(FlashcardMyWordFragment flashcardMyWordFragment) {
        Preconditions.checkNotNull(flashcardMyWordFragment);
        this.fragment = flashcardMyWordFragment;
      }
    }

    /**
     * Anonymous provider returning a fresh builder for each fragment injection. Assigning it in
     * the constructor path is what makes it available to getActivityInjectors.
     */
    private void initialize(final AllWordActivityBuilder builder) {this.flashcardMyWordFragmentProvider = new javax.inject.Provider<MyWordFragmentContract.MyWordFragmentBase>() {
      @Override
      public MyWordFragmentContract.MyWordFragmentBase get() {
        return new FlashcardMyWordFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * The constructor delegates to initialize, which ignores the builder's seeded activity.
     */
    private AllWordSubcomponent(AllWordActivityBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(AllWordActivity arg0) {
      injectAllWordActivity(arg0);
    }

    /**
     * Sets the fragment injector first, then the event bus and the exercise repository. The map is
     * built at this point, so it captures the flashcard provider that initialize already assigned.
     */
    private AllWordActivity injectAllWordActivity(AllWordActivity instance) {
      FragmentInjectorSetter.setFragmentInjector(instance, getFragmentInjectors());
      AllWordActivityInjector.injectEventBus(instance, rxBusProvider.get());
      AllWordActivityInjector.injectRepository(instance, exerciseRepositoryProvider.get());
      return instance;
    }
  }

    /**
     * Seed-then-build builder for MyReadActivity. A null activity fails with NullPointerException
     * in seedInstance, and a missing one fails with IllegalStateException in build.
     */
    private final class MyReadActivityBuilder extends MyReadSubcomponent.Builder {
        private MyReadActivity myReadActivity;

        @Override
        public void seedInstance(MyReadActivity instance) {
            this.myReadActivity = Preconditions.checkNotNull(instance);
        }

        @Override
        public MyReadSubcomponent build() {
            if (myReadActivity == null) {
                throw new IllegalStateException(MyReadActivity.class.getCanonicalName() + " must be set");
            }
            return new MyReadActivityInjector(this);
        }
    }

    /**
     * Same contract for MyMedalActivity. The stored activity is checked but not handed to
     * MyMedalActivityInjector.
     */
    private final class MyMedalActivityBuilder extends MyMedalSubcomponent.Builder {
        private MyMedalActivity myMedalActivity;

        @Override
        public void seedInstance(MyMedalActivity instance) {
            this.myMedalActivity = Preconditions.checkNotNull(instance);
        }

        @Override
        public MyMedalSubcomponent build() {
            if (myMedalActivity == null) {
                throw new IllegalStateException(MyMedalActivity.class.getCanonicalName() + " must be set");
            }
            return new MyMedalActivityInjector(this);
        }
    }

    /**
     * Builder for RankActivity. The resulting RankActivityInjector ignores the builder and reads
     * the two repositories at inject time.
     */
    private final class RankActivityBuilder extends RankActivitySubcomponent.Builder {
        private RankActivity rankActivity;

        @Override
        public void seedInstance(RankActivity instance) {
            this.rankActivity = Preconditions.checkNotNull(instance);
        }

        @Override
        public RankActivitySubcomponent build() {
            if (rankActivity == null) {
                throw new IllegalStateException(RankActivity.class.getCanonicalName() + " must be set");
            }
            return new RankActivityInjector(this);
        }
    }

    /**
     * Builder for ShareActivity. It returns ShareActivitySubcomponentImpl once an activity has
     * been seeded.
     */
    private final class ShareActivityBuilder extends ShareActivitySubcomponent.Builder {
        private ShareActivity shareActivity;

        @Override
        public void seedInstance(ShareActivity instance) {
            this.shareActivity = Preconditions.checkNotNull(instance);
        }

        @Override
        public ShareActivitySubcomponent build() {
            if (shareActivity == null) {
                throw new IllegalStateException(ShareActivity.class.getCanonicalName() + " must be set");
            }
            return new ShareActivitySubcomponentImpl(this);
        }
    }

    /**
     * Builder for SpecialListActivity. Its build throws IllegalStateException naming the activity
     * if seeding was skipped.
     */
    private final class SpecialListActivityBuilder extends SpecialListActivitySubcomponent.Builder {
        private SpecialListActivity specialListActivity;

        @Override
        public void seedInstance(SpecialListActivity instance) {
            this.specialListActivity = Preconditions.checkNotNull(instance);
        }

        @Override
        public SpecialListActivitySubcomponent build() {
            if (specialListActivity == null) {
                throw new IllegalStateException(SpecialListActivity.class.getCanonicalName() + " must be set");
            }
            return new SpecialListActivitySubcomponentImpl(this);
        }
    }

    /**
     * Sets the class repository on ShareActivity. The constructor keeps nothing from its builder.
     */
    private final class ShareActivitySubcomponentImpl implements ShareActivitySubcomponent {
        private ShareActivitySubcomponentImpl(ShareActivityBuilder builder) {
        }

        private ShareActivity injectActivity(ShareActivity instance) {
            ShareActivityInjector.injectClassRepository(instance, classRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ShareActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Sets the special repository on SpecialTestBankListActivity. The instance is the same one the
     * special list screen receives.
     */
    private final class SpecialTestBankListActivitySubcomponentImpl implements SpecialTestBankListActivitySubcomponent {
        private SpecialTestBankListActivitySubcomponentImpl(SpecialTestBankListActivityBuilder builder) {
        }

        private SpecialTestBankListActivity injectActivity(SpecialTestBankListActivity instance) {
            SpecialTestBankListActivityInjector.injectSpecialRepository(instance, specialRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SpecialTestBankListActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Named injectActivity but handles the service. It sets the voice repository, the same
     * instance the Or, Lr and Fr presenters get.
     */
    private final class AudioServiceInjector implements AudioServiceSubcomponent {
        private AudioServiceInjector(AudioServiceBuilder builder) {
        }

        private AudioService injectActivity(AudioService instance) {
            // Fully qualified because the nested class shares the simple name AudioServiceInjector
            // with the helper in the manager package.
            com.welrinix.vanthinkstudent.library.manager.AudioServiceInjector.injectVoiceRepository(instance, voiceRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(AudioService instance) {
            injectActivity(instance);
        }
    }

  /**
   * Sets the rank repository and then the exercise repository, both cached singletons shared with
   * other screens.
   */
  private final class RankActivityInjector implements RankActivitySubcomponent {
    private RankActivityInjector(RankActivityBuilder builder) {}

    private RankActivity injectRankActivity(RankActivity instance) {
      RankActivityMembersInjector.setRankRepository(instance, rankRepositoryProvider.get());
      RankActivityMembersInjector.setExerciseRepository(instance, exerciseRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RankActivity activity) {
      injectRankActivity(activity);
    }
  }

    /**
     * Builder for SpecialTestBankListActivity. Its field is called activity, and build checks only
     * that it was set.
     */
    private final class SpecialTestBankListActivityBuilder extends SpecialTestBankListActivitySubcomponent.Builder {
        private SpecialTestBankListActivity activity;

        @Override
        public SpecialTestBankListActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SpecialTestBankListActivity.class.getCanonicalName() + " must be set");
            }
            return new SpecialTestBankListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SpecialTestBankListActivity activity) {
            Preconditions.checkNotNull(activity);
            this.activity = activity;
        }
    }

    /**
     * Sets the special repository on SpecialListActivity. The builder passed to the constructor is
     * not read.
     */
    private final class SpecialListActivitySubcomponentImpl implements SpecialListActivitySubcomponent {
        private SpecialListActivity injectSpecialListActivity(SpecialListActivity activity) {
            SpecialListActivityInjector.injectSpecialRepository(activity, specialRepositoryProvider.get());
            return activity;
        }

        private SpecialListActivitySubcomponentImpl(SpecialListActivityBuilder builder) {}

        @Override
        public void inject(SpecialListActivity activity) {
            injectSpecialListActivity(activity);
        }
    }

    /**
     * Injector for AllWordTestActivity that also owns one builder provider per exercise fragment
     * type, 29 in all. Injecting the activity builds a fragment injector whose map merges the
     * shared activity entries with these fragment entries, so each fragment created inside this
     * activity gets its own per-fragment injector and module.
     */
    private final class AllWordTestSubcomponent implements AllWordTestActivitySubcomponent {
        /**
         * Like the other 28 fragment builder providers below, this one is not cached. Each get()
         * returns a new builder, so two fragment instances never share an injector or module
         * object.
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

        /**
         * initialize runs before the constructor returns, so every fragment builder provider is
         * assigned before inject can be called.
         */
        private AllWordTestSubcomponent(AllWordTestActivityBuilder builder) {
            initialize(builder);
        }

        /**
         * The builder parameter is unused. The method only creates the 29 anonymous providers.
         */
        private void initialize(AllWordTestActivityBuilder builder) {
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
         * Delegates to injectAllWordTestActivity, which installs the fragment injector and two
         * singletons.
         */
        @Override
        public void inject(AllWordTestActivity activity) {
            injectAllWordTestActivity(activity);
        }

        /**
         * Sets the fragment injector, then the exercise repository, then the event bus. The
         * fragment map is built after initialize, so each fragment provider in it is non-null.
         */
        private AllWordTestActivity injectAllWordTestActivity(AllWordTestActivity instance) {
            FragmentInjectorSetter.setFragmentInjector(instance, fragmentInjector());
            AllWordTestActivityInjector.injectRepository(instance, AppComponent.this.exerciseRepositoryProvider.get());
            AllWordTestActivityInjector.injectEventBus(instance, AppComponent.this.rxBusProvider.get());
            return instance;
        }

        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Only the first argument carries entries; the string-keyed map is always empty here.
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        // Maps every activity, service and fragment class to the provider of its injector factory.
        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // The 52 must match the number of put(...) calls below: 23 activity and service entries
            // (SettingActivity through BookTestBankListActivity) plus 29 fragment entries
            // (HmFragment through PlFragment). Keep it in step when an entry is added or removed.
            dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(52);
            // MapBuilder is used as a raw type here, so put accepts these typed providers without
            // a cast. The (Provider) casts on some lines change nothing at run time.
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
            mapBuilder.put(PictureUtilActivity.class, (Provider) AppComponent.this.pictureUtilActivityProvider);
            mapBuilder.put(WordbookHintActivity.class, (Provider) AppComponent.this.wordbookHintBuilderProvider);
            mapBuilder.put(FragmentContainerActivity.class, AppComponent.this.fragmentContainerActivityProvider);
            mapBuilder.put(AllWordActivity.class, AppComponent.this.allWordActivityProvider);
            mapBuilder.put(AllWordTestActivity.class, AppComponent.this.allWordTestActivityBuilderProvider);
            mapBuilder.put(RankActivity.class, (Provider) AppComponent.this.rankActivityProvider);
            mapBuilder.put(ShareActivity.class, AppComponent.this.shareActivityProvider);
            mapBuilder.put(SpecialListActivity.class, AppComponent.this.specialListBuilderProvider);
            mapBuilder.put(SpecialTestBankListActivity.class, AppComponent.this.specialTestBankListActivityProvider);
            mapBuilder.put(MyReadActivity.class, AppComponent.this.myReadBuilderProvider);
            mapBuilder.put(MyMedalActivity.class, AppComponent.this.myMedalActivityProvider);
            mapBuilder.put(AudioService.class, AppComponent.this.audioBuilderProvider);
            mapBuilder.put(BookTestBankListActivity.class, AppComponent.this.bookTestBankListBuilderProvider);
            // Fragment entries start here. They point at this subcomponent's own fields, so they
            // exist only in the fragment injector of an AllWordTestActivity.
            mapBuilder.put(HmFragment.class, (Provider) this.hmFragmentSubcomponentBuilderProvider);
            mapBuilder.put(GfFragment.class, (Provider) this.gfFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DcFragment.class, (Provider) this.dcFragmentBuilderProvider);
            mapBuilder.put(RsFragment.class, (Provider) this.rsFragmentBuilderProvider);
            mapBuilder.put(MgFragment.class, (Provider) this.mgFragmentBuilderProvider);
            mapBuilder.put(WqFragment.class, (Provider) this.wqFragmentBuilderProvider);
            mapBuilder.put(SfFragment.class, (Provider) this.sfFragmentBuilderProvider);
            mapBuilder.put(FcFragment.class, (Provider) this.fcSubcomponentBuilderProvider);
            mapBuilder.put(StFragment.class, (Provider) this.stSubcomponentBuilderProvider);
            mapBuilder.put(TyljFragment.class, (Provider) this.tyljFragmentBuilderProvider);
            mapBuilder.put(SqFragment.class, (Provider) this.sqSubcomponentBuilderProvider);
            mapBuilder.put(RcFragment.class, (Provider) this.rcSubcomponentBuilderProvider);
            mapBuilder.put(FsFragment.class, (Provider) this.fsFragmentBuilderProvider);
            mapBuilder.put(TbFragment.class, (Provider) this.tbFragmentBuilderProvider);
            mapBuilder.put(ClFragment.class, (Provider) this.clFragmentBuilderProvider);
            mapBuilder.put(SsFragment.class, (Provider) this.ssFragmentBuilderProvider);
            mapBuilder.put(FrFragment.class, (Provider) this.frFragmentBuilderProvider);
            mapBuilder.put(LrFragment.class, (Provider) this.lrFragmentBuilderProvider);
            mapBuilder.put(OrFragment.class, (Provider) this.orFragmentBuilderProvider);
            mapBuilder.put(FlashcardWordStudyFragment.class, (Provider) this.flashcardWordStudyBuilderProvider);
            mapBuilder.put(FlashcardSentenceStudyFragment.class, (Provider) this.flashcardSentenceStudyBuilderProvider);
            mapBuilder.put(FlashcardWriteFragment.class, (Provider) this.flashcardWriteBuilderProvider);
            mapBuilder.put(ChyyFragment.class, (Provider) this.chyyFragmentBuilderProvider);
            mapBuilder.put(ShelterFragment.class, (Provider) this.shelterFragmentBuilderProvider);
            mapBuilder.put(ErrorPracticeFragment.class, (Provider) this.errorPracticeFragmentBuilderProvider);
            mapBuilder.put(LevelChangeFragment.class, (Provider) this.levelChangeFragmentBuilderProvider);
            mapBuilder.put(TyxtFragment.class, (Provider) this.tyxtFragmentBuilderProvider);
            mapBuilder.put(TyxtItemFragment.class, (Provider) this.tyxtItemFragmentBuilderProvider);
            mapBuilder.put(PlFragment.class, (Provider) this.plFragmentBuilderProvider);
            // Builds the map from the 52 puts. A lookup for a class not listed here fails in the
            // dispatcher.
            return mapBuilder.build();
        }

        /**
         * Per-fragment injector for PlFragment. It keeps the module and seeded fragment, and each
         * helper applies the module to that seeded fragment.
         */
        private final class PlFragmentSubcomponentImpl implements PlFragmentSubcomponent {
            private PlModule fragmentModule;
            private PlFragment fragment;

            /**
             * The registry comes from the module's host method and the unregistry from its
             * game-host method.
             */
            private ExerciseListenerRegistry listenerRegistry() {
                return PlHostProvider.proxyProvideHost(fragmentModule, fragment);
            }

            private ExerciseListenerUnregistry listenerUnregistry() {
                return PlGameHostProvider.proxyProvideGameHost(fragmentModule, fragment);
            }

            private int exerciseIndex() {
                return fragmentModule.provideExerciseIndex(fragment);
            }

            /**
             * Creates the presenter around a new view, then sets the shared preferences on it
             * before the fragment receives it.
             */
            private PlPresenterImpl createPresenter() {
                PlPresenterImpl presenter = PlPresenter_Factory.proxyGet(createView());
                injectPlPresenter(presenter);
                return presenter;
            }

            private PlView createView() {
                return PlViewProvider.proxyProvideView(fragmentModule, fragment);
            }

            private PlFragmentSubcomponentImpl(PlFragmentBuilder builder) {
                initialize(builder);
            }

            /**
             * The content provider comes from the module's activity method applied to the seeded
             * fragment.
             */
            private ExerciseProvider createExerciseProvider() {
                return PlActivityProvider.provideActivity(fragmentModule, fragment);
            }

            /**
             * The parameter shadows the fragment field. The setters write to the instance being
             * injected, while the helpers called inside still pass the seeded field to the module.
             */
            private PlFragment injectPlFragment(PlFragment fragment) {
                BaseExerciseFragmentInjector.setFlowControl(fragment, listenerRegistry());
                BaseExerciseFragmentInjector.setContentProvider(fragment, createExerciseProvider());
                BaseExerciseFragmentInjector.setResultObserver(fragment, listenerUnregistry());
                BaseExerciseFragmentInjector.setIndex(fragment, exerciseIndex());
                BaseExerciseFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                PlFragmentInjector.injectPresenter(fragment, createPresenter());
                return fragment;
            }

            /**
             * Copies the module, which build has defaulted, and the fragment, which build has
             * checked, so neither is null here.
             */
            private void initialize(PlFragmentBuilder builder) {
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(PlFragment fragment) {
                injectPlFragment(fragment);
            }

            /**
             * Sets the shared preferences and returns the same presenter.
             */
            private PlPresenterImpl injectPlPresenter(PlPresenterImpl presenter) {
                PlPresenter_MembersInjector.injectPreferences(presenter, preferencesProvider.get());
                return presenter;
            }
        }

        /**
         * Builder for PlFragment. The module is optional and the fragment is required.
         */
        private final class PlFragmentBuilder extends PlFragmentSubcomponent.Builder {
            private PlModule fragmentModule;
            private PlFragment fragment;

            @Override
            public PlFragmentSubcomponent build() {
                // A PlModule with no arguments is created when none was set, which is the case on
                // the first build.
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
                Preconditions.checkNotNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Sets only the RxBus. TyxtItemFragment receives none of the base exercise members, unlike
         * TyxtFragment below.
         */
        private final class TyxtItemFragmentSubcomponentImpl implements TyxtItemFragmentSubcomponent {
            private TyxtItemFragment injectTyxtItemFragment(TyxtItemFragment fragment) {
                TyxtItemFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                return fragment;
            }

            private TyxtItemFragmentSubcomponentImpl(TyxtItemFragmentBuilder builder) {}

            @Override
            public void inject(TyxtItemFragment fragment) {
                injectTyxtItemFragment(fragment);
            }
        }

        /**
         * Builder without a module, so build checks only the seeded fragment.
         */
        private final class TyxtItemFragmentBuilder extends TyxtItemFragmentSubcomponent.Builder {
            private TyxtItemFragment fragment;

            @Override
            public TyxtItemFragmentSubcomponent build() {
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
         * Sets the five base members and nothing else. No presenter is created for this fragment
         * here.
         */
        private final class TyxtFragmentSubcomponentImpl implements TyxtFragmentSubcomponent {
            private TyxtModule fragmentModule;
            private TyxtFragment fragment;

            /**
             * The module's fragment-activity method supplies the registry, its host method
             * supplies the unregistry, and its activity method supplies the provider.
             */
            private ExerciseListenerRegistry listenerRegistry() {
                return TyxtModule_ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule, fragment);
            }

            private ExerciseListenerUnregistry listenerUnregistry() {
                return TyxtModule_ProvideHostFactory.provideHost(fragmentModule, fragment);
            }

            private int exerciseIndex() {
                return fragmentModule.provideExerciseIndex(fragment);
            }

            private TyxtFragmentSubcomponentImpl(TyxtFragmentBuilder builder) {
                initialize(builder);
            }

            private ExerciseProvider createExerciseProvider() {
                return TyxtModule_ProvideActivityFactory.provideActivity(fragmentModule, fragment);
            }

            /**
             * The parameter shadows the field. Module lookups use the seeded fragment, and the
             * setters write to the argument.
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
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(TyxtFragment fragment) {
                injectTyxtFragment(fragment);
            }
        }

        /**
         * Builder for TyxtFragment. A TyxtModule is created when none is set, and the fragment
         * must be seeded.
         */
        private final class TyxtFragmentBuilder extends TyxtFragmentSubcomponent.Builder {
            private TyxtModule fragmentModule;
            private TyxtFragment fragment;

            @Override
            public TyxtFragmentSubcomponent build() {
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

        /**
         * Besides the five base members, injects a presenter made around the module's view and
         * then the cached rank repository as the service.
         */
        private final class LevelChangeFragmentSubcomponentImpl implements LevelChangeFragmentSubcomponent {
            private LevelChangeModule fragmentModule;
            private LevelChangeFragment fragment;

            private ExerciseProvider createExerciseProvider() {
                return LevelChangeModule_ProvideActivityFactory.provideActivity(fragmentModule, fragment);
            }

            private ExerciseListenerUnregistry listenerUnregistry() {
                return LevelChangeModule_ProvideHostFactory.provideHost(fragmentModule, fragment);
            }

            private ExerciseListenerRegistry listenerRegistry() {
                return LevelChangeModule_ProvideFragmentActivityFactory.provideFragmentActivity(fragmentModule, fragment);
            }

            private int exerciseIndex() {
                return fragmentModule.provideExerciseIndex(fragment);
            }

            private LevelChangeView createView() {
                return LevelChangeModule_ProvideViewFactory.provideView(fragmentModule, fragment);
            }

            private LevelChangeFragmentSubcomponentImpl(LevelChangeFragmentBuilder builder) {
                initialize(builder);
            }

            private LevelChangeFragment injectLevelChangeFragment(LevelChangeFragment fragment) {
                BaseExerciseFragmentInjector.setFlowControl(fragment, listenerRegistry());
                BaseExerciseFragmentInjector.setContentProvider(fragment, createExerciseProvider());
                BaseExerciseFragmentInjector.setResultObserver(fragment, listenerUnregistry());
                BaseExerciseFragmentInjector.setIndex(fragment, exerciseIndex());
                BaseExerciseFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                // The presenter is set before the service, and each is created or fetched at this
                // point of the call.
                LevelChangeFragmentInjector.setPresenter(fragment, createPresenter());
                LevelChangeFragmentInjector.setService(fragment, rankRepositoryProvider.get());
                return fragment;
            }

            /**
             * Built with new rather than a factory, so the presenter gets only its view and no
             * further member injection.
             */
            private LevelChangePresenter createPresenter() {
                return new LevelChangePresenter(createView());
            }

            private void initialize(LevelChangeFragmentBuilder builder) {
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(LevelChangeFragment fragment) {
                injectLevelChangeFragment(fragment);
            }
        }

        /**
         * Builder for LevelChangeFragment. It defaults a LevelChangeModule and requires the
         * fragment.
         */
        private final class LevelChangeFragmentBuilder extends LevelChangeFragmentSubcomponent.Builder {
            private LevelChangeModule fragmentModule;
            private LevelChangeFragment fragment;

            @Override
            public LevelChangeFragmentSubcomponent build() {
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

        /**
         * Module host factories A, B and C supply the content provider, the listener registry and
         * the unregistry respectively, as their return types show.
         */
        private final class ErrorPracticeFragmentSubcomponentImpl implements ErrorPracticeFragmentSubcomponent {
            private ErrorPracticeModule fragmentModule;
            private ErrorPracticeFragment fragment;

            private ExerciseProvider createExerciseProvider() {
                return ErrorPracticeModule_ProvideHostAFactory.provideHostA(fragmentModule, fragment);
            }

            private ExerciseListenerRegistry listenerRegistry() {
                return ErrorPracticeModule_ProvideHostBFactory.provideHostB(fragmentModule, fragment);
            }

            private ExerciseListenerUnregistry listenerUnregistry() {
                return ErrorPracticeModule_ProvideHostCFactory.provideHostC(fragmentModule, fragment);
            }

            private int exerciseIndex() {
                return fragmentModule.provideExerciseIndex(fragment);
            }

            private ErrorPracticeView createView() {
                return ErrorPracticeModule_ProvideViewFactory.provideView(fragmentModule, fragment);
            }

            private ErrorPracticeFragmentSubcomponentImpl(ErrorPracticeFragmentBuilder builder) {
                initialize(builder);
            }

            /**
             * A new ErrorPracticePresenter built around the module's view, without extra members.
             */
            private ErrorPracticePresenter createPresenter() {
                return new ErrorPracticePresenter(createView());
            }

            /**
             * Base members first, then the presenter through the fragment's members injector.
             */
            private ErrorPracticeFragment injectErrorPracticeFragment(ErrorPracticeFragment fragment) {
                BaseExerciseFragmentInjector.setFlowControl(fragment, listenerRegistry());
                BaseExerciseFragmentInjector.setContentProvider(fragment, createExerciseProvider());
                BaseExerciseFragmentInjector.setResultObserver(fragment, listenerUnregistry());
                BaseExerciseFragmentInjector.setIndex(fragment, exerciseIndex());
                BaseExerciseFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                ErrorPracticeFragment_MembersInjector.injectPresenter(fragment, createPresenter());
                return fragment;
            }

            private void initialize(ErrorPracticeFragmentBuilder builder) {
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(ErrorPracticeFragment fragment) {
                injectErrorPracticeFragment(fragment);
            }
        }

        /**
         * Builder for ErrorPracticeFragment. Same module default and fragment check as the other
         * exercise builders.
         */
        private final class ErrorPracticeFragmentBuilder extends ErrorPracticeFragmentSubcomponent.Builder {
            private ErrorPracticeModule fragmentModule;
            private ErrorPracticeFragment fragment;

            @Override
            public ErrorPracticeFragmentSubcomponent build() {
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

        /**
         * Sets only the account repository. ShelterFragment receives no base exercise members
         * here, and it is the sole user of accountRepositoryProvider.
         */
        private final class ShelterFragmentSubcomponentImpl implements ShelterFragmentSubcomponent {
            private ShelterFragment injectShelterFragment(ShelterFragment fragment) {
                ShelterFragmentInjector.setAccountRepository(fragment, accountRepositoryProvider.get());
                return fragment;
            }

            private ShelterFragmentSubcomponentImpl(ShelterFragmentBuilder builder) {}

            @Override
            public void inject(ShelterFragment fragment) {
                injectShelterFragment(fragment);
            }
        }

        /**
         * Builder without a module. It only requires the seeded fragment.
         */
        private final class ShelterFragmentBuilder extends ShelterFragmentSubcomponent.Builder {
            private ShelterFragment fragment;

            @Override
            public ShelterFragmentSubcomponent build() {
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

        /**
         * Per-fragment injector for ChyyFragment. Each helper passes the stored module and seeded
         * fragment to a module factory.
         */
        private final class ChyyFragmentSubcomponentImpl implements ChyyFragmentSubcomponent {
            private ChyyFragmentModule fragmentModule;
            private ChyyFragment fragment;

            private ExerciseProvider createExerciseProvider() {
                return ChyyProvideExerciseProviderFactory.provideExerciseProvider(fragmentModule, fragment);
            }

            private ExerciseListenerRegistry listenerRegistry() {
                return ChyyProvideExerciseListenerRegistryFactory.provideExerciseListenerRegistry(fragmentModule, fragment);
            }

            private ExerciseListenerUnregistry listenerUnregistry() {
                return ChyyProvideExerciseListenerUnregistryFactory.provideExerciseListenerUnregistry(fragmentModule, fragment);
            }

            private int exerciseIndex() {
                return fragmentModule.provideExerciseIndex(fragment);
            }

            private ChyyView createView() {
                return ChyyProvideViewFactory.provideView(fragmentModule, fragment);
            }

            private ChyyFragmentSubcomponentImpl(ChyyFragmentBuilder builder) {
                initialize(builder);
            }

            /**
             * A new presenter around the module's view. It receives no members afterwards.
             */
            private ChyyPresenter createPresenter() {
                return new ChyyPresenter(createView());
            }

            /**
             * The parameter shadows the field. Setters act on the argument, and module calls use
             * the seeded fragment.
             */
            private ChyyFragment injectChyyFragment(ChyyFragment fragment) {
                BaseExerciseFragmentInjector.setFlowControl(fragment, listenerRegistry());
                BaseExerciseFragmentInjector.setContentProvider(fragment, createExerciseProvider());
                BaseExerciseFragmentInjector.setResultObserver(fragment, listenerUnregistry());
                BaseExerciseFragmentInjector.setIndex(fragment, exerciseIndex());
                BaseExerciseFragmentInjector.setRxBus(fragment, rxBusProvider.get());
                ChyyFragmentInjector.injectPresenter(fragment, createPresenter());
                return fragment;
            }

            private void initialize(ChyyFragmentBuilder builder) {
                fragmentModule = builder.fragmentModule;
                fragment = builder.fragment;
            }

            @Override
            public void inject(ChyyFragment fragment) {
                injectChyyFragment(fragment);
            }
        }

        /**
         * Builder for ChyyFragment. It creates a ChyyFragmentModule when none is set and requires
         * the fragment.
         */
        private final class ChyyFragmentBuilder extends ChyyFragmentSubcomponent.Builder {
            private ChyyFragmentModule fragmentModule;
            private ChyyFragment fragment;

            @Override
            public ChyyFragmentSubcomponent build() {
                if (fragmentModule == null) {
                    fragmentModule = new ChyyFragmentModule();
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

    /**
     * Injector for FlashcardWriteFragment. The seeded fragment is kept in a field named
     * setSeedInstance, and the module comes from builder.setModule.
     */
    private final class FlashcardWriteSubcomponentImplementation implements FlashcardWriteFragmentSubcomponent {
      private FlashcardWriteModule flashcardWriteModule;

      private FlashcardWriteFragment setSeedInstance;

      /**
       * eventHandler, topicDataBinder and topicEventBinder return the registry, the provider and
       * the unregistry for the three base slots, as their return types show.
       */
      private ExerciseListenerRegistry eventHandler() {
        return FlashcardWriteModule_ProvideHostCallbackFactory.provideHostCallback(flashcardWriteModule, setSeedInstance);
      }

      private ExerciseProvider topicDataBinder() {
        return FlashcardWriteModule_ProvideHostListenerFactory.provideHostListener(flashcardWriteModule, setSeedInstance);
      }

      private ExerciseListenerUnregistry topicEventBinder() {
        return FlashcardWriteModule_ProvideHostNavigatorFactory.provideHostNavigator(flashcardWriteModule, setSeedInstance);
      }

      private int index() {
        return flashcardWriteModule.provideExerciseIndex(setSeedInstance);
      }

      /**
       * The error color is looked up through the module with the application context. It is
       * injected into the presenter, not the fragment.
       */
      private int color() {
        return flashcardWriteModule.provideErrorColor(AppComponent.this.contextProvider.get());
      }

      private FlashcardWriteView view() {
        return FlashcardWriteModule_ProvideViewFactory.provideView(flashcardWriteModule, setSeedInstance);
      }

      private FlashcardWriteSubcomponentImplementation(FlashcardWriteBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates the presenter around the view and gives it the error color before the fragment
       * receives it.
       */
      private FlashcardWritePresenterImpl presenter() {
        FlashcardWritePresenterImpl presenter = FlashcardWritePresenterImpl_Factory.newInstance(view());
        injectFlashcardWritePresenter(presenter);
        return presenter;
      }

      /**
       * This injector sets the content provider first, then flow control, result observer, index
       * and bus, and last the presenter.
       */
      private FlashcardWriteFragment injectFlashcardWriteFragment(FlashcardWriteFragment instance) {
        BaseExerciseFragmentInjector.setContentProvider(instance, topicDataBinder());
        BaseExerciseFragmentInjector.setFlowControl(instance, eventHandler());
        BaseExerciseFragmentInjector.setResultObserver(instance, topicEventBinder());
        BaseExerciseFragmentInjector.setIndex(instance, index());
        BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
        FlashcardWriteFragment_MembersInjector.injectPresenter(instance, presenter());
        return instance;
      }

      /**
       * Reads builder.setModule and builder.setSeedInstance, which build has already made
       * non-null.
       */
      private void initialize(FlashcardWriteBuilder builder) {
        this.flashcardWriteModule = builder.setModule;
        this.setSeedInstance = builder.setSeedInstance;
      }

      @Override
      public void inject(FlashcardWriteFragment fragment) {
        injectFlashcardWriteFragment(fragment);
      }

      /**
       * Sets the error color and returns the same presenter object.
       */
      private FlashcardWritePresenterImpl injectFlashcardWritePresenter(FlashcardWritePresenterImpl instance) {
        FlashcardWritePresenterImpl_MembersInjector.injectErrorColor(instance, color());
        return instance;
      }
    }

    /**
     * Builder for FlashcardWriteFragment. Its fields are named setModule and setSeedInstance, and
     * the module is defaulted in build.
     */
    private final class FlashcardWriteBuilder extends FlashcardWriteFragmentSubcomponent.Builder {
      private FlashcardWriteModule setModule;

      private FlashcardWriteFragment setSeedInstance;

      @Override
      public FlashcardWriteFragmentSubcomponent build() {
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
     * Same layout as the write injector, but the presenter is created with new around the view and
     * gets no member injection, so no color or context lookup happens here.
     */
    private final class FlashcardSentenceStudySubcomponentImplementation
        implements FlashcardSentenceStudyFragmentSubcomponent {
      private FlashcardSentenceModule flashcardSentenceStudyModule;

      private FlashcardSentenceStudyFragment setSeedInstance;

      /**
       * Registry, provider and unregistry come from the module's flashcard-callback, listener and
       * study-callback methods respectively.
       */
      private ExerciseListenerRegistry eventHandler() {
        return FlashcardSentenceModule_ProvideFlashcardCallbackFactory.provideFlashcardCallback(flashcardSentenceStudyModule,
            setSeedInstance);
      }

      private ExerciseProvider topicDataBinder() {
        return FlashcardSentenceModule_ProvideListenerFactory.provideListener(flashcardSentenceStudyModule,
            setSeedInstance);
      }

      private ExerciseListenerUnregistry topicEventBinder() {
        return FlashcardSentenceModule_ProvideStudyCallbackFactory.provideStudyCallback(flashcardSentenceStudyModule,
            setSeedInstance);
      }

      private int index() {
        return flashcardSentenceStudyModule.provideExerciseIndex(setSeedInstance);
      }

      private FlashcardSentenceView view() {
        return FlashcardSentenceModule_ProvideViewFactory.provideView(flashcardSentenceStudyModule, setSeedInstance);
      }

      private FlashcardSentenceStudySubcomponentImplementation(FlashcardSentenceStudyBuilder builder) {
        initialize(builder);
      }

      /**
       * A new FlashcardSentencePresenter around the module's view, created once per injection.
       */
      private FlashcardSentencePresenter presenter() {
        return new FlashcardSentencePresenter(view());
      }

      private void initialize(FlashcardSentenceStudyBuilder builder) {
        this.flashcardSentenceStudyModule = builder.setModule;
        this.setSeedInstance = builder.setSeedInstance;
      }

      /**
       * Base members first, content provider leading, then the presenter through the Kotlin
       * injector.
       */
      private FlashcardSentenceStudyFragment injectFlashcardSentenceStudyFragment(
          FlashcardSentenceStudyFragment instance) {
        BaseExerciseFragmentInjector.setContentProvider(instance, topicDataBinder());
        BaseExerciseFragmentInjector.setFlowControl(instance, eventHandler());
        BaseExerciseFragmentInjector.setResultObserver(instance, topicEventBinder());
        BaseExerciseFragmentInjector.setIndex(instance, index());
        BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
        FlashcardSentenceInjectorKt.injectPresenter(instance, presenter());
        return instance;
      }

      @Override
      public void inject(FlashcardSentenceStudyFragment fragment) {
        injectFlashcardSentenceStudyFragment(fragment);
      }
    }

    /**
     * Builder for FlashcardSentenceStudyFragment. It defaults a FlashcardSentenceModule and
     * requires the fragment.
     */
    private final class FlashcardSentenceStudyBuilder extends FlashcardSentenceStudyFragmentSubcomponent.Builder {
      private FlashcardSentenceModule setModule;

      private FlashcardSentenceStudyFragment setSeedInstance;

      @Override
      public FlashcardSentenceStudyFragmentSubcomponent build() {
        if (setModule == null) {
          this.setModule = new FlashcardSentenceModule();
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
     * Only the five base members are set. No presenter or view is created for this fragment.
     */
    private final class FlashcardWordStudySubcomponentImplementation implements FlashcardWordStudyFragmentSubcomponent {
      private FlashcardWordModule flashcardWordStudyModule;

      private FlashcardWordStudyFragment setSeedInstance;

      private ExerciseProvider topicDataBinder() {
        return FlashcardWordModule_ProvideListenerFactory.provideListener(flashcardWordStudyModule, setSeedInstance);
      }

      private ExerciseListenerUnregistry topicEventBinder() {
        return FlashcardWordModule_ProvideStudyCallbackFactory.provideStudyCallback(flashcardWordStudyModule, setSeedInstance);
      }

      private int index() {
        return flashcardWordStudyModule.provideExerciseIndex(setSeedInstance);
      }

      private FlashcardWordStudySubcomponentImplementation(FlashcardWordStudyBuilder builder) {
        initialize(builder);
      }

      private ExerciseListenerRegistry eventHandler() {
        return FlashcardWordModule_ProvideFlashcardCallbackFactory.provideFlashcardCallback(flashcardWordStudyModule, setSeedInstance);
      }

      private FlashcardWordStudyFragment injectFlashcardWordStudyFragment(FlashcardWordStudyFragment instance) {
        BaseExerciseFragmentInjector.setContentProvider(instance, topicDataBinder());
        BaseExerciseFragmentInjector.setFlowControl(instance, eventHandler());
        BaseExerciseFragmentInjector.setResultObserver(instance, topicEventBinder());
        BaseExerciseFragmentInjector.setIndex(instance, index());
        BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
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

    /**
     * Builder for FlashcardWordStudyFragment. It creates FlashcardWordModule on demand and throws
     * if no fragment was seeded.
     */
    private final class FlashcardWordStudyBuilder extends FlashcardWordStudyFragmentSubcomponent.Builder {
      private FlashcardWordModule setModule;

      private FlashcardWordStudyFragment setSeedInstance;

      @Override
      public FlashcardWordStudyFragmentSubcomponent build() {
        if (setModule == null) {
          this.setModule = new FlashcardWordModule();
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
     * Injector for OrFragment. Besides the base members it injects a presenter with voice and
     * preference members, plus three colors read through the module with the application context.
     */
    private final class OrFragmentSubcomponentImplementation implements OrFragmentSubcomponent {
      private OrModule orFragmentModule;

      private OrFragment setSeedInstance;

      private ExerciseProvider topicDataBinder() {
        return OrModule_ProvideExerciseProviderFactory.provideExerciseProvider(orFragmentModule, setSeedInstance);
      }

      private ExerciseListenerUnregistry topicEventBinder() {
        return OrModule_ProvideExerciseListenerUnregistryFactory.provideExerciseListenerUnregistry(orFragmentModule, setSeedInstance);
      }

      private int index() {
        return orFragmentModule.provideExerciseIndex(setSeedInstance);
      }

      /**
       * rightColor returns the module's accent color and is injected as the fragment's accent
       * color. wrongColor returns the game text color and becomes the normal text color.
       * normalColor returns the primary color and becomes the original text color.
       */
      private int rightColor() {
        return orFragmentModule.provideAccentColor(AppComponent.this.contextProvider.get());
      }

      private int wrongColor() {
        return orFragmentModule.provideGameTextColor(AppComponent.this.contextProvider.get());
      }

      private int normalColor() {
        return orFragmentModule.providePrimaryColor(AppComponent.this.contextProvider.get());
      }

      private int selectedColor() {
        return orFragmentModule.provideGrayColor(AppComponent.this.contextProvider.get());
      }

      /**
       * Creates the presenter around the view and then sets its voice verifier and preferences
       * before it is handed over.
       */
      private OrPresenterImpl presenter() {
        OrPresenterImpl presenter = OrPresenter_Factory.newInstance(view());
        injectOrPresenter(presenter);
        return presenter;
      }

      private OrView view() {
        return OrModule_ProvideViewFactory.provideView(orFragmentModule, setSeedInstance);
      }

      private OrFragmentSubcomponentImplementation(OrFragmentBuilder builder) {
        initialize(builder);
      }

      private ExerciseListenerRegistry eventHandler() {
        return OrModule_ProvideExerciseListenerRegistryFactory.provideExerciseListenerRegistry(orFragmentModule, setSeedInstance);
      }

      /**
       * index() runs twice per injection, once for the base index and once for the fragment's own
       * exercise index. Both calls pass the same seeded fragment to the module.
       */
      private OrFragment injectOrFragment(OrFragment instance) {
        BaseExerciseFragmentInjector.setContentProvider(instance, topicDataBinder());
        BaseExerciseFragmentInjector.setFlowControl(instance, eventHandler());
        BaseExerciseFragmentInjector.setResultObserver(instance, topicEventBinder());
        BaseExerciseFragmentInjector.setIndex(instance, index());
        BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
        OrFragment_MembersInjector.injectPresenter(instance, presenter());
        OrFragment_MembersInjector.injectAccentColor(instance, rightColor());
        OrFragment_MembersInjector.injectNormalTextColor(instance, wrongColor());
        OrFragment_MembersInjector.injectOriginalTextColor(instance, normalColor());
        OrFragment_MembersInjector.injectExerciseIndex(instance, index());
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
       * The voice repository is set before the shared preferences, and both are cached singletons.
       */
      private OrPresenterImpl injectOrPresenter(OrPresenterImpl instance) {
        OrPresenter_MembersInjector.injectVoiceVerifier(instance, AppComponent.this.voiceRepositoryProvider.get());
        OrPresenter_MembersInjector.injectPreferences(instance, AppComponent.this.preferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder for OrFragmentSubcomponent. The module is optional and the fragment is required.
     */
    private final class OrFragmentBuilder extends OrFragmentSubcomponent.Builder {
      /**
       * Stays null until build, which then creates a default OrModule. Nothing else in the class
       * assigns it.
       */
      private OrModule setModule;

      private OrFragment setSeedInstance;

      @Override
      public OrFragmentSubcomponent build() {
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
     * Injector for LrFragment. It sets the base members, a presenter with voice and preference
     * members, and four color values read through the module.
     */
    private final class LrFragmentSubcomponentImplementation implements LrFragmentSubcomponent {
      private LrModule lrFragmentModule;

      private LrFragment setSeedInstance;

      /**
       * The provider, unregistry and registry come from ExerciseHostProvider,
       * ExerciseCallbackProvider and GameHostProvider respectively, each given the module and
       * seeded fragment.
       */
      private ExerciseProvider topicDataBinder() {
        return ExerciseHostProvider.provideExerciseHost(lrFragmentModule, setSeedInstance);
      }

      private ExerciseListenerUnregistry topicEventBinder() {
        return ExerciseCallbackProvider.provideExerciseCallback(lrFragmentModule, setSeedInstance);
      }

      /**
       * The presenter comes from LrPresenterProvider around the view, then receives the voice
       * verifier and preferences.
       */
      private LrPresenter presenter() {
        LrPresenter presenter = LrPresenterProvider.providePresenter(view());
        injectLrPresenter(presenter);
        return presenter;
      }

      private int index() {
        return lrFragmentModule.provideExerciseIndex(setSeedInstance);
      }

      private int rightColor() {
        return lrFragmentModule.provideMainTextColor(AppComponent.this.contextProvider.get());
      }

      private int wrongColor() {
        return lrFragmentModule.provideAccentColor(AppComponent.this.contextProvider.get());
      }

      private int normalColor() {
        return lrFragmentModule.provideColorPrimary(AppComponent.this.contextProvider.get());
      }

      private int selectedColor() {
        return lrFragmentModule.provideGrayDarkColor(AppComponent.this.contextProvider.get());
      }

      private LrView view() {
        return LrViewProvider.provideView(lrFragmentModule, setSeedInstance);
      }

      private LrFragmentSubcomponentImplementation(LrFragmentBuilder builder) {
        initialize(builder);
      }

      private ExerciseListenerRegistry eventHandler() {
        return GameHostProvider.provideGameHost(lrFragmentModule, setSeedInstance);
      }

      /**
       * Base members, then the presenter, then the four color values in order.
       */
      private LrFragment injectLrFragment(LrFragment instance) {
        BaseExerciseFragmentInjector.setContentProvider(instance, topicDataBinder());
        BaseExerciseFragmentInjector.setFlowControl(instance, eventHandler());
        BaseExerciseFragmentInjector.setResultObserver(instance, topicEventBinder());
        BaseExerciseFragmentInjector.setIndex(instance, index());
        BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
        LrFragmentInjector.injectPresenter(instance, presenter());
        // injectStep receives rightColor(), the main text color. injectCount receives
        // wrongColor(), the accent color. injectOffset receives normalColor(), the primary color.
        // injectIndex receives selectedColor(), the gray dark color.
        LrFragmentInjector.injectStep(instance, rightColor());
        LrFragmentInjector.injectCount(instance, wrongColor());
        LrFragmentInjector.injectOffset(instance, normalColor());
        LrFragmentInjector.injectIndex(instance, selectedColor());
        return instance;
      }

      /**
       * Reads builder.fragmentModule and builder.fragment. These differ from the Or and flashcard
       * builders, whose fields are named setModule and setSeedInstance.
       */
      private void initialize(LrFragmentBuilder builder) {
        this.lrFragmentModule = builder.fragmentModule;
        this.setSeedInstance = builder.fragment;
      }

      @Override
      public void inject(LrFragment fragment) {
        injectLrFragment(fragment);
      }

      /**
       * Sets the voice verifier and then the preferences, and returns the same object.
       */
      private LrPresenter injectLrPresenter(LrPresenter instance) {
        LrPresenterInjector.injectVoiceVerifier(instance, AppComponent.this.voiceRepositoryProvider.get());
        LrPresenterInjector.injectPreferences(instance, AppComponent.this.preferencesProvider.get());
        return instance;
      }
    }

    /**
     * Builder for FrFragment. It creates an FrModule when none is set and requires the seeded
     * fragment.
     */
    private final class FrFragmentBuilder extends FrFragmentSubcomponent.Builder {
      private FrModule fragmentModule;

      private FrFragment fragment;

      @Override
      public FrFragmentSubcomponent build() {
        if (fragmentModule == null) {
          this.fragmentModule = new FrModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(FrFragment.class.getCanonicalName() + " must be set");
        }
        return new FrFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FrFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Builder for SsFragment. It defaults SsFragmentModule and returns SsFragmentSubcomponentImpl.
     */
    private final class SsFragmentBuilder extends SsFragmentSubcomponent.Builder {
      private SsFragmentModule fragmentModule;

      private SsFragment fragment;

      @Override
      public SsFragmentSubcomponent build() {
        if (fragmentModule == null) {
          this.fragmentModule = new SsFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(SsFragment.class.getCanonicalName() + " must be set");
        }
        return new SsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Builder for LrFragment. Its fields are named fragmentModule and fragment, which
     * LrFragmentSubcomponentImplementation reads.
     */
    private final class LrFragmentBuilder extends LrFragmentSubcomponent.Builder {
      private LrModule fragmentModule;

      private LrFragment fragment;

      @Override
      public LrFragmentSubcomponent build() {
        if (fragmentModule == null) {
          this.fragmentModule = new LrModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(LrFragment.class.getCanonicalName() + " must be set");
        }
        return new LrFragmentSubcomponentImplementation(this);
      }

      @Override
      public void seedInstance(LrFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Builder for TbFragment. It defaults TbFragmentModule and checks the fragment before
     * building.
     */
    private final class TbFragmentBuilder extends TbFragmentSubcomponent.Builder {
      private TbFragmentModule fragmentModule;

      private TbFragment fragment;

      @Override
      public TbFragmentSubcomponent build() {
        if (fragmentModule == null) {
          this.fragmentModule = new TbFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(TbFragment.class.getCanonicalName() + " must be set");
        }
        return new TbFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TbFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Builder for ClFragment. It creates ClFragmentModule when unset and then requires the
     * fragment.
     */
    private final class ClFragmentBuilder extends ClFragmentSubcomponent.Builder {
      private ClFragmentModule fragmentModule;

      private ClFragment fragment;

      @Override
      public ClFragmentSubcomponent build() {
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

    /**
     * Builder for FsFragment. Same module default and fragment check, returning
     * FsFragmentSubcomponentImpl.
     */
    private final class FsFragmentBuilder extends FsFragmentSubcomponent.Builder {
      private FsFragmentModule fragmentModule;

      private FsFragment fragment;

      @Override
      public FsFragmentSubcomponent build() {
        if (fragmentModule == null) {
          this.fragmentModule = new FsFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(FsFragment.class.getCanonicalName() + " must be set");
        }
        return new FsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injector for FrFragment. After the base members it sets the presenter, the primary color,
     * the exercise index, the accent color, and the game text color as the original text color.
     */
    private final class FrFragmentSubcomponentImpl implements FrFragmentSubcomponent {
      private FrModule fragmentModule;

      private FrFragment fragment;

      /**
       * Supplies the ExerciseProvider used for the base content slot. The registry and unregistry
       * helpers below fill the other two slots.
       */
      private ExerciseProvider createFrPresenter() {
        return FrProvideExerciseProviderFactory.provide(fragmentModule, fragment);
      }

      private ExerciseListenerRegistry createFrViewModel() {
        return FrProvideListenerRegistryFactory.provide(fragmentModule, fragment);
      }

      private ExerciseListenerUnregistry createFrAdapter() {
        return FrProvideListenerUnregistryFactory.provide(fragmentModule, fragment);
      }

      private void initFrFragment(FrFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      /**
       * Asks the module for the index of the seeded fragment. injectFrFragment calls this twice,
       * once per index member.
       */
      private int frPositionIndex() {
        return fragmentModule.getExerciseIndex(fragment);
      }

      private int frPrimaryColor() {
        return fragmentModule.getPrimaryColor(contextProvider.get());
      }

      /**
       * Creates the presenter around the view, then sets its voice verifier and preferences.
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

      private FrFragmentSubcomponentImpl(FrFragmentBuilder builder) {
        initFrFragment(builder);
      }

      @Override
      public void inject(FrFragment fragment) {
        injectFrFragment(fragment);
      }

      /**
       * The base members come first, then the presenter, and the three colors are fetched with a
       * fresh context lookup each.
       */
      private FrFragment injectFrFragment(FrFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createFrViewModel());
        BaseExerciseFragmentInjector.setContentProvider(instance, createFrPresenter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createFrAdapter());
        BaseExerciseFragmentInjector.setIndex(instance, frPositionIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        FrFragmentInjector.setPresenter(instance, frPresenter());
        FrFragmentInjector.setPrimaryColor(instance, frPrimaryColor());
        FrFragmentInjector.setExerciseIndex(instance, frPositionIndex());
        FrFragmentInjector.setAccentColor(instance, frAccentColor());
        FrFragmentInjector.setOriginalTextColor(instance, frGameTextColor());
        return instance;
      }

      /**
       * Sets the voice repository and preferences, using the same instances the Or and Lr
       * presenters receive.
       */
      private FrPresenter injectFrPresenter(FrPresenter instance) {
        FrPresenterMembersInjector.injectVoiceVerifier(instance, voiceRepositoryProvider.get());
        FrPresenterMembersInjector.injectPrefs(instance, preferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same layout and injection order as FrFragmentSubcomponentImpl, without colors. Here the
     * presenter needs only an RxBus.
     */
    private final class FsFragmentSubcomponentImpl implements FsFragmentSubcomponent {
      /**
       * Module from the builder, always non-null because build defaults it.
       */
      private FsFragmentModule fragmentModule;

      private FsFragment fragment;

      /**
       * The provider, registry and unregistry come from three separate module factory classes,
       * each given the module and seeded fragment.
       */
      private ExerciseProvider createFsPresenter() {
        return FsContextFactory.proxyProvideExerciseProvider(fragmentModule, fragment);
      }

      private ExerciseListenerRegistry createFsViewModel() {
        return FsAltContextFactory.proxyProvideListenerRegistry(fragmentModule, fragment);
      }

      private ExerciseListenerUnregistry createFsAdapter() {
        return FsThirdContextFactory.proxyProvideListenerUnregistry(fragmentModule, fragment);
      }

      private void initFsFragment(FsFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      private int fsPositionIndex() {
        return fragmentModule.provideExerciseIndex(fragment);
      }

      /**
       * Creates the presenter around the view, then gives it the event bus before it reaches the
       * fragment.
       */
      private FsPresenter fsPresenter() {
        FsPresenter instance = FillSentencePresenterFactory.newInstance(fsView());
        injectFsPresenter(instance);
        return instance;
      }

      private FsView fsView() {
        return FsViewFactory.proxyProvideView(fragmentModule, fragment);
      }

      private FsFragmentSubcomponentImpl(FsFragmentBuilder builder) {
        initFsFragment(builder);
      }

      @Override
      public void inject(FsFragment fragment) {
        injectFsFragment(fragment);
      }

      /**
       * Base members first, then the presenter. The presenter's bus is set during fsPresenter,
       * before this setter runs.
       */
      private FsFragment injectFsFragment(FsFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createFsViewModel());
        BaseExerciseFragmentInjector.setContentProvider(instance, createFsPresenter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createFsAdapter());
        BaseExerciseFragmentInjector.setIndex(instance, fsPositionIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        FsFragmentMembersInjector.injectPresenter(instance, fsPresenter());
        return instance;
      }

      private FsPresenter injectFsPresenter(FsPresenter instance) {
        // The presenter's RxBus comes from the same rxBusProvider as the fragment's base
        // member, but through a separate get() call.
        FillSentencePresenterInjector.setEventBus(instance, rxBusProvider.get());
        return instance;
      }
    }

    /**
     * Injector for SsFragment. createSsPresenter returns the registry from host B,
     * createSsViewModel returns the unregistry from host C, and createSsAdapter returns the
     * provider from host A.
     */
    private final class SsFragmentSubcomponentImpl implements SsFragmentSubcomponent {
      private SsFragmentModule fragmentModule;

      private SsFragment fragment;

      private ExerciseListenerRegistry createSsPresenter() {
        return SsFragmentModule_ProvideHostBFactory.proxyProvideHostB(fragmentModule, fragment);
      }

      private ExerciseListenerUnregistry createSsViewModel() {
        return SsFragmentModule_ProvideHostCFactory.proxyProvideHostC(fragmentModule, fragment);
      }

      private void initSsFragment(SsFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      private int ssPositionIndex() {
        return fragmentModule.provideExerciseIndex(fragment);
      }

      /**
       * A new SsPresenter around the module's view, with no further members.
       */
      private SsPresenter ssPresenter() {
        return new SsPresenter(ssView());
      }

      private SsView ssView() {
        return SsFragmentModule_ProvideSsViewFactory.proxyProvideSsView(fragmentModule, fragment);
      }

      private ExerciseProvider createSsAdapter() {
        return SsFragmentModule_ProvideHostAFactory.proxyProvideHostA(fragmentModule, fragment);
      }

      private SsFragmentSubcomponentImpl(SsFragmentBuilder builder) {
        initSsFragment(builder);
      }

      @Override
      public void inject(SsFragment fragment) {
        injectSsFragment(fragment);
      }

      /**
       * Base members first, then the presenter. No colors or repositories are needed for this
       * fragment.
       */
      private SsFragment injectSsFragment(SsFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createSsPresenter());
        BaseExerciseFragmentInjector.setContentProvider(instance, createSsAdapter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createSsViewModel());
        BaseExerciseFragmentInjector.setIndex(instance, ssPositionIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        SsFragmentInjector.injectPresenter(instance, ssPresenter());
        return instance;
      }
    }

    /**
     * Injector for ClFragment. Its helpers return the provider, registry and unregistry from three
     * module factory classes.
     */
    private final class ClFragmentSubcomponentImpl implements ClFragmentSubcomponent {
      private ClFragmentModule fragmentModule;

      private ClFragment fragment;

      /**
       * A new ClPresenterImpl around a new view from the module, created once per injection.
       */
      private ClPresenterImpl clPresenter() {
        return new ClPresenterImpl(clView());
      }

      private ExerciseProvider createClPresenter() {
        return ClProvideExerciseProviderFactory.provideExerciseProvider(fragmentModule, fragment);
      }

      private ExerciseListenerRegistry createClViewModel() {
        return ClProvideListenerRegistryFactory.provideListenerRegistry(fragmentModule, fragment);
      }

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

      private ClFragmentSubcomponentImpl(ClFragmentBuilder builder) {
        initClFragment(builder);
      }

      @Override
      public void inject(ClFragment fragment) {
        injectClFragment(fragment);
      }

      /**
       * Base members first, then the presenter through ClFragment_MembersInjector.
       */
      private ClFragment injectClFragment(ClFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createClViewModel());
        BaseExerciseFragmentInjector.setContentProvider(instance, createClPresenter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createClAdapter());
        BaseExerciseFragmentInjector.setIndex(instance, clPositionIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        ClFragment_MembersInjector.injectPresenter(instance, clPresenter());
        return instance;
      }
    }

    /**
     * Injector for TbFragment. createTbAdapter supplies the provider, createTbPresenter the
     * registry and createTbViewModel the unregistry.
     */
    private final class TbFragmentSubcomponentImpl implements TbFragmentSubcomponent {
      private TbFragmentModule fragmentModule;

      private TbFragment fragment;

      private ExerciseProvider createTbAdapter() {
        return TbExerciseProviderFactory.provideExerciseProvider(fragmentModule, fragment);
      }

      private ExerciseListenerRegistry createTbPresenter() {
        return TbListenerRegistryFactory.provideListenerRegistry(fragmentModule, fragment);
      }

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

      /**
       * A new TbPresenterImpl around the module's view, without member injection.
       */
      private TbPresenterImpl tbPresenter() {
        return new TbPresenterImpl(tbView());
      }

      private TbView tbView() {
        return TbViewFactory.provideView(fragmentModule, fragment);
      }

      private TbFragmentSubcomponentImpl(TbFragmentBuilder builder) {
        initTbFragment(builder);
      }

      @Override
      public void inject(TbFragment fragment) {
        injectTbFragment(fragment);
      }

      /**
       * Base members first, then the presenter.
       */
      private TbFragment injectTbFragment(TbFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, createTbPresenter());
        BaseExerciseFragmentInjector.setContentProvider(instance, createTbAdapter());
        BaseExerciseFragmentInjector.setResultObserver(instance, createTbViewModel());
        BaseExerciseFragmentInjector.setIndex(instance, tbPositionIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        TbFragmentInjector.injectPresenter(instance, tbPresenter());
        return instance;
      }
    }

    /**
     * Builder for SfFragment. It defaults SfModule and requires the fragment.
     */
    private final class SfFragmentBuilder extends SfFragmentSubcomponent.Builder {
      private SfModule fragmentModule;

      private SfFragment fragment;

      @Override
      public SfFragmentSubcomponent build() {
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
     * Injector for SfFragment. It sets the five base members and a presenter built around the
     * module's view.
     */
    private final class SfFragmentSubcomponentImpl implements SfFragmentSubcomponent {
      private SfModule fragmentModule;

      private SfFragment fragment;

      private ExerciseListenerRegistry buildListenerRegistry() {
        return SfModuleProvideExerciseListenerRegistryFactory.provideExerciseListenerRegistry(
            fragmentModule, fragment);
      }

      private ExerciseListenerUnregistry buildListenerUnregistry() {
        return SfModuleProvideExerciseListenerUnregistryFactory.provideExerciseListenerUnregistry(
            fragmentModule, fragment);
      }

      private int getExerciseIndex() {
        return fragmentModule.provideExerciseIndex(fragment);
      }

      /**
       * A new SfPresenter around buildView's result, created during injection.
       */
      private SfPresenter buildPresenter() {
        return new SfPresenter(buildView());
      }

      private SfView buildView() {
        return SfModuleProvideViewFactory.provideView(fragmentModule, fragment);
      }

      private SfFragmentSubcomponentImpl(SfFragmentBuilder builder) {
        initialize(builder);
      }

      private ExerciseProvider buildExerciseProvider() {
        return SfModuleProvideExerciseProviderFactory.provideExerciseProvider(
            fragmentModule, fragment);
      }

      /**
       * Base members first, then the presenter through SfPresenterInjector.
       */
      private SfFragment injectSfFragment(SfFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildListenerRegistry());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildListenerUnregistry());
        BaseExerciseFragmentInjector.setIndex(instance, getExerciseIndex());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        SfPresenterInjector.injectPresenter(instance, buildPresenter());
        return instance;
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SfFragmentBuilder builder) {
        this.fragmentModule = builder.fragmentModule;
        this.fragment = builder.fragment;
      }

      @Override
      public void inject(SfFragment fragment) {
        injectSfFragment(fragment);
      }
    }

    /**
     * Builder for WqFragment. It creates WqModule when unset and requires the fragment.
     */
    private final class WqFragmentBuilder extends WqFragmentSubcomponent.Builder {
      private WqModule fragmentModule;

      private WqFragment fragment;

      @Override
      public WqFragmentSubcomponent build() {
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
     * Injector for WqFragment. buildGameScoreHelper returns the registry from the module's host
     * method, buildGameStateHelper returns the unregistry from its listener method, and
     * getGameMode returns the exercise index.
     */
    private final class WqFragmentSubcomponentImpl implements WqFragmentSubcomponent {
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
       * Returns a new WqPresenterImpl around the view from buildGameDataHelper.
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
       * Base members first, then the presenter returned by buildGameSoundPlayer.
       */
      private WqFragment injectWqFragment(WqFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildGameScoreHelper());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildGameStateHelper());
        BaseExerciseFragmentInjector.setIndex(instance, getGameMode());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        WqFragmentInjector.injectPresenter(instance, buildGameSoundPlayer());
        return instance;
      }
    }

    /**
     * Builder for MgFragment. It defaults MgModule and requires the seeded fragment.
     */
    private final class MgFragmentBuilder extends MgFragmentSubcomponent.Builder {
      private MgModule fragmentModule;

      private MgFragment fragment;

      @Override
      public MgFragmentSubcomponent build() {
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
     * Injector for MgFragment. The provider, registry and unregistry come from the host, callbacks
     * and listener factories respectively.
     */
    private final class MgFragmentSubcomponentImpl implements MgFragmentSubcomponent {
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

      /**
       * A new MgPresenter around the view from MgViewFactory.
       */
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
       * Base members first, then the presenter through MgFragmentMembersInjector.
       */
      private MgFragment injectMgFragment(MgFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildGameScoreHelper());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildGameStateHelper());
        BaseExerciseFragmentInjector.setIndex(instance, getGameMode());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        MgFragmentMembersInjector.injectPresenter(instance, buildGameSoundPlayer());
        return instance;
      }
    }

    /**
     * Builder for RsFragment. It creates RsModule when unset and throws when no fragment was
     * seeded.
     */
    private final class RsFragmentBuilder extends RsFragmentSubcomponent.Builder {
      private RsModule fragmentModule;

      private RsFragment fragment;

      @Override
      public RsFragmentSubcomponent build() {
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
     * Injector for RsFragment. The three base collaborators come from separate module factory
     * classes given the stored module and fragment.
     */
    private final class RsFragmentSubcomponentImpl implements RsFragmentSubcomponent {
      private RsModule fragmentModule;

      private RsFragment fragment;

      private ExerciseProvider buildExerciseProvider() {
        return RsModuleProvideExerciseProviderFactory.proxyProvideExerciseProvider(
            fragmentModule, fragment);
        }

      private ExerciseListenerRegistry buildGameScoreHelper() {
        return RsModuleProvideListenerRegistryFactory.proxyProvideListenerRegistry(
            fragmentModule, fragment);
        }

      private ExerciseListenerUnregistry buildGameStateHelper() {
        return RsModuleProvideListenerUnregistryFactory.proxyProvideListenerUnregistry(
            fragmentModule, fragment);
        }

      private int getGameMode() {
        return fragmentModule.provideExerciseIndex(fragment);
        }

      /**
       * A new RsPresenterImpl around the view from buildGameDataHelper.
       */
      private RsPresenterImpl buildGameSoundPlayer() {
        return new RsPresenterImpl(buildGameDataHelper());
        }

      private RsView buildGameDataHelper() {
        return RsModuleProvideViewFactory.proxyProvideView(fragmentModule, fragment);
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
       * Base members first, then the presenter.
       */
      private RsFragment injectRsFragment(RsFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildGameScoreHelper());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildExerciseProvider());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildGameStateHelper());
        BaseExerciseFragmentInjector.setIndex(instance, getGameMode());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
        RsFragmentInjector.injectPresenter(instance, buildGameSoundPlayer());
        return instance;
      }
    }

    /**
     * Builder for DcFragment. It defaults DcFragmentModule and requires the fragment.
     */
    private final class DcFragmentBuilder extends DcFragmentSubcomponent.Builder {
      private DcFragmentModule fragmentModule;

      private DcFragment fragment;

      @Override
      public DcFragmentSubcomponent build() {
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
     * Injector for DcFragment. getContextWidth and getContextHeight return colors from the module,
     * the error color and the accent color, which injectGameExtras sets as the presenter's error
     * and correct colors.
     */
    private final class DcFragmentSubcomponentImpl implements DcFragmentSubcomponent {
      private DcFragmentModule fragmentModule;

      private DcFragment fragment;

      /**
       * buildGameScoreHelper supplies the provider, buildGameStateHelper the registry and
       * buildGameSoundPlayer the unregistry, as their return types show.
       */
      private ExerciseProvider buildGameScoreHelper() {
        return DcProvideExerciseProviderFactory.provideExerciseProvider(fragmentModule, fragment);
        }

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

      private int getContextWidth() {
        return fragmentModule.provideErrorColor(contextProvider.get());
        }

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
       * Creates the presenter through DcPresenter_Factory and passes it straight to
       * injectGameExtras, which sets both colors and returns the same object.
       */
      private DcPresenterImpl buildGameExtras() {
        return injectGameExtras(DcPresenter_Factory.newInstance(buildGameTimer()));
        }

      /**
       * Base members first, then the presenter with its colors already set.
       */
      private DcFragment injectDcFragment(DcFragment instance) {
        BaseExerciseFragmentInjector.setFlowControl(instance, buildGameStateHelper());
        BaseExerciseFragmentInjector.setContentProvider(instance, buildGameScoreHelper());
        BaseExerciseFragmentInjector.setResultObserver(instance, buildGameSoundPlayer());
        BaseExerciseFragmentInjector.setIndex(instance, getGameMode());
        BaseExerciseFragmentInjector.setRxBus(instance, rxBusProvider.get());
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
       * The error color is set before the correct color, each looked up with its own context call.
       */
      private DcPresenterImpl injectGameExtras(DcPresenterImpl instance) {
        DcPresenterFieldInjector.setErrorColor(instance, getContextWidth());
        DcPresenterFieldInjector.setCorrectColor(instance, getContextHeight());
        return instance;
      }
    }

    /**
     * Injector for GfFragment. Two presenters serve the fragment, a fill presenter and a token
     * presenter, each created around its own createView call and given colors read through the
     * module.
     */
    private final class GfFragmentSubcomponentImpl implements GfFragmentSubcomponent {
      private GfFragment fragment;

      private com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragmentModule gfFragmentModule;

      /**
       * Token presenter from its factory around a view, then given wrong and correct colors.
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
        return GfExerciseProviderFactory.provideExerciseProvider(gfFragmentModule, fragment);
      }

      private ExerciseListenerRegistry provideExerciseListenerRegistry() {
        return GfExerciseListenerRegistryFactory.provideExerciseListenerRegistry(gfFragmentModule, fragment);
      }

      private ExerciseListenerUnregistry provideExerciseListenerUnregistry() {
        return GfExerciseListenerUnregistryFactory.provideExerciseListenerUnregistry(gfFragmentModule, fragment);
      }

      /**
       * A float dimension from the module using the application context. It becomes the fill
       * presenter's blank size.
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
       * The fill presenter gets grey as normal color, accent as highlight, error as wrong color,
       * and the dimension as blank size. Each lookup calls contextProvider.get() again.
       */
      private GfFillPresenter initFillPresenter(GfFillPresenter instance) {
        GfFillPresenterInjector.setNormalColor(instance, provideGreyColor());
        GfFillPresenterInjector.setHighlightColor(instance, provideAccentColor());
        GfFillPresenterInjector.setWrongColor(instance, provideErrorColor());
        GfFillPresenterInjector.setBlankSize(instance, provideDimen());
        return instance;
      }

      /**
       * The token presenter gets only the error and accent colors, set as wrong and correct.
       */
      private GfTokenPresenter initTokenPresenter(GfTokenPresenter instance) {
        GfTokenPresenterInjector.setWrongColor(instance, provideErrorColor());
        GfTokenPresenterInjector.setCorrectColor(instance, provideAccentColor());
        return instance;
      }

      private GfView createView() {
        return GfModule_ProvideViewFactory.provideView(gfFragmentModule, fragment);
      }

      private GfFragmentSubcomponentImpl(GfFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the module and fragment from the builder. The method body begins on the declaration
       * line.
       */
      private void initialize(final GfFragmentSubcomponentBuilder builder) {this.gfFragmentModule = builder.gfFragmentModule;
        this.fragment = builder.fragment;
      }

      /**
       * Base members first, then the fill presenter and then the token presenter, both created
       * during this call.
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

    /**
     * Builder for GfFragment. The module type is written fully qualified, and build creates one
     * when unset.
     */
    private final class GfFragmentSubcomponentBuilder extends GfFragmentSubcomponent.Builder {
      private GfFragment fragment;

      private com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragmentModule gfFragmentModule;

      @Override
      public GfFragmentSubcomponent build() {
        if (gfFragmentModule == null) {
          this.gfFragmentModule = new com.welrinix.vanthinkstudent.ui.exercise.game.gf.GfFragmentModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(GfFragment.class.getCanonicalName() + " must be set");
        }
        return new GfFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GfFragment gfFragment) {
        Preconditions.checkNotNull(gfFragment);
        this.fragment = gfFragment;
      }
    }

    /**
     * Injector for HmFragment. It sets the base members and a presenter whose colors and letter
     * size come from the module with the application context.
     */
    private final class HmFragmentSubcomponentImpl implements HmFragmentSubcomponent {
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
       * A float size from the module's small-dimension method, later set as the presenter's letter
       * size.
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
       * Creates the presenter through HmPresenter_Factory around the view, then sets its four
       * members.
       */
      private HmPresenter createPresenter() {
        HmPresenter instance = HmPresenter_Factory.newInstance(createView());
        return initPresenter(instance);
      }

      private HmFragmentSubcomponentImpl(HmFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final HmFragmentSubcomponentBuilder builder) {this.hmModule = builder.hmModule;
        this.fragment = builder.fragment;
      }

      @Override
      public void inject(HmFragment hmFragment) {
        injectHmFragment(hmFragment);
      }

      /**
       * Base members first, then the fully initialized presenter.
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
       * The error color becomes the wrong color, the accent color the right color, and the grey
       * color the char style; the small dimension becomes the letter size.
       */
      private HmPresenter initPresenter(HmPresenter instance) {
        HmPresenterFieldSetter.setWrongColor(instance, provideErrorColor());
        HmPresenterFieldSetter.setRightColor(instance, provideAccentColor());
        HmPresenterFieldSetter.setCharStyle(instance, provideGreyColor());
        HmPresenterFieldSetter.setLetterSize(instance, provideSmallDimension());
        return instance;
      }
    }

    /**
     * Builder for HmFragment. It creates the fully qualified HmModule when unset and requires the
     * fragment.
     */
    private final class HmFragmentSubcomponentBuilder extends HmFragmentSubcomponent.Builder {
      private com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmModule hmModule;

      private HmFragment fragment;

      @Override
      public HmFragmentSubcomponent build() {
        if (hmModule == null) {
          this.hmModule = new com.welrinix.vanthinkstudent.ui.exercise.game.hm.HmModule();
        }
        if (fragment == null) {
          throw new IllegalStateException(HmFragment.class.getCanonicalName() + " must be set");
        }
        return new HmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HmFragment hmFragment) {
        Preconditions.checkNotNull(hmFragment);
        this.fragment = hmFragment;
      }
    }

        /**
         * Builder for FcFragment. seedInstance stores the value checkNotNull returns, one
         * statement instead of two.
         */
        private final class FcSubcomponentBuilder extends FcFragmentSubcomponent.Builder {
            private FcModule fcModule;
            private FcFragment fragment;

            @Override
            public FcFragmentSubcomponent build() {
                if (fcModule == null) {
                    this.fcModule = new FcModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(FcFragment.class.getCanonicalName() + " must be set");
                }
                return new FcSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FcFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for FcFragment. The constructor copies the module and fragment directly, and
         * injectFcFragment calls the module factories inline rather than through helper methods.
         */
        private final class FcSubcomponentImpl implements FcFragmentSubcomponent {
            private FcModule fcModule;
            private FcFragment fragment;

            private FcSubcomponentImpl(FcSubcomponentBuilder builder) {
                this.fcModule = builder.fcModule;
                this.fragment = builder.fragment;
            }

            private FcView createView() {
                return ViewFactory.provide(fcModule, fragment);
            }

            /**
             * A new FcPresenter around the module's view, returned without member injection.
             */
            private FcPresenter createPresenter() {
                FcPresenter presenter = new FcPresenter(createView());
                return presenter;
            }

            /**
             * SecondCallbackFactory fills flow control, FirstCallbackFactory the content provider
             * and ThirdCallbackFactory the result observer, each given the module and seeded
             * fragment.
             */
            private FcFragment injectFcFragment(FcFragment instance) {
                BaseExerciseFragmentInjector.setFlowControl(instance, SecondCallbackFactory.provide(fcModule, fragment));
                BaseExerciseFragmentInjector.setContentProvider(instance, FirstCallbackFactory.provide(fcModule, fragment));
                BaseExerciseFragmentInjector.setResultObserver(instance, ThirdCallbackFactory.provide(fcModule, fragment));
                BaseExerciseFragmentInjector.setIndex(instance, fcModule.provideExerciseIndex(fragment));
                BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
                FcFragmentInjector.injectPresenter(instance, createPresenter());
                return instance;
            }

            @Override
            public void inject(FcFragment fragment) {
                injectFcFragment(fragment);
            }
        }

        /**
         * Builder for StFragment. It defaults StModule and stores the checked fragment.
         */
        private final class StSubcomponentBuilder extends StFragmentSubcomponent.Builder {
            private StModule stModule;
            private StFragment fragment;

            @Override
            public StFragmentSubcomponent build() {
                if (stModule == null) {
                    this.stModule = new StModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(StFragment.class.getCanonicalName() + " must be set");
                }
                return new StSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(StFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for StFragment. It keeps the module and fragment from the builder and builds
         * the base members inline from module factories.
         */
        private final class StSubcomponentImpl implements StFragmentSubcomponent {
            private StModule stModule;
            private StFragment fragment;

            private StSubcomponentImpl(StSubcomponentBuilder builder) {
                this.stModule = builder.stModule;
                this.fragment = builder.fragment;
            }

            private StView createView() {
                return StProvideViewFactory.provideView(stModule, fragment);
            }

            /**
             * Sets the right and wrong colors on the presenter right after creating it. Each color
             * is read with its own uncached contextProvider.get() call.
             */
            private StFragmentPresenter createPresenter() {
                StFragmentPresenter presenter = StFragmentPresenterFactory.provide(createView());
            StPresenterColorInjector.setRightColor(presenter, stModule.provideAccentColor(AppComponent.this.contextProvider.get()));
            StPresenterColorInjector.setWrongColor(presenter, stModule.provideErrorColor(AppComponent.this.contextProvider.get()));
                return presenter;
            }

            /**
             * Base members inline, then the presenter through StFragmentPresenterInjector.
             */
            private StFragment injectStFragment(StFragment instance) {
                BaseExerciseFragmentInjector.setFlowControl(instance, StProvideListenerRegistryFactory.provideListenerRegistry(stModule, fragment));
                BaseExerciseFragmentInjector.setContentProvider(instance, StProvideExerciseProviderFactory.provideExerciseProvider(stModule, fragment));
                BaseExerciseFragmentInjector.setResultObserver(instance, StProvideListenerUnregistryFactory.provideListenerUnregistry(stModule, fragment));
                BaseExerciseFragmentInjector.setIndex(instance, stModule.provideExerciseIndex(fragment));
                BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
                StFragmentPresenterInjector.inject(instance, createPresenter());
                return instance;
            }

            @Override
            public void inject(StFragment fragment) {
                injectStFragment(fragment);
            }
        }

        /**
         * Builder for TyljFragment. It creates TyljModule when unset and requires the fragment.
         */
        private final class TyljFragmentBuilder extends TyljFragmentSubcomponent.Builder {
            private TyljModule tyljModule;
            private TyljFragment fragment;

            @Override
            public TyljFragmentSubcomponent build() {
                if (tyljModule == null) {
                    this.tyljModule = new TyljModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(TyljFragment.class.getCanonicalName() + " must be set");
                }
                return new TyljFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TyljFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for TyljFragment. It copies the module and fragment in its constructor and
         * creates the presenter from PresenterFactory around the view.
         */
        private final class TyljFragmentSubcomponentImpl implements TyljFragmentSubcomponent {
            private TyljModule tyljModule;
            private TyljFragment fragment;

            private TyljFragmentSubcomponentImpl(TyljFragmentBuilder builder) {
                this.tyljModule = builder.tyljModule;
                this.fragment = builder.fragment;
            }

            private TyljView createView() {
                return ProvideViewFactory.provideView(tyljModule, fragment);
            }

            private TyljPresenterImpl createPresenter() {
                TyljPresenterImpl presenter = PresenterFactory.newPresenter(createView());
                return presenter;
            }

            /**
             * ProvideWordGameHostFactory supplies flow control, ProvideGameHostFactory the content
             * provider and ProvideExerciseHostFactory the result observer.
             */
            private TyljFragment injectTyljFragment(TyljFragment instance) {
                BaseExerciseFragmentInjector.setFlowControl(instance, ProvideWordGameHostFactory.provideWordGameHost(tyljModule, fragment));
                BaseExerciseFragmentInjector.setContentProvider(instance, ProvideGameHostFactory.provideGameHost(tyljModule, fragment));
                BaseExerciseFragmentInjector.setResultObserver(instance, ProvideExerciseHostFactory.provideExerciseHost(tyljModule, fragment));
                BaseExerciseFragmentInjector.setIndex(instance, tyljModule.provideExerciseIndex(fragment));
                BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
                TyljFragmentMembersInjector.injectPresenter(instance, createPresenter());
                return instance;
            }

            @Override
            public void inject(TyljFragment fragment) {
                injectTyljFragment(fragment);
            }
        }

        /**
         * Builder for SqFragment. It defaults SqFragmentModule and requires the fragment.
         */
        private final class SqSubcomponentBuilder extends SqFragmentSubcomponent.Builder {
            private SqFragmentModule sqFragmentModule;
            private SqFragment fragment;

            @Override
            public SqFragmentSubcomponent build() {
                if (sqFragmentModule == null) {
                    this.sqFragmentModule = new SqFragmentModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(SqFragment.class.getCanonicalName() + " must be set");
                }
                return new SqSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SqFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for SqFragment. It creates a new SqPresenter around the module's view on each
         * injection.
         */
        private final class SqSubcomponentImpl implements SqFragmentSubcomponent {
            private SqFragmentModule sqFragmentModule;
            private SqFragment fragment;

            private SqSubcomponentImpl(SqSubcomponentBuilder builder) {
                this.sqFragmentModule = builder.sqFragmentModule;
                this.fragment = builder.fragment;
            }

            private SqView createView() {
                return SqFragmentModule_ProvideSqViewFactory.proxyProvideSqView(sqFragmentModule, fragment);
            }

            private SqPresenter createPresenter() {
                SqPresenter presenter = new SqPresenter(createView());
                return presenter;
            }

            /**
             * Host B fills flow control, host A the content provider and host C the result
             * observer, the same letter mapping as Rc, Ss and ErrorPractice.
             */
            private SqFragment injectSqFragment(SqFragment instance) {
                BaseExerciseFragmentInjector.setFlowControl(instance, SqFragmentModule_ProvideHostBFactory.proxyProvideHostB(sqFragmentModule, fragment));
                BaseExerciseFragmentInjector.setContentProvider(instance, SqFragmentModule_ProvideHostAFactory.proxyProvideHostA(sqFragmentModule, fragment));
                BaseExerciseFragmentInjector.setResultObserver(instance, SqFragmentModule_ProvideHostCFactory.proxyProvideHostC(sqFragmentModule, fragment));
                BaseExerciseFragmentInjector.setIndex(instance, sqFragmentModule.provideExerciseIndex(fragment));
                BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
                SqFragmentInjector.injectPresenter(instance, createPresenter());
                return instance;
            }

            @Override
            public void inject(SqFragment fragment) {
                injectSqFragment(fragment);
            }
        }

        /**
         * Builder for RcFragment. It creates RcFragmentModule when unset and throws if the
         * fragment is missing.
         */
        private final class RcSubcomponentBuilder extends RcFragmentSubcomponent.Builder {
            private RcFragmentModule rcFragmentModule;
            private RcFragment fragment;

            @Override
            public RcFragmentSubcomponent build() {
                if (rcFragmentModule == null) {
                    this.rcFragmentModule = new RcFragmentModule();
                }
                if (fragment == null) {
                    throw new IllegalStateException(RcFragment.class.getCanonicalName() + " must be set");
                }
                return new RcSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RcFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for RcFragment. It copies the module and fragment in its constructor and builds
         * the presenter around the module's view.
         */
        private final class RcSubcomponentImpl implements RcFragmentSubcomponent {
            private RcFragmentModule rcFragmentModule;
            private RcFragment fragment;

            private RcSubcomponentImpl(RcSubcomponentBuilder builder) {
                this.rcFragmentModule = builder.rcFragmentModule;
                this.fragment = builder.fragment;
            }

            private RcView createView() {
                return RcFragmentModule_ProvideViewFactory.provideView(rcFragmentModule, fragment);
            }

            private RcPresenter createPresenter() {
                RcPresenter presenter = new RcPresenter(createView());
                return presenter;
            }

            /**
             * Base members inline from the host A, B and C factories, then the presenter.
             */
            private RcFragment injectRcFragment(RcFragment instance) {
                BaseExerciseFragmentInjector.setFlowControl(instance, RcFragmentModule_ProvideHostBFactory.provideHostB(rcFragmentModule, fragment));
                BaseExerciseFragmentInjector.setContentProvider(instance, RcFragmentModule_ProvideHostAFactory.provideHostA(rcFragmentModule, fragment));
                BaseExerciseFragmentInjector.setResultObserver(instance, RcFragmentModule_ProvideHostCFactory.provideHostC(rcFragmentModule, fragment));
                BaseExerciseFragmentInjector.setIndex(instance, rcFragmentModule.provideExerciseIndex(fragment));
                BaseExerciseFragmentInjector.setRxBus(instance, AppComponent.this.rxBusProvider.get());
                RcFragment_MembersInjector.injectPresenter(instance, createPresenter());
                return instance;
            }

            @Override
            public void inject(RcFragment fragment) {
                injectRcFragment(fragment);
            }
        }

    }

    /**
     * Builder for the exercise-hosting activity. The seeded activity is only checked, and
     * AllWordTestSubcomponent reads nothing from it.
     */
    private final class AllWordTestActivityBuilder extends AllWordTestActivitySubcomponent.Builder {
        private AllWordTestActivity activity;

        /**
         * Fails with IllegalStateException naming AllWordTestActivity when seedInstance was never
         * called. The activity must be seeded before build.
         */
        @Override
        public AllWordTestActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AllWordTestActivity.class.getCanonicalName() + " must be set");
            }
            return new AllWordTestSubcomponent(this);
        }

        @Override
        public void seedInstance(AllWordTestActivity activity) {
            dagger.internal.Preconditions.checkNotNull(activity);
            this.activity = activity;
        }
    }

    /**
     * Builder for FragmentContainerActivity. It stores the checked activity and builds
     * FragmentContainerSubcomponentImpl.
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
     * The activity's fragment injector uses the top-level activityInjectorMap. Unlike the
     * AllWordTest or GameWeb activities, it adds no fragment entries, so only classes in that map
     * can be injected through it.
     */
    private final class FragmentContainerSubcomponentImpl
            implements FragmentContainerSubcomponent {
        private FragmentContainerSubcomponentImpl(FragmentContainerSubcomponentBuilder builder) {

        }

        /**
         * Sets only the fragment injector. No repository or bus is given to this activity.
         */
        private FragmentContainerActivity injectActivity(FragmentContainerActivity instance) {
            FragmentInjectorSetter.setFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(FragmentContainerActivity activity) {
            injectActivity(activity);
        }

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Only the class-keyed map carries bindings. The string-keyed map is passed empty.
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }
    }

    /**
     * Builder for WordbookHintActivity. It returns WordbookHintSubcomponentImpl once an activity
     * is seeded.
     */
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
     * Sets the cached exercise repository on WordbookHintActivity. The builder is not read.
     */
    private final class WordbookHintSubcomponentImpl implements WordbookHintActivitySubcomponent {
        private WordbookHintSubcomponentImpl(WordbookHintActivityBuilder builder) {
        }

        private WordbookHintActivity injectActivity(WordbookHintActivity instance) {
            WordbookHintInjector.injectExerciseRepository(instance, exerciseRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(WordbookHintActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Builder for WXPayEntryActivity. The seeded activity is checked and not passed on.
     */
    private final class WXPayEntrySubcomponentBuilder extends WxPayEntryActivitySubcomponent.Builder {
        private WXPayEntryActivity wxPayEntryActivity;

        @Override
        public void seedInstance(WXPayEntryActivity activity) {
            this.wxPayEntryActivity = Preconditions.checkNotNull(activity);
        }

        @Override
        public WxPayEntryActivitySubcomponent build() {
            if (wxPayEntryActivity == null) {
                throw new IllegalStateException(
                        WXPayEntryActivity.class.getCanonicalName() + " must be set");
            }
            return new WXPayEntrySubcomponentImpl(this);
        }
    }

    /**
     * Builder for PayResultActivity. It stores the checked activity and builds
     * PayResultSubcomponentImpl.
     */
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

    /**
     * Sets the cached pay repository on PayResultActivity through a single inject helper.
     */
    private final class PayResultSubcomponentImpl
            implements PayResultActivitySubcomponent {
        private PayResultSubcomponentImpl(PayResultSubcomponentBuilder builder) {

        }

        private PayResultActivity injectActivity(PayResultActivity instance) {
            PayResultActivityInjector.inject(instance, payRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PayResultActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * inject does nothing. The class still gives WXPayEntryActivity a factory in the maps.
     */
    private final class WXPayEntrySubcomponentImpl
            implements WxPayEntryActivitySubcomponent {
        private WXPayEntrySubcomponentImpl(WXPayEntrySubcomponentBuilder builder) {

        }


        @Override
        public void inject(WXPayEntryActivity activity) {

        }
    }

    /**
     * Builder for ParentPayActivity. Its field is named adapterActivity and is used only for
     * build's null check.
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

    /**
     * Sets the pay repository on ParentPayActivity, the same instance the other pay screens get.
     */
    private final class ParentPayInjector
            implements ParentPaySubcomponent {
        private ParentPayInjector(ParentPaySubcomponentBuilder builder) {

        }

        private ParentPayActivity injectActivity(ParentPayActivity instance) {
            ParentPayActivityInjector.inject(instance, payRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ParentPayActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Builder for PayActivity. Same seed-then-build checks as the other activity builders.
     */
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

    /**
     * Sets the pay repository on PayActivity. The constructor keeps nothing.
     */
    private final class PaySubcomponentImpl implements PayActivitySubcomponent {
        private PaySubcomponentImpl(PaySubcomponentBuilder builder) {

        }

        private PayActivity injectActivity(PayActivity instance) {
            PayActivityInjector.inject(instance, payRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PayActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Builder for PayChoiceActivity. It returns PayChoiceSubcomponentImpl after the activity
     * check.
     */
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
     * Injector for PayChoiceActivity, the one pay screen that also receives the RxBus.
     */
    private final class PayChoiceSubcomponentImpl implements PayChoiceActivitySubcomponent {
        private PayChoiceSubcomponentImpl(PayChoiceSubcomponentBuilder builder) {

        }

        /**
         * Sets the bus first and the pay repository second, both from cached providers.
         */
        private PayChoiceActivity injectActivity(PayChoiceActivity instance) {
            PayChoiceActivityInjector.injectRxBus(instance, rxBusProvider.get());
            PayChoiceActivityInjector.injectApi(instance, payRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PayChoiceActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Builder for PayGuideActivity. It stores the checked activity and builds its injector.
     */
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

    /**
     * Sets the pay repository on PayGuideActivity through the helper's inject method.
     */
    private final class PayGuideSubcomponentImpl implements PayGuideActivitySubcomponent {
        private PayGuideSubcomponentImpl(PayGuideSubcomponentBuilder builder) {

        }

        private PayGuideActivity injectActivity(PayGuideActivity instance) {
            PayGuideActivityInjector.inject(instance, payRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PayGuideActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Builder for GameWebActivity. It requires the seeded activity before building.
     */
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
     * Injector for GameWebActivity. It owns a provider for its WebFragment builders, assigns it in
     * initialize before any injection, and providesMap adds it as the 24th entry.
     */
    private final class GameWebSubcomponentImpl implements GameWebSubcomponent {
        private Provider<GameWebComponent.GameWebComponentBuilder> webFragmentBuilderProvider;

        private GameWebSubcomponentImpl(GameWebSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final GameWebSubcomponentBuilder builder) {
            this.webFragmentBuilderProvider =
                    new Provider<GameWebComponent.GameWebComponentBuilder>() {
                        @Override
                        public GameWebComponent.GameWebComponentBuilder get() {
                            return new WebFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Sets the fragment injector and then the RxBus on the activity.
         */
        private GameWebActivity injectActivity(GameWebActivity instance) {
            FragmentInjectorSetter.setFragmentInjector(instance, fragmentInjector());
            GameWebActivityMembersInjector.injectRxBus(instance, rxBusProvider.get());
            return instance;
        }

        @Override
        public void inject(GameWebActivity activity) {
            injectActivity(activity);
        }

        /**
         * A new dispatcher over a freshly built map on each call, with an empty string-keyed map.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(providesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * The same 23 shared entries as the other child maps, plus WebFragment bound to this
         * subcomponent's own builder provider.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> providesMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24)
                    .put(SettingActivity.class, (Provider) settingBuilderProvider)
                    .put(
                            NoticeInfoActivity.class, (Provider) noticeInfoBuilderProvider)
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
                            ParentPayActivity.class, (Provider) parentPayBuilderProvider)
                    .put(
                            PayResultActivity.class, (Provider) payResultBuilderProvider)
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
                            SpecialListActivity.class, (Provider) specialListBuilderProvider)
                    .put(
                            SpecialTestBankListActivity.class, (Provider) specialTestBankListActivityProvider)
                    .put(
                            MyReadActivity.class, (Provider) myReadBuilderProvider)
                    .put(
                            MyMedalActivity.class, (Provider) myMedalActivityProvider)
                    .put(
                            AudioService.class, (Provider) audioBuilderProvider)
                    .put(
                            BookTestBankListActivity.class, (Provider) bookTestBankListBuilderProvider)
                    .put(
                            WebFragment.class, (Provider) webFragmentBuilderProvider)
                    .build();
        }

        /**
         * Builds GameWebComponent for WebFragment. It shares its name with the builder nested in
         * WebSubcomponentImpl, but each is private to its enclosing class.
         */
        private final class WebFragmentSubcomponentBuilder
                extends GameWebComponent.GameWebComponentBuilder {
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
         * inject does nothing, so WebFragment gets no members from this graph when hosted by
         * GameWebActivity.
         */
        private final class WebFragmentSubcomponentImpl implements GameWebComponent {
            private WebFragmentSubcomponentImpl(WebFragmentSubcomponentBuilder builder) {

            }


            @Override
            public void inject(WebFragment fragment) {

            }
        }
    }

    /**
     * Builder for WebActivity. It stores the checked activity and builds WebSubcomponentImpl.
     */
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
     * Same structure as GameWebSubcomponentImpl but for WebActivity. The fragment builder is typed
     * as WebFragmentSubcomponent.Builder, and the activity gets no RxBus.
     */
    private final class WebSubcomponentImpl implements WebActivitySubcomponent {
        private Provider<WebFragmentSubcomponent.Builder> webFragmentBuilderProvider;

        private WebSubcomponentImpl(WebSubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final WebSubcomponentBuilder builder) {
            this.webFragmentBuilderProvider =
                    new Provider<WebFragmentSubcomponent.Builder>() {
                        @Override
                        public WebFragmentSubcomponent.Builder get() {
                            return new WebFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Sets only the fragment injector on WebActivity.
         */
        private WebActivity injectActivity(WebActivity instance) {
            FragmentInjectorSetter.setFragmentInjector(instance, fragmentInjector());
            return instance;
        }

        @Override
        public void inject(WebActivity activity) {
            injectActivity(activity);
        }

        /**
         * Wraps the map from providesMap in a new dispatcher each time the activity is injected.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(providesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Holds 24 entries: the shared activity and service builders plus this subcomponent's
         * WebFragment provider.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> providesMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24)
                    .put(SettingActivity.class, (Provider) settingBuilderProvider)
                    .put(
                            NoticeInfoActivity.class, (Provider) noticeInfoBuilderProvider)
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
                            ParentPayActivity.class, (Provider) parentPayBuilderProvider)
                    .put(
                            PayResultActivity.class, (Provider) payResultBuilderProvider)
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
                            SpecialListActivity.class, (Provider) specialListBuilderProvider)
                    .put(
                            SpecialTestBankListActivity.class, (Provider) specialTestBankListActivityProvider)
                    .put(
                            MyReadActivity.class, (Provider) myReadBuilderProvider)
                    .put(
                            MyMedalActivity.class, (Provider) myMedalActivityProvider)
                    .put(
                            AudioService.class, (Provider) audioBuilderProvider)
                    .put(
                            BookTestBankListActivity.class, (Provider) bookTestBankListBuilderProvider)
                    .put(
                            WebFragment.class, (Provider) webFragmentBuilderProvider)
                    .build();
        }

        /**
         * WebFragment builder for the WebActivity path. It requires the seeded fragment before
         * building.
         */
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
         * Empty inject, so WebFragment receives nothing from this graph here either.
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
     * Builder for NoticeInfoActivity with two optional modules. Nothing in the class assigns them,
     * so build creates both before checking the activity.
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
            // The NoticeInfoModule default is created first, then the ServiceModule default.
            // Neither depends on the other.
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
     * Injector for NoticeInfoActivity. It keeps both modules and the seeded activity, and the
     * presenter and binder are created from them during injection.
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
            // Copies the modules and activity from the builder. All three are non-null once build
            // returns.
            this.noticeInfoModule = builder.noticeInfoModule;
            this.noticeInfoActivity = builder.noticeInfoActivity;
            this.serviceModule = builder.serviceModule;

        }

        /**
         * Each call builds a new InfoPresenter from a fresh view and the cached info repository.
         */
        private InfoPresenter noticeInfoPresenterProvider() {
            return new InfoPresenter(noticePresenter(), infoRepositoryProvider.get());
        }

        /**
         * Returns the view that the module provides for the seeded activity. Despite its name,
         * this method produces the NoticeInfoView.
         */
        private NoticeInfoView noticePresenter() {
            return NoticeInfoModule_ProvideViewFactory.proxyProvideView(noticeInfoModule, noticeInfoActivity);
        }

        /**
         * Wraps a presenter from noticeInfoPresenterProvider in a new NoticeInfoBinder.
         */
        private NoticeInfoBinder noticeInfoBinder() {
            return new NoticeInfoBinder(noticeInfoPresenterProvider());
        }

        /**
         * Injects the presenter, then the adapter from the service module, then the binder.
         */
        private NoticeInfoActivity injectActivity(NoticeInfoActivity instance) {
            NoticeInfoActivityInjector.injectPresenter(instance, noticeInfoPresenterProvider());
            // The adapter member receives the MultiTypeAdapter produced from serviceModule. A new call
            // is made on each injection.
            NoticeInfoActivityInjector.injectAdapter(instance, ServiceModule_ProvideMultiTypeAdapterFactory.proxyProvideMultiTypeAdapter(serviceModule));
            NoticeInfoActivityInjector.injectBinder(instance, noticeInfoBinder());
            return instance;
        }

        @Override
        public void inject(NoticeInfoActivity noticeInfoActivity) {
            injectActivity(noticeInfoActivity);
        }
    }

    /**
     * Builder for SettingActivity. It stores the checked activity and builds
     * SettingSubcomponentImpl.
     */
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
     * Injector for SettingActivity whose inject sets nothing.
     */
    private final class SettingSubcomponentImpl implements SettingActivitySubcomponent {
        private SettingSubcomponentImpl(SettingBuilder builder) {

        }

        @Override
        public void inject(SettingActivity arg0) {

        }
    }

    /**
     * Static, since it runs before any AppComponent exists. Only application has a setter here, so
     * the four module fields stay null until build creates defaults.
     */
    private static final class AppComponentBuilder implements StuApplicationComponent.Builder {
        private ApplicationModule applicationModule;

        private DataModule dataModule;

        private NetworkModule networkModule;

        private PreferenceModule storageModule;

        private Application application;

        @Override
        public AppComponentBuilder application(Application application) {
            // Throws NullPointerException on null. The builder is returned so calls can be
            // chained.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public StuApplicationComponent build() {
            // Modules are defaulted before the application is checked. A missing application
            // therefore throws IllegalStateException naming android.app.Application after the
            // defaults are created.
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
                this.storageModule = new PreferenceModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // The constructor runs initialize with this builder, so every provider field is
            // assigned before the component is returned.
            return new AppComponent(this);
        }
    }

}
