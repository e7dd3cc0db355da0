/*
 * Declares three remote calls as annotated interface methods, each returning an RxJava Flowable.
 * Each method's annotation holds a path template, and the braced names in it match the names given
 * on its parameters' s annotations. getChapters and getExercises both yield lists of
 * ExerciseModel.
 */
package app.network;

import com.lorvavik.rsaggarwalclass6mathssolution.models.AppCred;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import io.reactivex.rxjava3.core.Flowable;

import i.c0.f_2;
import i.c0.s;

import java.util.List;

public interface ExerciseApi {
    @f_2("app-credential/{access_token}/{name}")
    Flowable<AppCred> getAppCredential(@s("access_token")String token, @s("name")String name);

    @f_2("exercises/{currentClass}/Mathematics/RS Aggarwal Solutions/{chapter}")
    Flowable<List<ExerciseModel>> getExercises(@s("currentClass")String currentClass
            , @s("chapter")String exName);

    @f_2("chapters/{currentClass}/Mathematics/RS Aggarwal Solutions")
    Flowable<List<ExerciseModel>> getChapters(@s("currentClass")String currentClass);
}
