/*
 * Abstract class with no members, so only subclasses can be instantiated.
 */
package com.ixtatro.cs

abstract class RefreshTickets
