/*
 * Gives a context that uses a fixed language in place of the system one.
 */
package com.sysatix.utils

import android.content.Context
import java.util.Locale

/** Fixes the app's language whatever the system language is. */
object LanguageUtils {

    /** A context whose configuration uses the given language, e.g. "zh". */
    fun initAppLanguage(context: Context, language: String): Context {
        val locale = Locale(language)
        // The default locale is changed for the whole process, not just for the returned context.
        Locale.setDefault(locale)
        // Copying the configuration leaves the given context's own resources unchanged; only the
        // returned context uses the new language.
        val config = android.content.res.Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
