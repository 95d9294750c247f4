/*
 * Picks which sub-model of an exercise to put into a layout's single exercise binding variable,
 * choosing by the numeric game id in the exercise's game info. A single layout variable can then
 * render any game type, and each id maps to its own getter. One id also looks at the game type id
 * to choose between two models. Ids without a case leave the variable untouched.
 */
package com.welrinix.lib.game.data;

import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.GameInfo;

/**
 * Binds the model that matches the exercise's game id to the layout.
 */

public class ExerciseBinder {
    /**
     * The exercise and its gameInfo must be non-null, because the id is read from gameInfo before
     * any check.
     */
    public static void bindExercise(ViewDataBinding binding, ExerciseBean exercise) {
        GameInfo info = exercise.gameInfo;
        switch (info.id) {
            // Id 0 binds the "other" model, which is a separate case from the default branch.
            case 0:
                binding.setVariable(BindingVariables.exercise, exercise.getOther());
                break;
            case 1:
                binding.setVariable(BindingVariables.exercise, exercise.getHm());
                break;
            case 2:
                binding.setVariable(BindingVariables.exercise, exercise.getSq());
                break;

            // Id 3 has no case, so it falls through to the default branch and nothing is bound.
            case 4:
                binding.setVariable(BindingVariables.exercise, exercise.getMg());
                break;
            case 5:
                binding.setVariable(BindingVariables.exercise, exercise.getSt());
                break;
            case 6:
                binding.setVariable(BindingVariables.exercise, exercise.getGf());
                break;
            case 7:
                binding.setVariable(BindingVariables.exercise, exercise.getCl());
                break;
            case 8:
                binding.setVariable(BindingVariables.exercise, exercise.getFc());
                break;
            case 9:
                binding.setVariable(BindingVariables.exercise, exercise.getRs());
                break;
            case 10:
                binding.setVariable(BindingVariables.exercise, exercise.getRc());
                break;
            case 11:
                binding.setVariable(BindingVariables.exercise, exercise.getSf());
                break;
            case 12:
                binding.setVariable(BindingVariables.exercise, exercise.getWq());
                break;
            case 13:
                binding.setVariable(BindingVariables.exercise, exercise.getFs());
                break;
            case 14:
                binding.setVariable(BindingVariables.exercise, exercise.getSs());
                break;
            case 15:
                binding.setVariable(BindingVariables.exercise, exercise.getTb());
                break;
            case 16:
                // Game type id 2 selects the sentence model; every other type id, including 0,
                // selects the word model.
                if (info.gameTypeId == 2) {
                    binding.setVariable(BindingVariables.exercise, exercise.getFcSentence());
                } else {
                    binding.setVariable(BindingVariables.exercise, exercise.getFcWord());
                }
                break;
            case 17:
                binding.setVariable(BindingVariables.exercise, exercise.getDt());
                break;
            case 18:
                binding.setVariable(BindingVariables.exercise, exercise.getTylj());
                break;
            // Ids 19, 20 and 24 all bind the same oral model.
            case 19:
                binding.setVariable(BindingVariables.exercise, exercise.getOral());
                break;
            case 20:
                binding.setVariable(BindingVariables.exercise, exercise.getOral());
                break;
            case 21:
                binding.setVariable(BindingVariables.exercise, exercise.getChyy());
                break;
            case 22:
                binding.setVariable(BindingVariables.exercise, exercise.getSp());
                break;
            case 23:
                binding.setVariable(BindingVariables.exercise, exercise.getPl());
                break;
            case 24:
                binding.setVariable(BindingVariables.exercise, exercise.getOral());
                break;


            // Any id not listed here makes no setVariable call, so the binding keeps whatever
            // exercise value it held before.
            default:
                break;
        }
    }
}
