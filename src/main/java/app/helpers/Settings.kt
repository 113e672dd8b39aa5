/*
 * Like baseConfig, each read of settings builds a fresh AppConfig.
 */
package app.helpers

import android.content.Context
import app.actions.AppConfig

val Context.settings: AppConfig get() = AppConfig(this)
