/*
 * Unlike vosk-android's SpeechService, this one has no timeout overload, cancel, setPause or
 * shutdown, so onTimeout is never reported and stop is the only way to end listening.
 */
package org.vosk.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.vosk.Recognizer;

/**
 * Stand-in for vosk-android's SpeechService (not served): reads the microphone through AudioRecord
 * at the given rate on its own thread, feeds the real Recognizer and reports its results to the
 * listener on the main thread until stopped.
 */
public class SpeechService {
    private final Recognizer recognizer;
    private final int bufferSize;
    private final AudioRecord recorder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Thread thread;

    public SpeechService(Recognizer recognizer, float sampleRate) throws IOException {
        this.recognizer = recognizer;
        // 0.2 s of 16-bit mono samples a read
        bufferSize = Math.round(sampleRate * 0.2f);
        recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, (int) sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);
        if (recorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
            recorder.release();
            throw new IOException("Failed to initialize recorder. Microphone might be already in use.");
        }
    }

    public boolean startListening(RecognitionListener listener) {
        if (thread != null) return false;
        thread = new Thread(() -> listen(listener));
        thread.start();
        return true;
    }

    public boolean stop() {
        if (thread == null) return false;
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        thread = null;
        return true;
    }

    private void listen(RecognitionListener listener) {
        recorder.startRecording();
        if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
            recorder.stop();
            IOException error = new IOException("Failed to start recording. Microphone might be already in use.");
            mainHandler.post(() -> listener.onError(error));
            return;
        }
        short[] buffer = new short[bufferSize];
        while (!Thread.currentThread().isInterrupted()) {
            int read = recorder.read(buffer, 0, buffer.length);
            if (read < 0) {
                IOException error = new IOException("Error reading audio buffer: " + read);
                mainHandler.post(() -> listener.onError(error));
                break;
            }
            if (recognizer.acceptWaveForm(buffer, read)) {
                String result = recognizer.getResult();
                mainHandler.post(() -> listener.onResult(result));
            } else {
                String partial = recognizer.getPartialResult();
                mainHandler.post(() -> listener.onPartialResult(partial));
            }
        }
        recorder.stop();
        String result = recognizer.getFinalResult();
        mainHandler.post(() -> listener.onFinalResult(result));
    }
}
