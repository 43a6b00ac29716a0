// Stand-in for fastjson's FieldInfo (see ASMDeserializerFactory): the field a deserializer fills.
package com.alibaba.fastjson.util;

public class FieldInfo {
    public final String name;

    public FieldInfo(String name) {
        this.name = name;
    }
}
