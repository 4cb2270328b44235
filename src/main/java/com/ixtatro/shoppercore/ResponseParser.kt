package com.ixtatro.shoppercore

/**
 * The repositories' response parser is the one in the smiles package.
 */
typealias ResponseParser = com.ixtatro.shoppercore.smiles.ResponseParser
