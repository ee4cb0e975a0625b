// Stand-in for the drama SDK's view model base class (com.bytedance.sdk.dp), which no registry here serves.
package com.bytedance.sdk.dp.host.core.base

open class BaseViewModel
