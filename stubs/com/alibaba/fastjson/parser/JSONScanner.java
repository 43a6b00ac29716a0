// Stand-in for fastjson's JSONScanner (see ASMDeserializerFactory: the fastjson stand-ins go together):
// a lexer over a string.
package com.alibaba.fastjson.parser;

public class JSONScanner extends JSONLexerBase {
    private final String text;

    public JSONScanner(String text) {
        this.text = text;
    }

    /** The character at index, or EOI outside the text. */
    @Override
    public char charAt(int index) {
        return index >= 0 && index < text.length() ? text.charAt(index) : EOI;
    }
}
