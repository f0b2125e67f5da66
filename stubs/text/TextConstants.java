package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in for Kotlin's renamed kotlin.text.Charsets: the charset strings default to, UTF-8. */
public final class TextConstants {

    public static final Charset charset = Charsets.UTF_8;

    private TextConstants() {}
}
