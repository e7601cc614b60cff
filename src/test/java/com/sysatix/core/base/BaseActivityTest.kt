/*
 * Robolectric checks of what BaseActivity gives its subclasses. Two minimal pages override its
 * hooks: TitledPage supplies a title resource, while BarePage returns zero, turns the toolbar off
 * and exposes the protected checkForLogin. Each page is built through setup(), which runs create,
 * start and resume. The base layout's toolbar, divider and title view are then inspected.
 */
package com.sysatix.core.base

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sysatix.R
import com.sysatix.feature.login.LoginMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * What every screen gets from BaseActivity: the title bar (title inside the toolbar, toolbar and
 * divider hidden together) and the login check.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class TitledPage : BaseActivity() {
        override fun getBaseTitle() = R.string.app_name
        override fun getLayoutId() = 0
    }

    class BarePage : BaseActivity() {
        override fun getBaseTitle() = 0
        override fun getLayoutId() = 0
        override fun needToolbar(viewToolbar: Toolbar) = false
        /**
         * A public wrapper, since the test cannot call the protected check directly.
         */
        fun login() = checkForLogin()
    }

    @Test
    fun titleBarFollowsThePage() {
        val titled = Robolectric.buildActivity(TitledPage::class.java).setup().get()
        val bar = titled.findViewById<Toolbar>(R.id.view_toolbar)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(View.VISIBLE, titled.findViewById<View>(R.id.view_divider).visibility)
        assertEquals(titled.getString(R.string.app_name), bar.findViewById<TextView>(R.id.tv_base_title).text.toString())

        val bare = Robolectric.buildActivity(BarePage::class.java).setup().get()
        assertEquals(View.GONE, bare.findViewById<View>(R.id.view_toolbar).visibility)
        assertEquals(View.GONE, bare.findViewById<View>(R.id.view_divider).visibility)
        // A zero title leaves the title view empty rather than failing.
        assertEquals("", bare.findViewById<TextView>(R.id.tv_base_title).text.toString())
    }

    @Test
    fun loginCheckOpensTheLoginPageWhenSignedOut() {
        val page = Robolectric.buildActivity(BarePage::class.java).setup().get()
        // No user row exists, so the check returns false and starts the login page.
        assertFalse(page.login())
        val next = shadowOf(page).nextStartedActivity
        assertEquals(LoginMainActivity::class.java.name, next.component!!.className)
        // The default here is true, so this passes only if the extra is present and set to false.
        assertFalse(next.getBooleanExtra(LoginMainActivity.IS_LOGOUT, true))
    }
}
