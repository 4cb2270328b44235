/*
 * Mutable holder for one SendBirdData value, set at construction.
 */
package com.ixtatro.cs

class ShowInputField(var sendBirdDataObject: SendBirdData)
