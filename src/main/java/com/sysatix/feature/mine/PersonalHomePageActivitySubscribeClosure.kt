/*
 * Request callback that, on success, runs the base handling, shows any server message as a toast,
 * then calls the supplied callback.
 */
package com.sysatix.feature.mine

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class PersonalHomePageActivitySubscribeClosure(activity: PersonalHomePageActivity, private val callback: (() -> Unit)):
  AbstractRequestCallback<EmptyResBody>(activity) {

  override fun onSuccess(res: EmptyResBody?, msg: String?) {
    super.onSuccess(res, msg)
    // Skipped when msg is null, though the callback below still runs.
    msg?.toast()
    callback()
  }
}
