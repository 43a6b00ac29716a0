// Stand-in for fastjson's JSONLexerBase (see ASMDeserializerFactory: the fastjson stand-ins go together).
package com.alibaba.fastjson.parser;

public abstract class JSONLexerBase {
    /** The character that the lexer reads past the end of its text. */
    public static final char EOI = 0x1A;

    public abstract char charAt(int index);
}
