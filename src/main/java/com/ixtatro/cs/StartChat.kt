/*
 * Empty class with no members or constructor parameters.
 */
package com.ixtatro.cs

class StartChat
