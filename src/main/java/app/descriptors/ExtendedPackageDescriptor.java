/*
 * Interface extending Kotlin reflection's PackageFragmentDescriptor without adding any methods.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

public interface ExtendedPackageDescriptor extends PackageFragmentDescriptor {
}
