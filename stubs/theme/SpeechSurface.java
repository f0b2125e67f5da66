package theme;

// Stands in for theme.SpeechSurface, a renamed composable of the shrunk build that renders a SpeechState;
// nothing in the recovered code reaches it.
public final class SpeechSurface {
    public static void render(speech.SpeechState state, Object composer, int changed) {
    }
}
