package app.data;

import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;

import java.util.List;

/**
 * Chapter table access, filtered by class name in every query.
 */
public interface ChapterDao {

	d.a.a.b.c_2<List<Chapter>> getChapters(String currentClass);

	d.a.a.b.a_2 insertChapters(List<Chapter> chapters);

	d.a.a.b.a_2 deleteChapters(String currentClass);

}
