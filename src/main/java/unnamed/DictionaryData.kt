/*
 * setData replaces the contents in place, so anyone holding items sees the new options.
 */
package unnamed

import com.wellalin.task.work.model.Dictionary

/**
 * 字典选项：选择弹框（SelectDialog.setDataSource）的数据
 */
class DictionaryData {
    val items = arrayListOf<Dictionary>()

    fun setData(list: List<Dictionary>) {
        items.clear()
        items.addAll(list)
    }
}
