/*
 * Reactive access to stored chapters, each operation scoped by a class name: a Flowable for
 * reading, Completables for inserting and deleting.
 */
package app.data;

import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public interface ChapterDao {

	Flowable<List<Chapter>> getChapters(String currentClass);

	Completable insertChapters(List<Chapter> chapters);

	Completable deleteChapters(String currentClass);

}
