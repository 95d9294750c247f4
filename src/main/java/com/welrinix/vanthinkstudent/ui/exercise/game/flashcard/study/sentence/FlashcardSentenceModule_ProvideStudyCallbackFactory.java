package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class FlashcardSentenceModule_ProvideStudyCallbackFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
    /**
     * A null result, as from a fragment with no context, throws NullPointerException here instead
     * of being injected.
     */
    public static ExerciseListenerUnregistry provideStudyCallback(FlashcardSentenceModule flashcardSentenceModule, FlashcardSentenceStudyFragment flashcardSentenceStudyFragment) {
        ExerciseListenerUnregistry provideStudyCallback = flashcardSentenceModule.provideStudyCallback(flashcardSentenceStudyFragment);
        dagger.internal.Preconditions.checkNotNull(provideStudyCallback, "Cannot return null from a non-@Nullable @Provides method");
        return provideStudyCallback;
    }
}
