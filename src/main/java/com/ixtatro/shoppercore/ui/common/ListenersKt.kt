package com.ixtatro.shoppercore.ui.common
