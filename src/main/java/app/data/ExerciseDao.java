package app.data;

import com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise;

import java.util.List;

/**
 * Exercise table access; every query filters by both class and chapter name.
 */
public interface ExerciseDao {

	d.a.a.b.c_2<List<Exercise>> getExercises(String currentClass, String chapterName);

	d.a.a.b.a_2 insertExercises(List<Exercise> chapters);

	d.a.a.b.a_2 deleteExercises(String currentClass, String chapterName);
}
