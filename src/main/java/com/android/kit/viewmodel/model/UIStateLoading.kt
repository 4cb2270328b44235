package com.android.kit.viewmodel.model


/**
 * 菊花转状态
 */
class UIStateLoading(val isLoading: Boolean) : UIState
