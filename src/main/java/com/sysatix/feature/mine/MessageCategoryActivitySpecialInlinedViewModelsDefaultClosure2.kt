package com.sysatix.feature.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class MessageCategoryActivitySpecialInlinedViewModelsDefaultClosure2 constructor (
    private val activity : ComponentActivity
): Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
