/*
 * Routes each animation frame from a ValueAnimator into one of four static MaterialTapTargetPrompt
 * methods, chosen by the kind fixed at construction, so one listener class serves several
 * animators of the same prompt.
 */
package app.bratato;

import android.animation.ValueAnimator;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public final class TapTargetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final MaterialTapTargetPrompt prompt;

    public TapTargetAnimatorListener(MaterialTapTargetPrompt materialTapTargetPrompt, int kind) {
        this.kind = kind;
        this.prompt = materialTapTargetPrompt;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        MaterialTapTargetPrompt materialTapTargetPrompt = this.prompt;
        // Kinds 0, 1 and 2 each pick a fixed method, and any other value, negatives included,
        // falls to the default branch, so kind 3 and kind 99 behave alike.
        switch (kind) {
            case 0:
                MaterialTapTargetPrompt.a(materialTapTargetPrompt, valueAnimator);
                return;
            case 1:
                MaterialTapTargetPrompt.f(materialTapTargetPrompt, valueAnimator);
                return;
            case 2:
                MaterialTapTargetPrompt.e(materialTapTargetPrompt, valueAnimator);
                return;
            default:
                MaterialTapTargetPrompt.b(materialTapTargetPrompt, valueAnimator);
                return;
        }
    }
}
