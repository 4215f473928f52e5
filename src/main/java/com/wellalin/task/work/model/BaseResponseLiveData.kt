/*
 * LiveData subtype whose values are BaseResponse wrappers; it adds no members of its own.
 */
package com.wellalin.task.work.model

import androidx.lifecycle.LiveData

class BaseResponseLiveData<T> : LiveData<BaseResponse<T>>()
