// Stand-in for ExoPlayer's ParserException (the served ExoPlayer lacks the called factory `a`).
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A parser exception with the message and the cause. */
    public static ParserException a(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
