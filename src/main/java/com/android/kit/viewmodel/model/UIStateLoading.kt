package com.android.kit.viewmodel.model

import state.UIState

/**
 * 菊花转状态
 */
class UIStateLoading(val isLoading: Boolean) : UIState
