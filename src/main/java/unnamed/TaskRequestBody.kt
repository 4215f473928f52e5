package unnamed

import okhttp3.RequestBody

/**
 * The @Body type of the service interfaces: an okhttp request body, as RequestBodyFactory builds it.
 */
typealias TaskRequestBody = RequestBody
