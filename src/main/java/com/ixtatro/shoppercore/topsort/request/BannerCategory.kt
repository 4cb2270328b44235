/*
 * Empty class; nothing is declared in its body or constructor.
 */
package com.ixtatro.shoppercore.topsort.request

class BannerCategory
