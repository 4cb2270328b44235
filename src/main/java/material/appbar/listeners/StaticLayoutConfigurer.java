/*
 * Extends the Material static-layout configurer interface and declares nothing of its own.
 */
package material.appbar.listeners;

import com.google.android.material.internal.StaticLayoutBuilderConfigurer;

public interface StaticLayoutConfigurer extends StaticLayoutBuilderConfigurer {
}
