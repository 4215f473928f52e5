/*
 * Returns a new checker list on each call. FileTypeResolver takes the first match, so this order
 * sets precedence and OtherFileType is tried last.
 */
package unnamed

val DefaultFileTypeFactory = {
    val arrayList: ArrayList<Checker> = ArrayList()
    arrayList.add(ApkFileType())

    arrayList.add(ImageFileType())

    arrayList.add(AudioFileType())

    arrayList.add(ArchiveFileType())

    arrayList.add(TextFileType())

    arrayList.add(FontFileFilter())

    arrayList.add(PdfFileType())

    arrayList.add(DocumentFileMatcher())

    arrayList.add(VideoFileType())

    arrayList.add(OtherFileType())
    arrayList
}
