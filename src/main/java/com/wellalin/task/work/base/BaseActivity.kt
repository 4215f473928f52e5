/*
 * Plain activity base for this app, adding nothing to AndrewActivity.
 */
package com.wellalin.task.work.base

import com.raldaro.library.base.AndrewActivity

abstract class BaseActivity : AndrewActivity()
