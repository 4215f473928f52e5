/*
 * Combines a LoginUser with banner, notice and reminds lists, each property reassignable through
 * var.
 */
package com.wellalin.task.work.model

data class AppHome (var loginUser:LoginUser,var banner:List<Banner>,var notice:List<Notification>,var reminds:List<MyPendingItem>)
