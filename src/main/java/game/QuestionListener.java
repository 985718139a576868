package game;

/**
 * Marker type of the play screen; it declares no members.
 */
public interface QuestionListener {
}
