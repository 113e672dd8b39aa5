package com.soltetra.commons.activities

import activities.BaseActivity
import android.content.Intent
import android.os.Bundle
import app.actions.AppConfig
import app.ui.bindings.PagerLayoutBinding
import com.soltetra.sms.mms.rcs.activities.SplashActivity
import dialogs.SecurityTabs

/**
 * The lock screen that the start shows while the app password is on: the stored type's tab
 * checks the password; the right one lets the start go on, a wrong one keeps the app locked and
 * Back closes it.
 */
open class AppLockActivity : BaseActivity() {
    @JvmField var binding: Lazy<PagerLayoutBinding>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = AppConfig.config(this).prefs
        val tabs = SecurityTabs(this, prefs.getString("app_password_hash", "")!!, prefs.getInt("app_protection_type", 0)) { _, _, _ ->
            state = 1
            // The splash is started anew rather than resumed.
            startActivity(Intent(this, SplashActivity::class.java))
            // finish() drops the lock screen, so Back from the splash cannot return to it.
            finish()
        }
        // lazyOf only wraps the binding that is already built; nothing is inflated later.
        binding = lazyOf(tabs.binding)
        setContentView(tabs.binding.root)
    }

    companion object {
        /** 1 once the password was entered: the next start of the splash screen goes through. */
        @JvmField var state: Int = 0
    }
}
