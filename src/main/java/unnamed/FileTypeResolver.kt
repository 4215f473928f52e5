/*
 * Sets a file item's type to the first default checker that matches its name; an item that no
 * checker matches is returned unchanged.
 */
package unnamed

class FileTypeResolver : FileItemProcessor() {

    val allDefaultFileType: ArrayList<Checker> by lazy { DefaultFileTypeFactory() }

    override fun process(itemBeanImpl: FileItem): FileItem {
        for (filePreSee in allDefaultFileType) {
            if (filePreSee.matches(itemBeanImpl.getFileName())) {
                itemBeanImpl.setFileType(filePreSee)
                break
            }
        }
        return itemBeanImpl
    }
}
