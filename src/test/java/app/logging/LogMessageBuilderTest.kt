/*
 * Pins the results of LogMessageBuilder's helpers under Robolectric: string building, logging
 * under a tag, bytecode emission through fastjson's ASM writer, arithmetic and collection helpers,
 * exception building, and the map-value check against a live MainActivity. Log output is read back
 * from ShadowLog by tag, so each helper gets its own tag and exactly one entry is expected there.
 */
package app.logging

import com.alibaba.fastjson.asm.Label
import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONScanner
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory
import com.alibaba.fastjson.util.FieldInfo
import com.lzy.okgo.db.TableEntity
import com.quasanix.jiyundrive.MainActivity
import io.flutter.embedding.android.`KeyboardMap$1`
import org.json.JSONException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoField

@RunWith(RobolectricTestRunner::class)
class LogMessageBuilderTest {
    @Test
    fun stringHelpersRenderNullsAsNullAndKeepTheBuilderText() {
        // A null part is written as the text "null".
        assertEquals("anullc", LogMessageBuilder.concat3("a", null, "c"))
        assertEquals("id=7;", LogMessageBuilder.concatWithInt("id=", 7, ";"))
        assertEquals("x1y2z", LogMessageBuilder.builderWithTwoInts("x", 1, "y", 2, "z").toString())
        assertEquals("null", LogMessageBuilder.newStringBuilder(null).toString())
        assertEquals("at 2026-12-12!", LogMessageBuilder.builderWithTemporal("at ", LocalDate.of(2026, 12, 12), "!").toString())
        assertEquals("field Year", LogMessageBuilder.concatField("field ", ChronoField.YEAR))
        val sb = StringBuilder("k:")
        assertEquals("k:5v", LogMessageBuilder.appendIntAndString(sb, 5, "v"))
        // The date's class name, not its value, is appended after the builder's text, and the
        // result comes back as a String.
        assertEquals("k:5vorg.threeten.bp.LocalDate", LogMessageBuilder.concat(LocalDate.of(2026, 1, 1), sb))
        // Its effect is checked on sb, which by now holds the text of the two previous calls.
        LogMessageBuilder.appendBooleanAndTwo(true, sb, "-", "+")
        assertEquals("k:5vorg.threeten.bp.LocalDatetrue-+", sb.toString())
    }

    @Test
    fun logHelpersLogTheMessageUnderTheLastArgument() {
        LogMessageBuilder.logNumber("n=", 3, ".", "numbers")
        LogMessageBuilder.logMarker("marker ", null, " gone", "map")
        LogMessageBuilder.logExoPlayerInt("frame ", 9, "exo")
        LogMessageBuilder.appendAndLog(StringBuilder("a"), "b", "append")
        // The elapsed milliseconds depend on the clock, so only their form is matched.
        LogMessageBuilder.appendElapsedAndLog(System.currentTimeMillis(), StringBuilder("took "), "ms", "okgo")
        assertEquals("n=3.", ShadowLog.getLogsForTag("numbers").single().msg)
        assertEquals("marker null gone", ShadowLog.getLogsForTag("map").single().msg)
        assertEquals("frame 9", ShadowLog.getLogsForTag("exo").single().msg)
        assertEquals("ab", ShadowLog.getLogsForTag("append").single().msg)
        assertEquals(true, Regex("took \\d+ms").matches(ShadowLog.getLogsForTag("okgo").single().msg))
    }

    @Test
    fun bytecodeHelpersWriteInTheOrderTheirCommentsGive() {
        val writer = MethodWriter()
        // As the expected bytes show, Context(5) gives slot 5 to the variable that is stored and
        // later loaded, and slot 6 to "lexer".
        val context = ASMDeserializerFactory.Context(5)
        val (first, second) = Label() to Label()
        // A goto offset counts from its own opcode: the first sits at byte 1, so +5 lands on byte
        // 6; the second sits at byte 7, so +3 lands on byte 10.
        LogMessageBuilder.emitInsnAndJump(0x2a, writer, 0xa7, first)
        LogMessageBuilder.emitVarAndLabel(context, FieldInfo("name"), writer, 0x3a, first)
        LogMessageBuilder.emitInsnAndJump(0x2b, writer, 0xa7, second)
        LogMessageBuilder.emitLabelAndVar(writer, second, context, "name_asm", 0x19)
        LogMessageBuilder.emitVarAndInsn(context, "lexer", writer, 0x19, 0x57)
        // aload_0; goto +5 (past astore 5); astore 5; aload_1; goto +3 (onto aload 5); aload 5; aload 6; pop
        assertArrayEquals(byteArrayOf(0x2a, 0xa7.toByte(), 0, 5, 0x3a, 5, 0x2b, 0xa7.toByte(), 0, 3, 0x19, 5, 0x19, 6, 0x57), writer.toByteArray())
    }

    @Test
    fun arithmeticAndCollectionHelpers() {
        val map = HashMap<Any, Any>()
        // Each int pairs with the key after it: 1 with "a", 2 with "b", 3 with the second "a",
        // replacing 1, and 4 with "c".
        LogMessageBuilder.putFourInts(1, map, "a", 2, "b", 3, "a", 4, "c")
        assertEquals(mapOf("a" to 3, "b" to 2, "c" to 4), map)
        val list = ArrayList<Any>()
        // The first number is added to the list and the sum of the last two is returned: 2 + 3 =
        // 5; the float call adds 1.5f and returns 3 + 4 = 7.
        assertEquals(5, LogMessageBuilder.addIntAndSum(9, list, 2, 3))
        assertEquals(7, LogMessageBuilder.addFloatAndSum(1.5f, list, 3, 4))
        assertEquals(listOf(9, 1.5f), list)
        assertEquals(("ab".hashCode() + 3) * 7, LogMessageBuilder.hashCombine("ab", 3, 7))
        assertEquals(10, LogMessageBuilder.offsetScaleInt(5, 2, 3, 1))
        assertEquals(10.0f, LogMessageBuilder.offsetScaleFloat(5f, 2f, 3f, 1f))
        // 'c' sits at index 2 of "abc", which is the sum 0 + 1 + 1.
        assertEquals('c', LogMessageBuilder.scannerCharAtSum(0, 1, 1, JSONScanner("abc")))
        val keys = `KeyboardMap$1`()
        // The second long becomes the key and the first its value, and the last argument is
        // returned.
        assertEquals(8L, LogMessageBuilder.putKeyboardMapEntry(4L, keys, 2L, 8L))
        assertEquals(mapOf(2L to 4L), keys)
        val table = TableEntity("notes")
        // The same table comes back, so calls can be chained.
        assertSame(table, LogMessageBuilder.addColumn("number", "TEXT", table))
        assertEquals("number", table.columns.single().columnName)
    }

    @Test
    fun exceptionsCarryTheirMessageAndOnlyTheCauseTheyAreGiven() {
        val cause = RuntimeException("io")
        val parser = LogMessageBuilder.parserExceptionWithLong("at ", 12L, " bytes", cause)
        assertEquals("at 12 bytes", parser.message)
        assertSame(cause, parser.cause)
        // The last argument becomes the error message, and the JSONException is not attached as
        // the cause.
        val amap = LogMessageBuilder.toAMapException(JSONException("bad json"), "json", "parse failed", "服务返回错误")
        assertEquals("服务返回错误", amap.errorMessage)
        assertNull(amap.cause)
    }

    @Test
    fun checkMapValueAcceptsOnlyRealText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val map = mapOf("number" to "A1", "empty" to "", "text" to "null", "none" to null)
        // Only a present, non-empty value other than the text "null" passes; a null value and a
        // missing key both fail.
        assertEquals(listOf(true, false, false, false, false),
            listOf("number", "empty", "text", "none", "missing").map { LogMessageBuilder.checkMapValue(map, it, activity) })
    }
}
