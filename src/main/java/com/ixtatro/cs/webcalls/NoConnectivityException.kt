/*
 * Message-less IOException subtype that callers can catch separately from other I/O failures.
 */
package com.ixtatro.cs.webcalls

import java.io.IOException

class NoConnectivityException : IOException()
