/*
 * Declares an empty class with no properties, functions or constructor parameters.
 */
package com.ixtatro.shoppercore.smiles.models

class SmilesLoginData
