/*
 * Argument key and flow code handed to the account screen.
 */
@file:JvmName("UserDeletionReasonFragmentKt")

package com.ixtatro.shoppercore.ui.userdeletion.reasonlist

val FEEDBACK_KEY = "feedbackKey"
val FROM_USER_DELETION_FLOW = 100
