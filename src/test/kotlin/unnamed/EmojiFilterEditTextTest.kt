/*
 * Checks that EmojiFilterEditText drops the escaped surrogate pair and the ☀ from set text while
 * keeping the other characters in order.
 */
package unnamed

import com.raldaro.library.widget.emoji.EmojiFilterEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmojiFilterEditTextTest {

    @Test
    fun typedEmojiIsDroppedAndTheRestKept() {
        val edit = EmojiFilterEditText(RuntimeEnvironment.getApplication())
        edit.setText("任务\uD83D\uDE00A☀1")
        assertEquals("任务A1", edit.text.toString())
    }
}
