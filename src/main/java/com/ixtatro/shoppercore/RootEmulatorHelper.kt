/*
 * Decides whether the app runs on a rooted, emulated, debugged or instrumented device by OR-ing
 * many independent checks into one Boolean. isRootOrEmulator is the only public entry point. On
 * each call it builds fresh Root and RootBeer checkers, then consults the Crashlytics utilities,
 * three private helpers and those checkers in order. The helpers send their progress messages
 * through log, which discards them.
 */
package com.ixtatro.shoppercore

import android.app.ActivityManager
import android.content.Context

import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.kimchangyoun.rootbeerFresh.RootBeer

class RootEmulatorHelper(val context: Context) {
    fun isRootOrEmulator(): Boolean {
        var am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val rootCheck = Root(context.packageManager, am)
        val rootBeer = RootBeer(context)
        rootBeer.setLogging(false)
        // Kotlin's || stops at the first true result, so checks further right, including RootBeer,
        // run only when every earlier one returned false.
        return CommonUtils.isEmulator() || CommonUtils.isRooted() || CommonUtils.isDebuggerAttached() || isTaintTrackingDetected() || isMonkeyDetected() || isDebugged()
            || rootCheck.checkRootMethod0() || rootCheck.checkRootMethod1() || rootCheck.checkRootMethod2() || rootCheck.checkRootMethod3() || rootCheck.checkRootMethod4() || rootCheck.checkRootMethod5() || rootCheck.checkRootMethod6() || rootCheck.checkRootMethod7() || rootCheck.checkRootMethod8() || rootCheck.checkRootMethod9() || rootCheck.checkRootMethod10() || rootCheck.checkRootMethod11() || rootCheck.checkRootMethod12() || rootCheck.checkRootMethod13() || rootCheck.checkRootMethod14() || rootBeer.isRooted
    }

    private fun isDebugged(): Boolean {
        var isDebugged = false
        log("Checking for debuggers...")
        var hasTracerPid = false
        // Any Exception or Error thrown by hasTracerPid is printed and treated as no tracer.
        // isBeingDebugged below has no such guard.
        try {
            hasTracerPid = FindDebugger.hasTracerPid()
        }
        catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
        val debuggerDetected = FindDebugger.isBeingDebugged()
        if (debuggerDetected || hasTracerPid) {
            isDebugged = true
            log("Debugger was detected")
        } else {
            log("No debugger was detected.")
        }
        return isDebugged
    }

    private fun isMonkeyDetected(): Boolean {
        var isDetected = false
        log("Checking for Monkey user...")
        log("isUserAMonkey : " + FindMonkey.isUserAMonkey())
        // isUserAMonkey is called twice, once for the discarded log text and once here.
        if (FindMonkey.isUserAMonkey()) {
            log("Monkey user was detected.")
            isDetected = true
        } else {
            log("Monkey user was not detected.")
        }
        return isDetected
    }

    // Logging is disabled.
    fun log(message: String) {
    }

    private fun isTaintTrackingDetected(): Boolean {
        var detected = false
        log("Checking for Taint tracking...")
        // Each FindTaint check runs twice, because the log arguments are still evaluated even
        // though log does nothing.
        log("hasAppAnalysisPackage : " + FindTaint.hasAppAnalysisPackage(context))
        log("hasTaintClass : " + FindTaint.hasTaintClass())
        log("hasTaintMemberVariables : " + FindTaint.hasTaintMemberVariables())

        if (FindTaint.hasAppAnalysisPackage(context) || FindTaint.hasTaintClass() || FindTaint.hasTaintMemberVariables()) {
            detected = true
            log("Taint tracking was detected.")
        } else {
            log("Taint tracking was not detected.")
        }
        return detected
    }
}
