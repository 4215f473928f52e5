package unnamed

/**
 * 附件上传完后的回调, 写成 lambda 的 BackHandler
 */
fun interface BackCallback : BackHandler
