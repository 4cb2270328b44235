/*
 * Wraps one nickname string in a private read-only property with no getter.
 */
package com.ixtatro.cs.webcalls.models

class SendBirdNicknameRequest(private val nickname: String)
