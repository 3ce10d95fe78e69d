// Stand-ins for the reCAPTCHA Enterprise client (not served; reCAPTCHA is not rebuilt): only
// the members the code calls.
package com.google.android.recaptcha

import com.google.android.gms.tasks.Task

class RecaptchaAction(val action: String)

interface RecaptchaTasksClient {
    fun executeTask(action: RecaptchaAction): Task<String>
}
