/*
 * Declares an empty singleton object that currently holds no members.
 */
package com.velrivik.shopper.constants

object Constants
