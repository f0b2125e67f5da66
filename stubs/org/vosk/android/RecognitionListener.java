package org.vosk.android;

/** Stand-in for vosk-android's RecognitionListener (not served): what SpeechService reports to. */
public interface RecognitionListener {
    void onPartialResult(String hypothesis);

    void onResult(String hypothesis);

    void onFinalResult(String hypothesis);

    void onError(Exception exception);

    void onTimeout();
}
