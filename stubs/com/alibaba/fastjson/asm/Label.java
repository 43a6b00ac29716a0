// Stand-in for fastjson's ASM Label (the served fastjson's MethodWriter has no `h`): a position in
// the code, known once the label is visited.
package com.alibaba.fastjson.asm;

import java.util.ArrayList;
import java.util.List;

public class Label {
    int position = -1;
    final List<Integer> jumps = new ArrayList<>();
}
