// Stand-in for fastjson's ASMDeserializerFactory: the served one keeps Context package-private. Only
// Context is called: it hands out the local variable slots of a generated deserializer.
package com.alibaba.fastjson.parser.deserializer;

import com.alibaba.fastjson.util.FieldInfo;

import java.util.HashMap;
import java.util.Map;

public class ASMDeserializerFactory {
    public static class Context {
        private final Map<String, Integer> variables = new HashMap<>();
        private int nextSlot;

        public Context(int firstSlot) {
            nextSlot = firstSlot;
        }

        /** The slot of the named variable, taking the next free one the first time. */
        public int e(String name) {
            return variables.computeIfAbsent(name, key -> nextSlot++);
        }

        /** The slot of the variable that holds the field's value. */
        public int f(FieldInfo fieldInfo) {
            return e(fieldInfo.name + "_asm");
        }
    }
}
