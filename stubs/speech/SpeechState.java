package speech;

// Stands in for speech.SpeechState, the state a renamed composable of the shrunk build renders; nothing in
// the recovered code builds one.
public final class SpeechState {
}
