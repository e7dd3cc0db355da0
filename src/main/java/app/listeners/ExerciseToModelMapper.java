/*
 * Function that converts an ExerciseModel into an Exercise, copying its id, name, link, version
 * and paid flag and adding the activity's current chapter name and class.
 */
package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.activity.ExerciseActivity;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import java.util.function.Function;

import java.util.Objects;

public final class ExerciseToModelMapper implements Function {
    public final ExerciseActivity activity;

    public ExerciseToModelMapper(ExerciseActivity exerciseActivity) {
        this.activity = exerciseActivity;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        ExerciseModel exerciseModel = (ExerciseModel)obj;
        Objects.requireNonNull(activity);
        // chapterName and currentClass are read at each call, so items mapped after they change
        // carry the new values.
        return new Exercise(exerciseModel.getId(), exerciseModel.getName(), exerciseModel.getLink(), exerciseModel.getVersion(), exerciseModel.isPaid(), activity.chapterName, activity.currentClass);
    }
}
