/*
 * Gathers one-line static wrappers around Android builder APIs: marking a job important while in
 * the foreground, setting a job's required network, tagging a notification action with a semantic
 * action, and starting PrecomputedText parameters.
 */
package compat.builders;

import android.app.Notification;
import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class BuilderCompat {
    public static void applyImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void applySemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    /**
     * Returns a new builder on each call, seeded only with the paint; callers set any further
     * options before building.
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
