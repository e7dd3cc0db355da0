/*
 * Turns each ExerciseModel into a Chapter with the same id, name, version and paid flag. Every
 * chapter it builds carries the single subject fixed when the mapper was created, so one mapper
 * suits a whole list of that subject's exercises.
 */
package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import java.util.function.Function;

// Contains info required to create Chapter
public final class ExerciseModelToChapterMapper implements Function<ExerciseModel, Chapter> {
    public final String subject;

    public ExerciseModelToChapterMapper(String subject) {
        this.subject = subject;
    }

    @Override
    public Chapter apply(ExerciseModel exerciseModel) {
        return new Chapter(
                exerciseModel.getId(),
                exerciseModel.getName(),
                exerciseModel.getVersion(),
                exerciseModel.isPaid(),
                subject
        );
    }
}
