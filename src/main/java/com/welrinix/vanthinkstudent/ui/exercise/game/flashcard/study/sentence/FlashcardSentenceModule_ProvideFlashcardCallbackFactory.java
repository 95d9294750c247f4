package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FlashcardSentenceModule_ProvideFlashcardCallbackFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
    /**
     * A null result, as from a fragment with no context, throws NullPointerException here instead
     * of being injected.
     */
    public static ExerciseListenerRegistry provideFlashcardCallback(FlashcardSentenceModule flashcardSentenceModule, FlashcardSentenceStudyFragment flashcardSentenceStudyFragment) {
        ExerciseListenerRegistry provideFlashcardCallback = flashcardSentenceModule.provideFlashcardCallback(flashcardSentenceStudyFragment);
        dagger.internal.Preconditions.checkNotNull(provideFlashcardCallback, "Cannot return null from a non-@Nullable @Provides method");
        return provideFlashcardCallback;
    }
}
