// Stand-in for fastjson's ASM MethodWriter (the served one has no `h`): it writes the JVM bytecode of
// the instructions it is given, a jump as its opcode and a two-byte offset to its label.
package com.alibaba.fastjson.asm;

import java.util.Arrays;

public class MethodWriter {
    private byte[] code = new byte[64];
    private int length;

    private void put(int value) {
        if (length == code.length) {
            code = Arrays.copyOf(code, length * 2);
        }
        code[length++] = (byte) value;
    }

    public void visitInsn(int opcode) {
        put(opcode);
    }

    /** A local variable instruction: the opcode, then the variable's index. */
    public void h(int opcode, int var) {
        put(opcode);
        put(var);
    }

    public void visitJumpInsn(int opcode, Label label) {
        int offset = label.position < 0 ? 0 : label.position - length;
        if (label.position < 0) {
            label.jumps.add(length);
        }
        put(opcode);
        put(offset >> 8);
        put(offset);
    }

    /** Places the label here and fills in the offsets of the jumps written before it. */
    public void visitLabel(Label label) {
        label.position = length;
        for (int at : label.jumps) {
            int offset = length - at;
            code[at + 1] = (byte) (offset >> 8);
            code[at + 2] = (byte) offset;
        }
        label.jumps.clear();
    }

    /** The code written so far. */
    public byte[] toByteArray() {
        return Arrays.copyOf(code, length);
    }
}
