package app.main;

import java.util.List;

/**
 * The home screen as the chapter consumers see it: it stores the chapters fetched for a class.
 */
public interface MainView {
    void onChaptersFetched(String classId, List body);
}
