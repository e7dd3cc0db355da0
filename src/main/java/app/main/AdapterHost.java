package app.main;

/**
 * The screen that hosts an ExerciseAdapter; the row listeners cast it back to that screen.
 */
public interface AdapterHost {
}
