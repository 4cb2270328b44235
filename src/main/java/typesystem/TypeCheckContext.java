/*
 * Adds no members to TypeSystemContext and only names that contract here.
 */
package typesystem;

import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public interface TypeCheckContext extends TypeSystemContext {
}
