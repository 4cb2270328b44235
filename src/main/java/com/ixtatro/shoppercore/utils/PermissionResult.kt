/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.ixtatro.shoppercore.utils

class PermissionResult
