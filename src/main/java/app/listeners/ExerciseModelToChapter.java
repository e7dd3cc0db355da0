/*
 * Maps one ExerciseModel to a Chapter, copying its id, name, version and paid flag and tagging it
 * with the subject given at construction. This lets one instance map a whole list for that
 * subject.
 */
package app.listeners;

import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import java.util.function.Function;

// Contains info required to create Chapter
public final class ExerciseModelToChapter implements Function<ExerciseModel, Chapter> {
    public final String subject;

    public ExerciseModelToChapter(String subject) {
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
