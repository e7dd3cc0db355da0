/*
 * Reactive access to stored exercises. Reads and deletes are keyed by the pair of class and
 * chapter name, while inserts take any list.
 */
package app.data;

import com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface ExerciseDao {

	Flowable<List<Exercise>> getExercises(String currentClass, String chapterName);

	Completable insertExercises(List<Exercise> chapters);

	Completable deleteExercises(String currentClass, String chapterName);
}
